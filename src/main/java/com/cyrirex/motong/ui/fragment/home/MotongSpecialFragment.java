/*
 * Shows a paged two-column grid of goods from home_product with area_id 4, under a header holding
 * an XBanner, and reloads when the type filter changes. initView must add the header before
 * loadData runs, since the response handler and lifecycle hooks use xbanner. For each response,
 * onSuccess feeds the goods list and onNext refreshes the banner. Banner auto-play runs between
 * onResume and onStop.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MotongSpecialAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.bean.net.HomeProduct;
import com.cyrirex.motong.bean.net.SystemHomeBanner;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.cyrirex.motong.weight.MarginDecorationHeader;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;
import java.util.TreeMap;

/*
   当日特价
* */
public class MotongSpecialFragment extends BaseListFragment<GoodsItem> {

    /**
     * -1 means no type filter and is sent as an empty type_id string; any other value is sent as
     * its decimal text.
     */
    private int type_id = -1;
    private View header_view;
    private XBanner xbanner;

    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        // Header-aware spacing decoration, used because addHeander gives the adapter a header row.
        MarginDecorationHeader marginDecorationHeader = new MarginDecorationHeader(DpUtil.dip2px(mActivity, 8));
        mRecyclerView.addItemDecoration(marginDecorationHeader);

        mAdapter = new MotongSpecialAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        addHeander();
    }

    @Override
    public void loadData() {
        super.loadData();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("area_id","4");
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        // e.g. type_id -1 sends "", while type_id 5 sends "5".
        treeMap.put("type_id",type_id ==-1?"":""+type_id);
        treeMap.put("count",""+PageSize);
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

                // The banner is re-set on every response, including responses for later pages.
                initBanner(result.bannerList);
            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }

    private void initBanner(List<SystemHomeBanner> data) {

        // A null or empty banner list hides the banner instead of showing an empty carousel.
        if (data != null && data.size()>0) {

            xbanner.setVisibility(View.VISIBLE);
            BannerUtil.setData(mActivity, xbanner, data);
        }
        else {
            xbanner.setVisibility(View.GONE);
        }



    }

    private void addHeander(){

        // Inflated with no parent; the adapter attaches it as its header row.
        header_view = View.inflate(mActivity, R.layout.header_daily_special, null);
        xbanner = header_view.findViewById(R.id.xbanner);
        mAdapter.addHeaderView(header_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // xbanner is assigned in initView through addHeander, so this relies on initView having
        // run before onResume.
        xbanner.startAutoPlay();

    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    public int getType_id() {
        return type_id;
    }

    /**
     * Changing the filter calls onRefresh, so the grid reloads with the new type_id.
     */
    public void setType_id(int type_id) {
        this.type_id = type_id;

        onRefresh();
    }
}
