/*
 * Loads the user's cart and keeps each row's selection across reloads, matched by cart id. When
 * the cart is empty, the list swaps to a two-column grid of recommendations. Selection changes
 * arrive through CartClickListener (onChildSelete, onHavaData) and the select-all icon; all of
 * them end in showTotal, which reads isAllCheck and each row's isCheck. A reload follows a pull to
 * refresh, the tab being shown again, an AddCartSuccess event, or the cart losing its last row.
 */
package com.cyrirex.motong.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CartAdapter;
import com.cyrirex.motong.adapter.recycleview.CartEmptyAdapter;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.net.CartItem;
import com.cyrirex.motong.bean.net.CartResult;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.CartClickListener;
import com.cyrirex.motong.toast.CenterDialogUtil;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.cyrirex.motong.util.ArithmeticUtil;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.SignUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * 购物车. The rows (CartAdapter) are selected here only; the total is that of the selected rows.
 * An empty cart shows the recommended goods of data1 (CartEmptyAdapter) instead. Settling checks
 * the selected rows for goods that can't be eaten together first, then opens the settlement in
 * its cart mode.
 */
public class CartFragment extends BaseFragment implements CartClickListener {
    /**
     * The cart tab of MainActivity, with its own title bar.
     */
    public static final int TAB = 1;
    /**
     * CartActivity, whose toolbar has the title and the back arrow.
     */
    public static final int SCREEN = 2;

    /**
     * ivSeleteAll through llTitle are never looked up in this class, so they must already be set
     * when initView runs, since it reads llTitle first.
     */
    ImageView ivSeleteAll;
    TextView tvTotalPrice;
    TextView tvTitle;
    TextView tvSettlement;
    LinearLayout ll_bottom;
    LinearLayout llTitle;
    private RecyclerView rvList;
    private SwipeRefreshLayout swipeLayout;
    private CartAdapter cartAdapter;
    private CartEmptyAdapter emptyAdapter;
    /**
     * True when the select-all icon shows as checked; the select-all click flips it, onChildSelete
     * recomputes it, and it stays false while the list is empty.
     */
    private boolean isAllCheck;

    /**
     * The type argument decides whether the fragment's own title bar is shown; initView falls back
     * to TAB when it is missing.
     */
    public static CartFragment newInstance(int type) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        cartFragment.setArguments(bundle);
        return cartFragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        llTitle.setVisibility(getArguments().getInt("type", TAB) == TAB ? View.VISIBLE : View.GONE);
        rvList = mRootView.findViewById(R.id.rv_list);
        swipeLayout = mRootView.findViewById(R.id.swipeLayout);
        cartAdapter = new CartAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        cartAdapter.bindToRecyclerView(rvList);
        emptyAdapter = new CartEmptyAdapter();
        // A header for the recommendation grid, built once and owned by emptyAdapter, so repeated
        // empty results reuse it.
        TextView empty = new TextView(mActivity);
        empty.setText("购物车还是空的\n为你推荐");
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(Color.parseColor("#999999"));
        int padding = DpUtil.dip2px(mActivity, 30);
        empty.setPadding(0, padding, 0, padding);
        empty.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyAdapter.addHeaderView(empty);
        // The bottom bar stays hidden until setData receives at least one cart row.
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // As in every request here, the digest is computed before "sign" is added, so it covers
        // only user_id.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<CartResult>().send(ApiManager.getService().getCartList(map), new Response<CartResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(CartResult result) {
                showContent();
                setData(result);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Rows selected before a reload stay selected, matched by cart id.
     */
    private void setData(CartResult result) {
        // Example: rows 5 and 7 are checked and the server returns 5, 7 and 9. Rows 5 and 7 are
        // checked again and 9 is not, so all ends false and the icon shows unchecked.
        Set<Integer> checked = new HashSet<>();
        for (CartItem item : cartAdapter.getData()) {
            if (item.isCheck) {
                checked.add(item.getCart_id());
            }
        }
        // A null list counts as an empty cart.
        List<CartItem> rows = result.data == null ? new ArrayList<>() : result.data;
        if (rows.isEmpty()) {
            ll_bottom.setVisibility(View.GONE);
            // Clearing cartAdapter means the total and select-all find no rows while the grid is
            // shown.
            cartAdapter.setNewData(null);
            // The layout manager and the adapter are swapped only when the other adapter is bound,
            // so a repeated empty result just replaces the recommendations.
            if (rvList.getAdapter() != emptyAdapter) {
                rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
                emptyAdapter.bindToRecyclerView(rvList);
            }
            emptyAdapter.setNewData(result.data1);
            return;
        }
        boolean all = true;
        for (CartItem item : rows) {
            item.isCheck = checked.contains(item.getCart_id());
            // all stays true only if every returned row was selected before, so a reload that
            // brings a new row clears select-all.
            all &= item.isCheck;
        }
        ll_bottom.setVisibility(View.VISIBLE);
        if (rvList.getAdapter() != cartAdapter) {
            rvList.setLayoutManager(new LinearLayoutManager(mActivity));
            cartAdapter.bindToRecyclerView(rvList);
        }
        cartAdapter.setNewData(rows);
        // Going through the listener method keeps isAllCheck and the total in step with the
        // restored selection.
        onChildSelete(all);
    }

