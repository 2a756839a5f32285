/*
 * Shows one tab of the user's refund records, chosen by the integer type given to newInstance. The
 * lazy base class calls loadData1, which sends a signed, paged request with that type as the tag
 * parameter. It passes the list to setData or the failure to onErrorResult.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.ReturnRecordAdpter;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.LazyListFragment;
import com.cyrirex.motong.bean.net.ReturnRecordItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class ReturnRecordFragment extends LazyListFragment<ReturnRecordItem> {
    /**
     * Refund tab selector, read from the arguments in initView and sent as tag.
     */
    private int type;

    public static ReturnRecordFragment newInstance(int type) {
        ReturnRecordFragment fragment = new ReturnRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are only set by newInstance, so the fragment must be created through it.
        type = getArguments().getInt("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ReturnRecordAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无退款记录");
    }

    @Override
    public void loadData1() {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        map.put("tag", "" + type);
        // The signature covers user_id, page, count and tag in sorted key order, and is taken
        // before sign is added.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<ReturnRecordItem>>().send(ApiManager.getService().getReturnList(map), new Response<BaseListResult<ReturnRecordItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<ReturnRecordItem> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }
}
