/*
 * Shows a list screen with a banner header over rows built from an in-memory list of strings.
 * initView calls setLayoutManager(0), which swaps item decorations, picks a layout manager and
 * binds the adapter to the RecyclerView. It then inflates and adds the banner header and hands the
 * shared lists field to setData. loadData only stops the refresh spinner and appends five empty
 * strings to that same list, so they appear only through a later setData call with it. The banner
 * is started and stopped with the fragment's resume and stop.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.DailySpecialsLinearAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.HomeBanner;
import com.cyrirex.motong.ui.activity.WebViewActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.weight.LineItemDecoration;
import com.cyrirex.motong.weight.MarginDecorationHeader;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日特价
 */

public class CombinationFragment extends BaseListFragment<String> {
    private XBanner xbanner;
    private View header_view;
    /**
     * Shared row source: loadData appends to it and setLayoutManager passes it to setData.
     */
    List<String> lists = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setLayoutManager(0);
        setEmptyView("暂无特价");
    }

    @Override
    public void loadData() {
        // No request is made here, so the refresh indicator is cleared at once.
        swipeLayout.setRefreshing(false);
        lists.add(new String());
        lists.add(new String());
        lists.add(new String());
        lists.add(new String());
        lists.add(new String());
    }

    /**
     * 添加轮播图
     */
    private void addHeander(){
        // Inflated with a null parent; each call builds a new header view and reassigns xbanner,
        // so the lifecycle methods drive the newest banner.
        header_view =View.inflate(mActivity, R.layout.header_daily_special,null);
        xbanner=header_view.findViewById(R.id.xbanner);
        mAdapter.addHeaderView(header_view);
        // Three empty HomeBanner entries give the banner three pages, and initBanner sets the same
        // drawable on every page.
        List<HomeBanner> list=new ArrayList<>();
        list.add(new HomeBanner());
        list.add(new HomeBanner());
        list.add(new HomeBanner());
        initBanner(list);
    }

    LineItemDecoration lineItemDecoration;
    MarginDecorationHeader marginDecorationHeader;
    /**
     *  设置布局方式
     * @param type 0：列表布局  1：网格布局
     */
    public void setLayoutManager(int type) {

        // Both decorations are removed first so switching types never stacks a divider and a
        // margin on the same list.
        if (lineItemDecoration!=null){
            mRecyclerView.removeItemDecoration(lineItemDecoration);
        }

        if (marginDecorationHeader!=null){
            mRecyclerView.removeItemDecoration(marginDecorationHeader);
        }

        if (type == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            lineItemDecoration = new LineItemDecoration(2, R.color.line);
            mRecyclerView.addItemDecoration(lineItemDecoration);

            // Only the list type builds a new adapter; the grid type keeps the adapter already
            // held in mAdapter.
            mAdapter = new DailySpecialsLinearAdapter();
        } else if (type == 1) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            marginDecorationHeader = new MarginDecorationHeader(DpUtil.dip2px(mActivity, 8));
            mRecyclerView.addItemDecoration(marginDecorationHeader);

        }
        // Binding must come before addHeander, which adds the header through mAdapter.
        mAdapter.bindToRecyclerView(mRecyclerView);
        addHeander();
        setData(true,lists);
    }

    private void initBanner(List<HomeBanner> data) {
        xbanner.setBannerData(data);
        // Ignores the model and sets one local drawable on each page's view, which is cast to
        // ImageView.
        xbanner.loadImage((banner, model, view, position) -> {
            ImageView iv = (ImageView) view;
            iv.setImageResource(R.mipmap.daily_special_banner);
        });
        xbanner.setOnItemClickListener((banner, model, view, position) -> WebViewActivity.launch(mActivity,WebViewActivity.URL,"详情","http://www.baidu.com"));
    }

    /**
     * 当视图重新呈现时，会被调用，此时我们就应该开启轮播。
     */
    @Override
    public void onResume() {
        super.onResume();
        // xbanner is set in addHeander, which initView reaches through setLayoutManager, so the
        // view must be built before resume.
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
        // Needs mAdapter to exist already; turns off paging so only the rows passed to setData
        // show.
        mAdapter.setEnableLoadMore(false);
    }

}
