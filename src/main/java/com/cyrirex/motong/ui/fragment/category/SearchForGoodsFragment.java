/*
 * Shows search results for goods or recipes in a single-column list with divider lines.
 * newInstance stores the search type and keywords as arguments, and initView reads them and picks
 * the adapter that matches the type. loadData sends them with the user id and paging values in a
 * signed request and passes the result list to setData. When the request completes, the spinner
 * stops and an UpdateHistorySearch event is posted for non-empty keywords. setSearchText swaps the
 * keywords and refreshes without changing the type.
 */
package com.cyrirex.motong.ui.fragment.category;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.SearchCookAdpter;
import com.cyrirex.motong.adapter.recycleview.SearchGoodsAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.UpdateHistorySearch;
import com.cyrirex.motong.bean.net.SearchGoodsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果界面
 */
public class SearchForGoodsFragment extends BaseListFragment<SearchGoodsItem> {

    /**
     * 搜索的类型，1：商品，2：菜谱
     */
    private int search_type;

    /**
     * Set from the arguments and replaced by setSearchText; null or empty keywords still load but
     * skip the history event.
     */
    private String keywords;

    public static SearchForGoodsFragment newInstance(int search_type, String keywords) {
        SearchForGoodsFragment searchForGoodsFragment = new SearchForGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", search_type);
        bundle.putString("keywords", keywords);
        searchForGoodsFragment.setArguments(bundle);
        return searchForGoodsFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        search_type = getArguments().getInt("search_type");
        keywords = getArguments().getString("keywords");

        // The search type chooses the row layout: GOODS gets SearchGoodsAdapter and COOK gets
        // SearchCookAdpter.
        if (search_type == SearchActivity.GOODS) {
            mAdapter = new SearchGoodsAdapter();
        } else if (search_type == SearchActivity.COOK) {
            mAdapter = new SearchCookAdpter();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Rows are separated by divider lines drawn in the line color resource.
        LineItemDecoration spaceItemDecoration = new LineItemDecoration(2, R.color.line);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无商品");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The keys sort as count, keywords, page, search_type, user_id. The MD5 sign is taken over
        // that map before the sign entry itself is added.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("search_type", "" + search_type);
        treeMap.put("keywords", keywords);
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page", "" + page);
        treeMap.put("count", "" + PageSize);
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        new RxHttp<BaseListResult<SearchGoodsItem>>()
                .send(ApiManager.getService().getSearchList(treeMap), new Response<BaseListResult<SearchGoodsItem>>(isLoad , mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<SearchGoodsItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }

                    @Override
                    public void onCompleted() {
                        // Runs when the search request ends and stops the pull-to-refresh spinner
                        // before the history check.
                        swipeLayout.setRefreshing(false);
                        //记录历史纪录
                        if (!TextUtils.isEmpty(keywords)) {
                            EventBus.getDefault().post(new UpdateHistorySearch());
                        }
                    }
                });
    }

    /**
     * The endpoint and type stay the same; only the keywords change before onRefresh reloads the
     * list.
     */
    public void setSearchText(String keywords) {
        this.keywords = keywords;
        onRefresh();
    }
}
