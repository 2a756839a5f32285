/*
 * Shows live streams in a two-column grid. initView binds a LiveAdapter with an empty-state text.
 * loadData runs the base loadData first, then sends the user id, page and count with a signature
 * computed over them. On response it calls showContent, and onSuccess hands the rows to setData.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.LiveAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.LiveListItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 直播
 */

public class LiveFragment extends BaseListFragment<LiveListItem> {

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LiveAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无直播");
    }

    @Override
    public void loadData() {
        // Base class work runs before this fragment builds its request.
        super.loadData();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("count", PageSize + "");
        // Inserted last so the signature covers only the three entries above.
        params.put("sign", SignUtil.getMd5(params));

        RxHttp<BaseListResult<LiveListItem>> rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getLiveList(params), new Response<BaseListResult<LiveListItem>>(isLoad, mActivity) {

            @Override
            public void onNext(BaseListResult<LiveListItem> result) {
                super.onNext(result);
                // Runs after super.onNext for every response that reaches onNext, whatever its
                // content.
                showContent();
            }

            @Override
            public void onSuccess(BaseListResult<LiveListItem> result) {
                // Only result.data is used; the list result's other fields are ignored.
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);

            }
        });
    }

}
