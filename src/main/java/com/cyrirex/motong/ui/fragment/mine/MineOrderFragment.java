/*
 * Shows one tab of the user's order list; the tab is the integer category handed to newInstance
 * and stored in type. initView reads that category and binds the adapter. The lazy base class
 * calls loadData1, which sends a signed, paged request and passes the list to the base class's
 * setData, or the failure to onErrorResult. onEvent refreshes the tab when an order event concerns
 * its category, and turns a successful payment result into an OrderPay event.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.MineOrderAdapter;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.LazyListFragment;
import com.cyrirex.motong.bean.eventbus.ApplyReturnOrder;
import com.cyrirex.motong.bean.eventbus.CancelOrder;
import com.cyrirex.motong.bean.eventbus.ConfirmOrder;
import com.cyrirex.motong.bean.eventbus.OrderCommentSuccess;
import com.cyrirex.motong.bean.eventbus.OrderDelete;
import com.cyrirex.motong.bean.eventbus.OrderPay;
import com.cyrirex.motong.bean.net.OrderItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;
import com.cyrirex.motong.util.LogUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.pay.PayResultEvent;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MineOrderFragment extends LazyListFragment<OrderItem> {
    /**
     * Order category of this tab, compared with the MineOrderActivity constants and sent as the
     * category parameter; set only from the arguments in initView.
     */
    private int type;

    /**
     * Stores the category in the arguments bundle so initView can read it back, including when the
     * system recreates the fragment through the empty constructor.
     */
    public static MineOrderFragment newInstance(int type) {
        MineOrderFragment fragment = new MineOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MineOrderFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments() is only filled by newInstance, so a fragment built with the plain
        // constructor fails here.
        type = getArguments().getInt("type");
        LogUtil.e("initView" + type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineOrderAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无订单信息");

    }

    @Override
    public void loadData1() {
        LogUtil.e("loadData1" + type + "==" + page);
        // The progress indicator is shown only when isLoad is false; the same flag is also passed
        // to Response below.
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        map.put("category", "" + type);
        // A TreeMap hands the keys to the signer in sorted order; the argument is evaluated before
        // put, so sign covers the other four entries and never itself.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<OrderItem>>()
                .send(ApiManager.getService().getOrderList(map), new Response<BaseListResult<OrderItem>>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<OrderItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Each branch refreshes only the tabs whose list the event can change; for example a tab
        // with type PAY refreshes on CancelOrder but ignores ConfirmOrder.
        if (event instanceof CancelOrder) {
            if (type == MineOrderActivity.PAY || type == MineOrderActivity.ALL) {
                onRefresh();
            }
        } else if (event instanceof ConfirmOrder) {
            if (type == MineOrderActivity.RECEIVE || type == MineOrderActivity.COMPLETE || type == MineOrderActivity.ALL) {
                onRefresh();
            }
        } else if (event instanceof ApplyReturnOrder) {
            if (type == MineOrderActivity.ALL || type == MineOrderActivity.SEND || type == MineOrderActivity.RECEIVE || type == MineOrderActivity.COMPLETE) {
                onRefresh();
            }
        } else if (event instanceof OrderCommentSuccess) {
            if (type == MineOrderActivity.ALL || type == MineOrderActivity.COMPLETE) {
                onRefresh();
            }
        } else if (event instanceof OrderPay || event instanceof OrderDelete) {
            onRefresh();
        }

        // This check stands apart from the chain above, so it runs for any event; status 0 counts
        // as success, and an OrderPay that reaches onEvent takes the branch above and refreshes
        // every category.
        if (event instanceof PayResultEvent) {
            if (((PayResultEvent) event).status == 0) {
                tsg("支付成功");
                EventBus.getDefault().post(new OrderPay());
            }
        }
    }
}
