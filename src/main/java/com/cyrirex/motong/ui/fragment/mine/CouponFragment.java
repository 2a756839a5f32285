/*
 * Lists coupons in one of two modes, read from the "type" argument, which defaults to LOOK. In
 * SELETE mode nothing is fetched: the coupons passed in the arguments are shown, and only the one
 * whose id matches the passed couponItem is flagged. Other modes fetch a page at a time with a
 * signed request built from the user id, page and PageSize. getSelectedCoupon reads the flag back
 * from the adapter's current data.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.Coupondapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CouponItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The user's coupons. LOOK pages them from the server; SELETE shows the coupons the settlement
 * offers ("coupons", only those whose minimum spend the order meets) with "couponItem" picked.
 */
public class CouponFragment extends BaseListFragment<CouponItem> {
    private int type;

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing "type" argument means LOOK, which takes the network path.
        type = getArguments().getInt("type", CouponActivity.LOOK);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the same type, so it can draw the rows for that mode.
        mAdapter = new Coupondapter(type);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无优惠券");
    }

    @Override
    public void loadData() {
        if (type == CouponActivity.SELETE) {
            ArrayList<CouponItem> coupons = getArguments().getParcelableArrayList("coupons");
            CouponItem picked = getArguments().getParcelable("couponItem");
            // If either argument is missing, no flag is touched and items keep the isSelete values
            // they arrived with.
            if (coupons != null && picked != null) {
                for (CouponItem item : coupons) {
                    // Matched by my_coupons_id. For example, picked id 7 and list ids 5, 7, 9
                    // leave only the 7 row selected.
                    item.isSelete = item.my_coupons_id == picked.my_coupons_id;
                }
            }
            setData(coupons);
            return;
        }
        super.loadData();
        // The TreeMap keeps its keys sorted. sign is put last, so it is computed over user_id,
        // page and count only.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseListResult<CouponItem>>().send(ApiManager.getService().app_my_coupons_getList(map), new Response<BaseListResult<CouponItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<CouponItem> result) {
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }

    /**
     * The picked coupon, or null for none.
     */
    public CouponItem getSelectedCoupon() {
        // Returns the first flagged item; if several are flagged, the later ones are ignored.
        for (Object item : mAdapter.getData()) {
            if (((CouponItem) item).isSelete) return (CouponItem) item;
        }
        return null;
    }
}
