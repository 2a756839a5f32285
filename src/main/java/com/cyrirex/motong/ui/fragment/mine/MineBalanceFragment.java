/*
 * Shows the user's balance history under a header that holds the current balance. loadData sends a
 * request signed over the user id alone. onNext writes the balance into the header, and onSuccess
 * passes the items to setData. Swipe-to-refresh reloads the data, the two recharge buttons open
 * the recharge screens, and a RechargeSuccess event triggers a refresh.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineBalanceAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.eventbus.RechargeSuccess;
import com.cyrirex.motong.bean.net.BalanceItem;
import com.cyrirex.motong.bean.net.MineBalanceResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.RechargeActivity;
import com.cyrirex.motong.ui.activity.mine.RechargeCardActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

public class MineBalanceFragment extends BaseListFragment<BalanceItem> {

    /**
     * Set from the header view in initView; it must exist before any response reaches onNext.
     */
    private TextView tv_balance;

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds separator lines between rows, drawn with the line colour.
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.line));
        mAdapter = new MineBalanceAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        View headerView = View.inflate(mActivity, R.layout.header_balance, null);
        tv_balance = headerView.findViewById(R.id.tv_balance);
        // Because the header is added to the adapter, the balance text scrolls together with the
        // list rows.
        mAdapter.addHeaderView(headerView);
        // Paging is off, and loadData sends no page or count, so one request returns the whole
        // list.
        mAdapter.setEnableLoadMore(false);
    }


    @Override
    public void loadData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The map holds only user_id at this point, so the signature covers that single entry.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<MineBalanceResult>().send(ApiManager.getService().app_balance_getList(map),
                new Response<MineBalanceResult>(isLoad, mActivity) {

                    @Override
                    public void onNext(MineBalanceResult result) {
                        // The superclass handling runs first, then the header is updated.
                        // Concatenating with "" turns the balance into text, so setText receives a
                        // CharSequence.
                        super.onNext(result);
                        //设置余额
                        tv_balance.setText("" + result.getNowBalance());
                    }

                    @Override
                    public void onSuccess(MineBalanceResult result) {
                        setData(result.data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // This loadData does not call super, so the refresh spinner is stopped
                        // here when the request completes.
                        swipeLayout.setRefreshing(false);
                    }
                });
    }


    @Override
    public void initListener() {
        // Does not call super.initListener(); the only listener set here is swipe-to-refresh.
        swipeLayout.setOnRefreshListener(() -> onRefresh());

    }


    @OnClick({R.id.tv_recharge, R.id.tv_recharge_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                RechargeActivity.launch(mActivity);
                break;

            case R.id.tv_recharge_card:
                RechargeCardActivity.launch(mActivity);
                break;
        }
    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof RechargeSuccess) {
            //充值成功 刷新页面
            onRefresh();
        }

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_balance;
    }
}
