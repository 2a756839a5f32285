/*
 * Shows product categories as a vertical list next to a three-column grid of the selected
 * category's sub-types. `loadData` sends one signed request, flags the first returned category as
 * checked and fills both adapters from the response. A tap in the category adapter comes back
 * through `onCategroySelete`, which swaps the grid to that item's `childTypeList`. Both adapters
 * are created in `initView`, and `loadData`'s success callback writes into both, so they must
 * exist before the first response arrives. Pull-to-refresh reruns the same load, and the search
 * row opens goods search.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CategoryAdapter;
import com.cyrirex.motong.adapter.recycleview.CategoryGoodsAdapter;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CategoryItem;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.CategoryClickListener;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.List;
import java.util.TreeMap;

/**
 * 商品分类
 */
public class CategoryFragment extends BaseFragment implements CategoryClickListener {

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the categories whose adapter index is passed to `onCategroySelete`, so that index must
     * match this adapter's current data.
     */
    protected CategoryAdapter mCategoryAdapter;
    protected CategoryGoodsAdapter mCategoryGoodsAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        // Passing this fragment as the `CategoryClickListener` is what routes category taps to
        // `onCategroySelete`.
        mCategoryAdapter = new CategoryAdapter(this);
        mCategoryAdapter.bindToRecyclerView(rvCategory);
        mCategoryAdapter.setEnableLoadMore(false);
        //商品列表
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The grid's data is replaced whole on every selection, so its load-more is turned off;
        // the sub-types arrive inside each category, with no paging.
        mCategoryGoodsAdapter = new CategoryGoodsAdapter();
        mCategoryGoodsAdapter.bindToRecyclerView(rvList);
        mCategoryGoodsAdapter.setEnableLoadMore(false);

    }

    @Override
    public void loadData() {
        // The progress view is shown only while `isLoad` is false; the same flag is handed to
        // `Response`.
        if (!isLoad) {
            showProress();
        }
        // The request carries no fields of its own: the MD5 is computed over the empty map, and
        // only then is `sign` added, so the signature is never part of its own input.
        TreeMap<String, String> params = new TreeMap<>();
        String sign = SignUtil.getMd5(params);
        params.put("sign", sign);
        new RxHttp<BaseListResult<CategoryItem>>()
                .send(ApiManager.getService().appOneCategory(params),
                        new Response<BaseListResult<CategoryItem>>(isLoad, mActivity) {
                            @Override
                            public void onSuccess(BaseListResult<CategoryItem> result) {
                                showContent();
                                List<CategoryItem> listData = result.data;
                                // A null or empty list leaves both adapters holding their previous
                                // data, even though `showContent` has already run.
                                if (listData != null && listData.size() > 0) {
                                    CategoryItem categoryItem = listData.get(0);
                                    // Pre-selects the first category so the grid opens on its
                                    // sub-types; for example, categories [A, B, C] leave A flagged
                                    // and the grid showing A's `childTypeList`.
                                    categoryItem.isCheck = true;
                                    mCategoryAdapter.setNewData(listData);
                                    mCategoryGoodsAdapter.setNewData(categoryItem.childTypeList);
                                }
                            }

                            @Override
                            public void onErrorShow(String msg) {
                                showError(msg);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // Stops the pull-to-refresh spinner once the request completes,
                                // after the base completion handling.
                                swipeLayout.setRefreshing(false);
                            }
                        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A pull reloads the full category list and resets the selection to the first item.
        swipeLayout.setOnRefreshListener(() -> loadData());
    }


    @OnClick(R.id.ll_search)
    public void onClick() {
        SearchActivity.launch(mActivity, SearchActivity.GOODS);
    }

    @Override
    public void onCategroySelete(int position) {
        // Position indexes the adapter's current list; position 2 picks the third category and
        // shows its children in the grid.
        CategoryItem item = mCategoryAdapter.getData().get(position);
        mCategoryGoodsAdapter.setNewData(item.childTypeList);
    }
}
