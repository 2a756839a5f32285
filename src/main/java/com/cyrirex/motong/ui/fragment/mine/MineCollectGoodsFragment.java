/*
 * Lists the goods the user has collected in a two-column grid. It uses the same collections
 * endpoint as the recipe list but with collections_type "1". Paging parameters are sent, but
 * adapter load-more is switched off. Errors are passed to onErrorResult.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MineCollectGoodsAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CollectGoodsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 我的收藏-商品
 */
public class MineCollectGoodsFragment extends BaseListFragment<CollectGoodsItem> {


    @Override
    public void initView(Bundle savedInstanceState) {
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new MineCollectGoodsAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Load-more is turned off here in initView rather than in initListener.
        mAdapter.setEnableLoadMore(false);
        setEmptyView("暂无收藏商品");
    }


    @Override
    public void loadData() {
        // The progress dialog appears only when isLoad is false.
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // "1" selects goods; "2" on the same endpoint returns recipes.
        map.put("collections_type", "1");
        map.put("page", page + "");
        map.put("count", PageSize + "");
        // The signature is computed over the four sorted entries above and then added to the map.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<CollectGoodsItem>>().send(ApiManager.getService().getCollectGoodsList(map),
                new Response<BaseListResult<CollectGoodsItem>>(isLoad, mActivity) {

                    @Override
                    public void onSuccess(BaseListResult<CollectGoodsItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is passed to the base class's error handling.
                        onErrorResult(e);
                    }
                });
    }


}
