/*
 * Shows group-buy goods for area 5 with a banner header and a per-item countdown that ticks once a
 * second. loadData fetches a signed page, fills the banner and hands the items to setData. It
 * seeds each item's remaining time from its time field and starts the tick only if none is
 * pending. Each tick, handled by mHandler, lowers every item's remaining time, redraws the item
 * rows and queues the next tick. When an item reaches zero it stops ticking and calls onRefresh,
 * whose reload starts a new countdown; onDestroy clears pending ticks.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.GroupUpAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.bean.net.HomeProduct;
import com.cyrirex.motong.bean.net.SystemHomeBanner;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.ScreenUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 拼团
 */

public class GroupUpFragment extends BaseListFragment<GoodsItem> {
    private XBanner xbanner;

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new GroupUpAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        View headView = View.inflate(mActivity, R.layout.header_daily_special, null);
        xbanner = headView.findViewById(R.id.xbanner);
        // The cast requires the banner's parent in header_daily_special to be a LinearLayout,
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) xbanner.getLayoutParams();
        params.width= ScreenUtil.getScreenWidth(mActivity);
        // Keeps the banner at a fixed ratio to the screen width; for a 1080 px wide screen the
        // height is (int) 591.29, that is 591 px.
        params.height= (int) (params.width*0.547495);//显示全部图片高度换算比例
        xbanner.setLayoutParams(params);
        // Added after binding; the next line turns off change animations so the once-a-second item
        // updates redraw in place rather than animating on each tick.
        mAdapter.addHeaderView(headView);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("area_id", "5");
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("type_id", "0");
        params.put("count", PageSize + "");
        params.put("sign", SignUtil.getMd5(params));
        RxHttp<HomeProduct> rxHttp = new RxHttp();
        // Unlike the other lists, this response handler is built from the activity and two flags
        // rather than from isLoad.
        rxHttp.send(ApiManager.getService().home_product(params), new Response<HomeProduct>(mActivity,false, true) {
            @Override
            public void onNext(HomeProduct homeProduct) {
                super.onNext(homeProduct);
                showContent();
                List<SystemHomeBanner> bannerList = new ArrayList<>();
                // addAll copies the response's banners into a new list and throws if bannerList is
                // null.
                bannerList.addAll(homeProduct.bannerList);
                BannerUtil.setPreSaleData(mActivity, xbanner, bannerList);
                if (homeProduct.code == 0) {
                    setData(homeProduct.data1);
                    // Seeded after setData on the same item objects, so the adapter's rows see the
                    // new remaining times.
                    for (GoodsItem item: homeProduct.data1 ) {
                        item.setRemainTime(item.getTime());
                    }
                    // Checking for a pending tick keeps a reload from starting a second countdown
                    // that would lower the times twice a second.
                    if (!mHandler.hasMessages(1)) {
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }

    /**
     * 当视图重新呈现时，会被调用，此时我们就应该开启轮播。
     */
    @Override
    public void onResume() {
        super.onResume();
        xbanner.startAutoPlay();
    }

    /**
     * 停止轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    /**
     * Message 1 is the only tick; it is queued from loadData and from this callback, and removed
     * on expiry and in onDestroy.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean isOver = false;//是否到时间
            List<GoodsItem> lists = mAdapter.getData();
            for (GoodsItem item: lists ) {
                int remainTime = item.getRemainTime();
                remainTime = remainTime - 1;
                // Example: an item with 3 seconds left reads 2, then 1, and on the third tick
                // computes 0, which stops the ticks and reloads; items after it in the list are
                // not lowered on that tick.
                if (remainTime == 0) {
                    mHandler.removeMessages(1);
                    onRefresh();
                    isOver = true;
                    break;
                } else {
                    item.setRemainTime(remainTime);
                }

            }
            if (!isOver) {
                //对静止的view刷新很浪费资源,所以采用局部刷新
                mAdapter.notifyItemRangeChanged(1,lists.size());
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
            return false;
        }
    });

    @Override
    public void initListener() {
        super.initListener();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, a queued tick could run after the fragment is gone and touch its adapter.
        mHandler.removeMessages(1);
    }
}
