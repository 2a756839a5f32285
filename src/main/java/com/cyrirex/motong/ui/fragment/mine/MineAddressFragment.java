/*
 * Shows the user's saved addresses in a list, fetched from the server using the coordinates passed
 * in the fragment arguments. In selection mode, tapping an address returns it to the calling
 * activity as a result and closes the screen. When limiting is on, addresses flagged as unusable
 * are refused. An UpdateMineAddress event reloads the list, and the add button opens the address
 * editor. The fragment reads "isLimit", "type", "lng" and "lat" from getArguments(), so it must be
 * created with an arguments bundle.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineAddressAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddress;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineAddressActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 我的地址
 *
 */
public class MineAddressFragment extends BaseListFragment<NetCityBean> {

    /**
     * Compared with MineAddressActivity.SELETE; for any other value, item taps do nothing.
     */
    private int type;
    //只能选配送范围内的地址
    private boolean isLimit = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to true when the key is absent, so range checking is on unless the caller turns
        // it off.
        isLimit = getArguments().getBoolean("isLimit", true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineAddressAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无地址");
        // getInt returns 0 when "type" was not supplied.
        type = getArguments().getInt("type");
    }


    @Override
    public void loadData() {
        super.loadData();
        // TreeMap keeps keys sorted, so SignUtil.getMd5 sees the parameters in key order. "sign"
        // is put last so it is not part of its own input.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", page + "");
        map.put("count", PageSize + "");
        // lng and lat are passed exactly as they came in the arguments, null included if the
        // caller left them out.
        map.put("lng", getArguments().getString("lng"));
        map.put("lat", getArguments().getString("lat"));
        map.put("order_type", "0");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<NetCityBean>>().send(ApiManager.getService().app_address_getList(map),
                new Response<BaseListResult<NetCityBean>>(isLoad, mActivity) {

                    @Override
                    public void onSuccess(BaseListResult<NetCityBean> result) {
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
        // Scroll paging is switched off on the adapter after the base listeners have been set up.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == MineAddressActivity.SELETE) {
                NetCityBean item = (NetCityBean) mAdapter.getData().get(position);
                // An item is blocked only if both hold: canUse is false and isLimit is true. With
                // isLimit false, any address can be picked.
                if (!item.canUse && isLimit) {
                    tsg("该地址超过配送范围");
                } else {
                    Intent intent = new Intent();
                    // The whole NetCityBean is sent back under the extra key "item".
                    intent.putExtra("item", item);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    // setResult is called before finish so the caller receives RESULT_OK together
                    // with the intent.
                    mActivity.finish();
                }
            }
        });

    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof UpdateMineAddress) {
            // Any UpdateMineAddress event posted elsewhere reloads the list from the start.
            onRefresh();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_address;
    }


    @OnClick({R.id.tv_add})
    public void onClick() {
        // Opens the editor in ADD mode; this list picks up the change only through the
        // UpdateMineAddress event.
        EditAddressActivity.launch(mActivity, EditAddressActivity.ADD);
    }
}
