/*
 * Shows the user's browsing history for one period in a two-column grid. The period is one of the
 * constants below; it is passed to newInstance, kept in type and sent as the tag parameter of a
 * signed, paged request. Results go to setData and failures to onErrorResult. Each response also
 * switches the screen to its content view.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MineBrowseAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.BrowseHistoryItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class ScanRecordFragment extends BaseListFragment<BrowseHistoryItem> {
    /**
     * Period codes sent as tag: 1 for today, 2 for yesterday and 3 for the week.
     */
    public final static int TODAY = 1;
    public final static int YESTERDAY = 2;
    public final static int WEEK = 3;

    private int type;


    public static ScanRecordFragment newInstance(int type) {
        ScanRecordFragment fragment = new ScanRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments exist only when the fragment is created by newInstance, so it must be used.
        type = getArguments().getInt("type");
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new MineBrowseAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无浏览记录");


    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("tag", "" + type);
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // Signed over tag, page, count and user_id sorted by key, before sign itself is added.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<BrowseHistoryItem>>().send(ApiManager.getService().getScanHistoryList(map), new Response<BaseListResult<BrowseHistoryItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<BrowseHistoryItem> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }

            // Calls super.onNext first so the normal response handling runs, then shows the
            // content view.
            @Override
            public void onNext(BaseListResult<BrowseHistoryItem> result) {
                super.onNext(result);
                showContent();
            }
        });
    }

}
