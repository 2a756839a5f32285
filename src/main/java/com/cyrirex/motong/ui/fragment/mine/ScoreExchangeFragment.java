/*
 * Shows the goods that can be bought with points in a two-column grid, loaded as a single page.
 * loadData sends page and count, with no user id, signed through SignUtil. It passes the list to
 * setData or the failure to onErrorResult.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.ScoreExchangeAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsBean;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class ScoreExchangeFragment extends BaseListFragment<ScoreExchangeGoodsBean> {
    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new ScoreExchangeAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Load-more is switched off as soon as the adapter is created, so scrolling to the end of
        // the grid does not extend it.
        mAdapter.setEnableLoadMore(false);
        setEmptyView("暂无商品");
    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // The signature covers only page and count, and is taken before sign is added.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<ScoreExchangeGoodsBean>>().send(ApiManager.getService().app_exchange_getExchangeList(map), new Response<BaseListResult<ScoreExchangeGoodsBean>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<ScoreExchangeGoodsBean> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });

    }
}
