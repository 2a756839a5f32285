/*
 * Shows the home recipe list under a header holding an image carousel and a single image that
 * opens the featured recipe screen. initView builds the list, inflates the header and adds it to
 * the adapter. loadData requests a signed page of recipes and, on the first page only, fills the
 * carousel from bannerList and the image from data1. Load-more is turned off in initListener, and
 * the carousel's auto play follows the fragment's resume and stop.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CookbookHomeAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.bean.net.CookBookResult;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.home.CookBookForFeaturedActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.cyrirex.motong.weight.LineItemDecoration;
import com.stx.xhb.xbanner.XBanner;

import java.util.TreeMap;

/**
 * 菜谱
 */

public class CookbookFragment extends BaseListFragment<CookBookItem> {

    /**
     * Set in initView; onResume and onStop assume it is already assigned.
     */
    private XBanner xbanner;
    /**
     * An ImageView despite its name; it holds one picture loaded from the response's data1.
     */
    private ImageView xbanner1;

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.gray_bg));
        mAdapter = new CookbookHomeAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无菜谱");

        View headView = View.inflate(mActivity, R.layout.header_cook, null);
        xbanner = headView.findViewById(R.id.xbanner);

        xbanner1 = headView.findViewById(R.id.xbanner1);
        // Clicking the single header image opens the featured recipe activity.
        xbanner1.setOnClickListener(v-> CookBookForFeaturedActivity.launch(mActivity));

        // The header is added after the adapter is bound, through that same adapter.
        mAdapter.addHeaderView(headView);


    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page", page + "");
        params.put("count", PageSize + "");
        // Only page and count are signed here; no user id is sent for this list.
        params.put("sign", SignUtil.getMd5(params));
        RxHttp<CookBookResult> rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getCookBookList(params), new Response<CookBookResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(CookBookResult result) {
                setData(result.data);
                // Header content is refreshed only with the first page, so later pages do not
                // reload the carousel.
                if (isFirstPage()) {
                    BannerUtil.setData(mActivity, xbanner, result.bannerList);
                    ImageUtil.loadNet(mActivity, xbanner1, result.data1);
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

    @Override
    public void initListener() {
        super.initListener();
        // Paging by scroll is turned off; the list changes only through loadData calls.
        mAdapter.setEnableLoadMore(false);
    }
}
