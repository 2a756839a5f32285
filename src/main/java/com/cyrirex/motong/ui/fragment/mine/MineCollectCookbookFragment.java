/*
 * Lists the recipes the user has collected. It asks the collections endpoint for collections_type
 * "2" one page at a time and shows the results in a vertical list with gray separators. If nothing
 * comes back, the empty text "暂无收藏菜谱" is shown.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineCollectCookbookAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CollectGoodsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

/**
 * 我的收藏-菜谱
 */
public class MineCollectCookbookFragment extends BaseListFragment<CollectGoodsItem> {


    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Separators are drawn in the gray background colour.
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.gray_bg));
        mAdapter = new MineCollectCookbookAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无收藏菜谱");
    }


    @Override
    public void loadData() {
        // The swipe spinner is stopped as soon as a load starts, not when the request finishes.
        swipeLayout.setRefreshing(false);
        // The progress dialog is shown only when isLoad is false; that same flag is also passed to
        // Response.
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // "2" selects recipes on the shared endpoint; the goods fragment sends "1" to the same
        // call.
        map.put("collections_type", "2");
        map.put("page", page + "");
        map.put("count", PageSize + "");
        // Put last so the signature covers only the parameters above it, in sorted key order.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<CollectGoodsItem>>().send(ApiManager.getService().getCollectGoodsList(map),
                new Response<BaseListResult<CollectGoodsItem>>(isLoad, mActivity) {

                    @Override
                    public void onSuccess(BaseListResult<CollectGoodsItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);

                    }
                });
    }


    @Override
    public void initListener() {
        super.initListener();
        // Scroll paging is switched off after the base listeners are set up.
        mAdapter.setEnableLoadMore(false);
    }


}
