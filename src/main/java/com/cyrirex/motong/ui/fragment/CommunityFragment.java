/*
 * Shows a two-column staggered feed of community posts that is filtered by four tab buttons. Each
 * tab stores a tag string, restyles the tabs through `setTabChecked` and calls `onRefresh`.
 * `loadData` sends the user id, page, page size and tag in a signed request. It hands the list to
 * `setData` and failures to `onErrorResult`, both inherited from `BaseListFragment`. A
 * `PublishCommunitySuccess` event also triggers `onRefresh`, and the search row opens community
 * search.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CommunityAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.PublishCommunitySuccess;
import com.cyrirex.motong.bean.net.CommunityItemBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 社区
 */
public class CommunityFragment extends BaseListFragment<CommunityItemBean> {

    @BindView(R.id.tv_featured)
    TextView tvFeatured;
    @BindView(R.id.tv_recomment)
    TextView tvRecomment;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    /**
     * The tag sent with every feed request; it starts at "0" and changes only when a tab is
     * tapped, and no tab is restyled before that tap.
     */
    private String tag = "0";

    @Override
    public int setLayout() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Two vertical columns; a staggered layout lets posts of different heights pack without
        // gaps.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new CommunityAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEnableLoadMore(false);
        setEmptyView("暂无内容");
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> params = new TreeMap<>();
        // `TreeMap` keeps keys sorted (count, page, tag, user_id), so the signature input always
        // has the same order; `sign` is inserted after hashing and so is not part of its input.
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("count", PageSize + "");
        params.put("tag", tag);
        String sign = SignUtil.getMd5(params);
        params.put("sign", sign);
        new RxHttp<BaseListResult<CommunityItemBean>>().send(ApiManager.getService().getCommunityList(params),
                new Response<BaseListResult<CommunityItemBean>>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<CommunityItemBean> notesList) {
                        setData(notesList.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures go to the base list handling instead of `Response`'s default
                        // error path.
                        onErrorResult(throwable);
                    }
                });
    }

    @OnClick({R.id.tv_featured, R.id.tv_recomment, R.id.tv_new, R.id.tv_collect, R.id.tv_publish,
            R.id.ll_search})
    public void onClick(View v) {
        // Each tab sets a tag and a highlight index before reloading; for example, tapping
        // `tv_new` sets tag "3", highlights index 2 and calls `onRefresh`.
        switch (v.getId()) {
            case R.id.tv_featured:
                tag = "1";
                setTabChecked(0);
                onRefresh();
                break;
            case R.id.tv_recomment:
                tag = "2";
                setTabChecked(1);
                onRefresh();
                break;
            case R.id.tv_new:
                tag = "3";
                setTabChecked(2);
                onRefresh();
                break;
            case R.id.tv_collect:
                tag = "4";
                setTabChecked(3);
                onRefresh();
                break;
            case R.id.tv_publish:
                publish();
                break;
            case R.id.ll_search:
                SearchActivity.launch(mActivity, SearchActivity.COMMUNITY);
                break;
            default:
                break;
        }
    }

    private void publish(){
        DialogUtil.showPublishDialog(mActivity, data -> {

        });
    }

    /**
     * For positions 0 to 3, exactly one tab gets white text on `shape_blue50` and the rest get
     * `grayText` on `shape_gray50`; any other value greys all four.
     */
    private void setTabChecked(int position) {
        tvFeatured.setTextColor(position == 0 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.grayText));
        tvFeatured.setBackgroundResource(position == 0 ?
                R.drawable.shape_blue50 : R.drawable.shape_gray50);

        tvRecomment.setTextColor(position == 1 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.grayText));
        tvRecomment.setBackgroundResource(position == 1 ?
                R.drawable.shape_blue50 : R.drawable.shape_gray50);

        tvNew.setTextColor(position == 2 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.grayText));
        tvNew.setBackgroundResource(position == 2 ?
                R.drawable.shape_blue50 : R.drawable.shape_gray50);

        tvCollect.setTextColor(position == 3 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.grayText));
        tvCollect.setBackgroundResource(position == 3 ?
                R.drawable.shape_blue50 : R.drawable.shape_gray50);
    }


    @Override
    public void onEvent(Object event) {
        // The base class handles the event first; a successful publish then reloads the feed with
        // the current tag.
        super.onEvent(event);
        if (event instanceof PublishCommunitySuccess) {
            onRefresh();
        }
    }



}
