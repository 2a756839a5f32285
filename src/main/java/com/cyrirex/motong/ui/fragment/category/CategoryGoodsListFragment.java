/*
 * Lists the goods of one category as either a single-column list or a two-column grid. newInstance
 * puts the category in the arguments, and initView reads it and starts in list mode. loadData
 * requests a signed page sorted by desc and tags each returned item with the current layout type
 * before setData, so the adapter picks the matching item view. setCategorySecondItem and setDesc
 * change the query and refresh; switchLayoutManager swaps the layout and retags the items already
 * loaded. The host must be a GoodsListActivity, because the response handler casts to it to set
 * the title.
 */
package com.cyrirex.motong.ui.fragment.category;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.CategoryGoodsListLinearLinearAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.bean.net.GoodsListResult;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.GirdSpace;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CategoryGoodsListFragment extends BaseListFragment<GoodsItem> {

    /**
     * 2级子分类
     */
    private CategorySecondItem categorySecondItem;

    /**
     * desc排序，默认 1
     */
    private String desc = "1";

    /**
     * true:展示为grid styl;false:展示为linear style
     */
    private boolean isGrid = false;

    /**
     * grid 空心分隔
     */
    private GirdSpace girdSpace;

    /**
     * Switching category resets the sort to "1" before refreshing, so a sort chosen for the old
     * category does not carry over.
     */
    public void setCategorySecondItem(CategorySecondItem categorySecondItem) {
        this.desc = "1";
        this.categorySecondItem = categorySecondItem;
        onRefresh();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        onRefresh();
    }

    public static CategoryGoodsListFragment newInstance(CategorySecondItem categorySecondItem) {
        CategoryGoodsListFragment categoryGoodsListFragment = new CategoryGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", categorySecondItem);
        categoryGoodsListFragment.setArguments(bundle);
        return categoryGoodsListFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        categorySecondItem = (CategorySecondItem) getArguments().getSerializable("item");
        // 10 dp is converted to pixels for the device density. The decoration is built once here
        // and reused each time grid mode is entered.
        int spacing = DpUtil.dip2px(mActivity, 10);
        girdSpace = new GirdSpace(spacing, 2, 0, true);
        setLayoutManager();
        setEmptyView("暂无商品");
    }

    @Override
    public void loadData() {
        super.loadData();
        int limitCategory = 0;
        // tag tells the server which level the id belongs to: 1 for a top-level category,
        // otherwise 2.
        if (categorySecondItem.isOneCateGory()) {
            limitCategory = 1;
        } else {
            limitCategory = 2;
        }
        // For example, a second-level item gives tag "2". The keys then sort as count, desc, page,
        // tag, type_child_id, the sign is computed over those five entries, and it is added last.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("tag", limitCategory + "");
        treeMap.put("type_child_id", "" + categorySecondItem.getType_id());
        treeMap.put("desc", desc);
        treeMap.put("page", "" + page);
        treeMap.put("count", "" + PageSize);
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        new RxHttp<GoodsListResult>()
                .send(ApiManager.getService().appGoodsListByCategory(treeMap), new Response<GoodsListResult>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(GoodsListResult result) {
                        // Tagging new items with the current mode keeps freshly loaded pages
                        // consistent with whatever layout the user last switched to.
                        for (GoodsItem goodsItem : result.data1) {
                            goodsItem.setType(isGrid ? GoodsItem.GRID : GoodsItem.VERTICAL);
                        }
                        setData(result.data1);
                    }

                    @Override
                    public void onNext(GoodsListResult result) {
                        // After the base handling, the content view is shown and non-null data
                        // becomes the activity title; the cast fails if the host is any other
                        // activity.
                        super.onNext(result);
                        showContent();
                        if (result.data != null) {
                            ((GoodsListActivity) mActivity).setTiTle(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }
                });
    }


    /**
     * linear
     */
    private void setLayoutManager() {
        // Always starts linear, which matches the initial isGrid value of false.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CategoryGoodsListLinearLinearAdapter(new ArrayList<GoodsItem>());
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * 切换列表样式
     */
    public void switchLayoutManager() {
        isGrid = !isGrid;
        // Items already loaded are retagged in place rather than fetched again.
        List<GoodsItem> goodsItemList = (List<GoodsItem>) mAdapter.getData();
        // The decoration is removed on every switch, so entering grid mode again adds it once
        // instead of stacking the spacing.
        if (girdSpace != null) {
            mRecyclerView.removeItemDecoration(girdSpace);
        }
        if (!isGrid) {
            for (GoodsItem item : goodsItemList) {
                item.setType(GoodsItem.VERTICAL);
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        } else {
            for (GoodsItem item : goodsItemList) {
                item.setType(GoodsItem.GRID);
            }
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mRecyclerView.addItemDecoration(girdSpace);
            // Called again so the adapter can adjust to the GridLayoutManager that was just
            // attached.
            mAdapter.onAttachedToRecyclerView(mRecyclerView);
        }
        // Rebinds every row so each item is drawn with the view for its new type.
        mAdapter.notifyDataSetChanged();
    }
}
