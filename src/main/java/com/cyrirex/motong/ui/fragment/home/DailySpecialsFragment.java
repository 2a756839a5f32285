/*
 * Shows discounted goods for one area, in either a two-column grid or a single-column list, under
 * a banner header. newInstance stores a type that loadData turns into an area_id. Each response
 * caches its banner list, refreshes the banner and tags every item with the current layout before
 * setData. switchLayoutManager flips isGrid, retags the current items, swaps the layout manager
 * and decoration, then builds a fresh adapter and header before putting the same items back. The
 * cached bannerList lets a rebuilt header show the banner without a new request.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.DailySpecialsAdapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 每日特价
 */

public class DailySpecialsFragment extends BaseListFragment<GoodsItem> {
    private XBanner xbanner;
    private View header_view;
    /**
     * Built once and reused so switchLayoutManager can remove exactly the instance that was added.
     */
    MarginDecorationHeader marginDecorationHeader;
    /**
     * Starts true, so the first layout is the grid; items are tagged from it in loadData and
     * switchLayoutManager.
     */
    private boolean isGrid = true;
    private int type;
    private List<SystemHomeBanner> bannerList;

    public static DailySpecialsFragment newInstance(int type) {
        DailySpecialsFragment fragment = new DailySpecialsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Throws if the fragment was created without newInstance, because getArguments() is then
        // null.
        type = getArguments().getInt("type");

        setGrid();
        setAdapter();
    }

    private void setGrid() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Reusing one instance means only that instance is ever attached, so removing it fully
        // clears the margin.
        if (marginDecorationHeader==null){
            marginDecorationHeader = new MarginDecorationHeader(DpUtil.dip2px(mActivity, 8));
        }
        mRecyclerView.addItemDecoration(marginDecorationHeader);
    }

    private void setAdapter() {
        // Each call replaces the adapter with an empty one and adds a new header, so callers must
        // put the data back themselves.
        mAdapter = new DailySpecialsAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mRecyclerView);
        addHeander();
    }

    /**
     * 切换布局
     */
    public void switchLayoutManager() {
        isGrid = !isGrid;

        // Taken from the old adapter before setAdapter replaces it, since the new adapter starts
        // empty.
        List<GoodsItem> list=mAdapter.getData();
        for (GoodsItem data : list) {
            // The item type decides which row layout the adapter draws, so it must match the
            // layout manager chosen below.
            data.setType(isGrid ? GoodsItem.GRID : GoodsItem.VERTICAL);
        }

        // Removed in both directions: setGrid adds it again for the grid, and the list has no
        // margin.
        if (marginDecorationHeader!=null){
            mRecyclerView.removeItemDecoration(marginDecorationHeader);
        }

        if (!isGrid) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        } else {
            setGrid();
        }
        // Example from grid: isGrid becomes false, items are tagged VERTICAL, the margin goes, a
        // LinearLayoutManager is set, and a new adapter and header receive the same items.
        setAdapter();
        setData(list);
    }


    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> params = new TreeMap<>();
        // Type 1 sends area 2 and type 2 sends area 3; any other type sends no area_id.
        if (type == 1) {
            params.put("area_id", "2");
        } else if (type == 2) {
            params.put("area_id", "3");
        }
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("type_id", "0");
        params.put("count", PageSize + "");
        params.put("sign", SignUtil.getMd5(params));

        RxHttp<HomeProduct> rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().home_product(params), new Response<HomeProduct>(isLoad, mActivity) {
            @Override
            public void onNext(HomeProduct homeProduct) {
                super.onNext(homeProduct);
                showContent();
                // Cached before the code check, so the banner updates even when the response code
                // is not 0.
                bannerList=homeProduct.bannerList;
                initBanner();
                if (homeProduct.code == 0) {
                    for (GoodsItem item:homeProduct.data1 ) {
                        // New items are tagged with the current layout so a page loaded after a
                        // switch draws the same way.
                        item.setType(isGrid?GoodsItem.GRID:GoodsItem.VERTICAL);
                    }
                    setData(homeProduct.data1);
                }
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }

    /**
     * 添加轮播图
     */
    private void addHeander() {
        header_view = View.inflate(mActivity, R.layout.header_daily_special, null);
        xbanner = header_view.findViewById(R.id.xbanner);
        mAdapter.addHeaderView(header_view);
        // On the first build bannerList is still null, so the banner stays hidden until a response
        // arrives.
        if (bannerList != null && bannerList.size() > 0) {
            xbanner.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            xbanner.setVisibility(View.GONE);
        }
    }

    private void initBanner() {
        // Hides the banner view for a null or empty list instead of passing nothing to BannerUtil.
        if (bannerList != null && bannerList.size() > 0) {
            xbanner.setVisibility(View.VISIBLE);
            BannerUtil.setData(mActivity, xbanner, bannerList);
        } else {
            xbanner.setVisibility(View.GONE);
        }
    }

    /**
     * 当视图重新呈现时，会被调用，此时我们就应该开启轮播。
     */
    @Override
    public void onResume() {
        super.onResume();
        // xbanner points to the banner in the newest header, since addHeander reassigns it on
        // every adapter rebuild.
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

    @Override
    public void initListener() {
        super.initListener();
    }

}
