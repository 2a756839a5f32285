/*
 * Lists the user's raffle records page by page in a vertical list. loadData builds a signed
 * request from the user id and the base class's page and count, then passes the result to setData
 * or the failure to onErrorResult.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MineRaffleRecordsAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.RaffleRecordsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class RaffleRecordsFragment extends BaseListFragment<RaffleRecordsItem> {
    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineRaffleRecordsAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无记录");
    }


    @Override
    public void loadData() {
        // Runs the base class's loadData before sending the request, in place of the showProress
        // check that its sibling fragments make.
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // The TreeMap keeps the keys sorted for the signer, and sign is computed before it joins
        // the map.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<RaffleRecordsItem>>().send(ApiManager.getService().getRaffleRecordsList(map), new Response<BaseListResult<RaffleRecordsItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<RaffleRecordsItem> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });

    }
}