    /**
     * The select-all icon and the total of the selected rows (price times quantity).
     */
    private void showTotal() {
        ivSeleteAll.setImageResource(isAllCheck ? R.mipmap.goods_selete : R.mipmap.goods_selete_no);
        double total = 0;
        for (CartItem item : cartAdapter.getData()) {
            if (item.isCheck) {
                // Example: selected rows at 12.5 × 2 and 3 × 1 add up to 28.0, which
                // ArithmeticUtil.convert turns into the label text.
                total += item.showPrice * item.getNum();
            }
        }
        tvTotalPrice.setText("￥" + ArithmeticUtil.convert(total));
    }

    @Override
    public void onChildSelete(boolean isCheck) {
        // An empty list never shows as all selected, even when true is passed in.
        isAllCheck = isCheck && !cartAdapter.getData().isEmpty();
        showTotal();
    }

    @Override
    public void onHavaData(boolean hava) {
        if (hava) {
            showTotal();
        } else {
            // The last row is gone: reload for the recommended goods.
            loadData();
        }
    }

    /**
     * Handles the select-all icon and the settle button by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_selete_all:
                // Toggles from the icon's current state, forces every row to match, then redraws
                // the rows and the total.
                isAllCheck = !isAllCheck;
                for (CartItem item : cartAdapter.getData()) {
                    item.isCheck = isAllCheck;
                }
                cartAdapter.notifyDataSetChanged();
                showTotal();
                break;
            case R.id.tv_settlement:
                settle();
                break;
        }
    }

    private void settle() {
        StringBuilder carts = new StringBuilder();
        for (CartItem item : cartAdapter.getData()) {
            if (item.isCheck) {
                // Joins the selected ids with no leading comma, for example "5,7".
                carts.append(carts.length() == 0 ? "" : ",").append(item.getCart_id());
            }
        }
        if (carts.length() == 0) {
            tsg("请选择要结算的商品");
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("carts", carts.toString());
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<String>>().send(ApiManager.getService().getConflictCart(map),
                new Response<BaseListResult<String>>(mActivity, true) {
                    @Override
                    public void onSuccess(BaseListResult<String> result) {
                        // Each entry names two goods that can't be eaten together; nothing is
                        // settled until the user changes the selection.
                        if (result.data != null && !result.data.isEmpty()) {
                            CenterDialogUtil.showBuyGoods(mActivity, false, result.data, () -> {
                            });
                            return;
                        }
                        CommitOrderValue value = new CommitOrderValue();
                        value.isCar = "0";
                        // The same id string that passed the conflict check goes to the
                        // settlement; the stored location is copied in as text.
                        value.carts = carts.toString();
                        value.lat = BaseApplication.lat + "";
                        value.lng = BaseApplication.lng + "";
                        OrderSettlementActivity.launch(mActivity, OrderSettlementActivity.BUY_CART, value);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is shown again: goods may have been added elsewhere.
        if (!hidden && isLoad) {
            loadData();
        }
    }

    @Override
    public void onEvent(Object event) {
        // Goods added (also from the recommendations here), or an order submitted from the cart.
        if (event instanceof AddCartSuccess) {
            loadData();
        }
    }
}
