/*
 * Lists full-reduction goods in a two-column grid for one meet_cheap_money threshold, fetched page
 * by page from getMoreFullReduceGoods. newInstance stores the threshold and a comma-separated id
 * string in the arguments Bundle, and initView reads both back before any load. loadData sends the
 * threshold with each page request. Items whose meet_cheap_id appears in the id string are marked
 * checked before setData receives them. getCheckGoods gives callers a fresh list of the adapter's
 * current items.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.FullReduceAdapter;
import com.cyrirex.motong.base.BaseList1Result;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MarginDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class MoreFullReduceFragment extends BaseListFragment<FullReduceItem> {


    /**
     * Threshold sent as the meet_cheap_money request parameter, read from the arguments in
     * initView.
     */
    private double meet_cheap_money;
    /**
     * Comma-separated meet_cheap_id values, e.g. "3,7"; when null or empty, no item is
     * pre-checked.
     */
    private String checkedIds;

    public static MoreFullReduceFragment newInstance(double meet_cheap_money, String ids){
        MoreFullReduceFragment fragment = new MoreFullReduceFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("meet_cheap_money",meet_cheap_money);
        // Stored under the key "str", and initView reads that same key, so the two must change
        // together.
        bundle.putString("str",ids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {

        // Precondition: the fragment must be created through newInstance, because these reads use
        // the Bundle it sets.
        meet_cheap_money = getArguments().getDouble("meet_cheap_money");
        checkedIds = getArguments().getString("str");
        setLayoutManager();
        setEmptyView("暂无满减商品");

    }

    @Override
    public void loadData() {

        if (!isLoad) showProress();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("count",""+PageSize);
        treeMap.put("meet_cheap_money",""+meet_cheap_money);
        // The sign is computed over the map as it stands, so it covers every parameter put above
        // but not itself; a parameter put after this line would not be part of the md5 input.
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().getMoreFullReduceGoods(treeMap), new Response<BaseList1Result<FullReduceItem>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseList1Result<FullReduceItem> baseListResult) {

                // mark items whose id was passed in as already checked
                if(!TextUtils.isEmpty(checkedIds)){
                    // Ids are matched as exact strings, so with checkedIds "3,7" an item whose
                    // meet_cheap_id is 7 becomes "7", which is in the list, and it is checked; "3,
                    // 7" would yield " 7" and not match.
                    List<String> ids = Arrays.asList(checkedIds.split(","));
                    for (FullReduceItem fullReduceItem : baseListResult.data1) {

                        if (ids.contains(fullReduceItem.meet_cheap_id+""))
                            fullReduceItem.isCheck = true;

                    }
                }
                setData(baseListResult.data1);
            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }

    public void setLayoutManager(){

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        MarginDecoration marginDecoration = new MarginDecoration(DpUtil.dip2px(mActivity, 8));
        mRecyclerView.addItemDecoration(marginDecoration);

        mAdapter = new FullReduceAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    /**
     * Builds a new ArrayList holding every adapter item in display order, so the caller can change
     * the returned list without touching the adapter's own data.
     */
    public ArrayList<FullReduceItem> getCheckGoods(){

        ArrayList<FullReduceItem> fullReduceItems = new ArrayList<>();
        List<FullReduceItem> data = mAdapter.getData();
        for (FullReduceItem datum : data) {
            fullReduceItems.add(datum);
        }
        return fullReduceItems;
    }
}
