/*
 * Lists the user's group-buy orders, filtered by three date tabs. setTabChecked stores the chosen
 * category and recolours the tabs. A tab click calls it and then onRefresh, so the next loadData
 * sends the new category with the page and count. The tab views must be bound before initView
 * runs, because it calls setTabChecked(0) on them.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineGroupUpAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.order.GroupOrderItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 我的拼团记录
 */
public class MineGroupUpFragment extends BaseListFragment<GroupOrderItem> {

    /**
     * Set by the generated binding class before initView, which colours this tab straight away.
     */
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_week_ago)
    TextView tvWeekAgo;

    /**
     * Always a string, "1" to "3"; it is sent as the category parameter.
     */
    private String category = "1"; // 1今天 2 昨天 3最新一周


    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineGroupUpAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无团购记录");
        // Starts on the first tab, so the first request asks for category "1".
        setTabChecked(0);
    }


    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", page + "");
        map.put("count", PageSize + "");
        // The signature below covers category as well, so it must be in the map before sign is
        // computed.
        map.put("category", category);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<GroupOrderItem>>().send(ApiManager.getService().getGroupOrderList(map),
                new Response<BaseListResult<GroupOrderItem>>(isLoad, mActivity) {

                    @Override
                    public void onSuccess(BaseListResult<GroupOrderItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }
                });
    }


    @OnClick({R.id.tv_today, R.id.tv_week_ago, R.id.tv_yesterday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                setTabChecked(0);
                // setTabChecked must run before onRefresh so the reload sends the new category.
                onRefresh();
                break;
            case R.id.tv_yesterday:
                setTabChecked(1);
                onRefresh();
                break;
            case R.id.tv_week_ago:
                setTabChecked(2);
                onRefresh();
                break;

        }
    }

    private void setTabChecked(int posotion) {
        // The addition happens before the string concatenation. For example, position 2 gives
        // 2+1=3, then "3", not "21"; positions 0, 1 and 2 map to "1", "2" and "3".
        category = posotion + 1 + "";
        // The selected tab gets white text on a blue background; the others get gray text on a
        // gray background.
        tvToday.setTextColor(posotion == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.grayText));
        tvToday.setBackgroundResource(posotion == 0 ? R.drawable.shape_blue50 : R.drawable.shape_gray50);
        tvYesterday.setTextColor(posotion == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.grayText));
        // Same rule for the second tab, which is index 1.
        tvYesterday.setBackgroundResource(posotion == 1 ? R.drawable.shape_blue50 : R.drawable.shape_gray50);
        tvWeekAgo.setTextColor(posotion == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.grayText));
        // Same rule for the third tab, which is index 2.
        tvWeekAgo.setBackgroundResource(posotion == 2 ? R.drawable.shape_blue50 : R.drawable.shape_gray50);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_group_up;
    }


}
