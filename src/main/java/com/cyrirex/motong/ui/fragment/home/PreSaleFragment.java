/*
 * Lists pre-sale goods in a single column from home_product with area_id 1 and type_id 0, with a
 * full-width banner header above the list. initView sizes the banner and attaches it as the
 * adapter header. loadData requests a page, sends the goods through onSuccess and the banner list
 * through onNext to BannerUtil.setPreSaleData. Auto-play starts in onResume and stops in onStop.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.PreSaleAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.bean.net.HomeProduct;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.ScreenUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.TreeMap;

/*
   预售
* */
public class PreSaleFragment extends BaseListFragment<GoodsItem> {


    private XBanner xbanner;

    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new PreSaleAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        setEmptyView("暂无预售");
        View view = View.inflate(mActivity, R.layout.header_daily_special, null);
        xbanner = view.findViewById(R.id.xbanner);

        // The cast requires the banner's parent in header_daily_special to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) xbanner.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(mActivity);
        // Height follows the screen width by a fixed factor, truncated to int; e.g. a 1080 px
        // width gives (int)(1080 × 0.547495) = 591 px.
        layoutParams.height = (int) (layoutParams.width * 0.547495);
        xbanner.setLayoutParams(layoutParams);

        mAdapter.addHeaderView(view);
    }

    @Override
    public void loadData() {
        // The progress view is shown only when isLoad is false.
        if (!isLoad) showProress();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("area_id","1");
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("type_id","0");
        treeMap.put("count",""+PageSize);
        // Signed last so that the md5 input holds all the parameters above.
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().home_product(treeMap), new Response<HomeProduct>(mActivity,false,true) {
            @Override
            public void onSuccess(HomeProduct baseListResult) {

                setData(baseListResult.data1);
            }

            @Override
            public void onNext(HomeProduct result) {
                super.onNext(result);

                showContent();


                // Every response re-sets the banner from result.bannerList.
                BannerUtil.setPreSaleData(mActivity, xbanner,result.bannerList);



            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only between onResume and onStop, so it is halted while the fragment is
        // stopped.
        xbanner.startAutoPlay();


    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }
}
