/*
 * Lists the points income records one page at a time, with line dividers between rows. The request
 * fixes category to "1" and is signed over user_id, category, page and count. Results and failures
 * are passed to the base list.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.IncomeDetailAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.MineScoreResult;
import com.cyrirex.motong.bean.net.PointsDetailsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

/**
 * 收入明细: the points records the user got (category 1).
 */
public class IncomeDetailFragment extends BaseListFragment<PointsDetailsItem> {
    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds a divider between rows; the first argument is 2 and the colour is R.color.line.
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.line));
        mAdapter = new IncomeDetailAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无收入");
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The category is constant, so this screen never requests other kinds of record.
        map.put("category", "1");
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // The sign covers all four keys in sorted order: category, count, page, user_id.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<MineScoreResult>().send(ApiManager.getService().app_score_getList(map), new Response<MineScoreResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(MineScoreResult result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }
}
