/*
 * Lists the community posts that belong to the current user. It requests them one page at a time
 * with a signed user_id/page/count map and shows them in a vertical list with 8dp gaps between
 * items. Load-more and other listeners come from the base class unchanged.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MineCommunityAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CommunityItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LinearSpace;

import java.util.TreeMap;

/**
 * 我的社区
 */
public class MineCommunityFragment extends BaseListFragment<CommunityItem> {


    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The 8 dp gap is converted to pixels, so the spacing looks the same at any screen
        // density.
        mRecyclerView.addItemDecoration(new LinearSpace(DpUtil.dip2px(mActivity, 8)));
        mAdapter = new MineCommunityAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无社区");
    }


    @Override
    public void loadData() {
        // The progress dialog appears only when isLoad is false.
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", page + "");
        map.put("count", PageSize + "");
        // Added after page and count, so the signature covers all three sorted entries.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<CommunityItem>>().send(ApiManager.getService().getMyCommunityList(map),
                new Response<BaseListResult<CommunityItem>>(isLoad, mActivity) {

                    @Override
                    public void onSuccess(BaseListResult<CommunityItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed to the base class's error handling.
                        onErrorResult(e);

                    }
                });
    }


    @Override
    public void initListener() {
        // Only delegates to the base class, so this list keeps the base listener behaviour,
        // including load-more.
        super.initListener();
    }


}
