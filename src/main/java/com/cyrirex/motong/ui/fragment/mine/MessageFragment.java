/*
 * Lists one kind of message, lazily loaded. The kind is the "type" argument set by newInstance.
 * The same type goes to the adapter and into the request, which is signed over user_id, type, page
 * and count. The loading step is loadData1, and the page's progress state is shown only while
 * isLoad is false.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MessageAdapter;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.LazyListFragment;
import com.cyrirex.motong.bean.net.MessageItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * One tab of the messages: type 0 order messages, 1 system messages.
 */
public class MessageFragment extends LazyListFragment<MessageItem> {
    private int type;

    /**
     * The type is stored only in the arguments; initView reads it back before any load.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getInt defaults to 0 when the argument is absent.
        type = getArguments().getInt("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MessageAdapter(type);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无消息");
    }

    @Override
    public void loadData1() {
        // Later loads skip the page-level progress state and rely on the Response built with
        // isLoad.
        if (!isLoad) showProress();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The type is part of the signed map, so the sign differs between the tabs.
        map.put("type", "" + type);
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<MessageItem>>().send(ApiManager.getService().app_info_getList(map), new Response<BaseListResult<MessageItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<MessageItem> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }
}
