/*
 * Lists the user's points exchanges one page at a time. Each request carries the user id, page and
 * PageSize and is signed over those sorted keys. Results and failures go to the base list's
 * setData and onErrorResult. A tapped row opens ExchangeDetailActivity with that row's order_id.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.ExchangeRecordAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.ExchangeOrderBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.ExchangeDetailActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * Paged list of the user's points exchanges; a row opens its detail.
 */
public class ExchangeRecordRecordFragment extends BaseListFragment<ExchangeOrderBean> {
    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ExchangeRecordAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The row is looked up through adapter.getItem and cast to ExchangeOrderBean; the click
        // passes only order_id on.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ExchangeDetailActivity.launch(mActivity, ((ExchangeOrderBean) adapter.getItem(position)).order_id));
        setEmptyView("暂无兑换记录");
    }

    @Override
    public void loadData() {
        // The base list step runs first, then the request for the current page is built.
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // The sign is added after the other three keys, so it is not part of its own input.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<ExchangeOrderBean>>().send(ApiManager.getService().getExchangeList(map), new Response<BaseListResult<ExchangeOrderBean>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<ExchangeOrderBean> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are handed to the base list's common error handling, not shown here.
                onErrorResult(e);
            }
        });
    }
}
