/*
 * Shows community posts that match a search as a two-column staggered grid. The search type and
 * keywords come in through newInstance's arguments and are read in initView. loadData sends them
 * with the user id and paging values in a signed request and passes the result list to setData.
 * setSearchText and a PublishCommunitySuccess event both call onRefresh to reload with the current
 * keywords.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrirex.motong.adapter.recycleview.CommunityAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.PublishCommunitySuccess;
import com.cyrirex.motong.bean.eventbus.UpdateHistorySearch;
import com.cyrirex.motong.bean.net.CommunityItemBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SearchCommunityFragment extends BaseListFragment<CommunityItemBean> {

    /**
     * Read from the arguments in initView and sent unchanged as the search_type request parameter.
     */
    private int search_type;

    /**
     * May be replaced by setSearchText after creation; null or empty keywords still load, but no
     * history event is posted for them.
     */
    private String keywords;

    public static SearchCommunityFragment newInstance(int search_type, String keywords) {
        SearchCommunityFragment fragment = new SearchCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", search_type);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the keywords change; search_type keeps the value from creation.
     */
    public void setSearchText(String keywords) {
        this.keywords = keywords;
        onRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        search_type = getArguments().getInt("search_type");
        keywords = getArguments().getString("keywords");
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new CommunityAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Loading more on scroll is turned off here, even though loadData still sends page and
        // count.
        mAdapter.setEnableLoadMore(false);
        setEmptyView("暂无内容");
    }

    @Override
    public void loadData() {
        super.loadData();
        // TreeMap keeps its keys in alphabetical order (count, keywords, page, search_type,
        // user_id), so the signer always sees the same order. sign is put in last so it is not
        // part of its own input.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("search_type", "" + search_type);
        treeMap.put("keywords", keywords);
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page", "" + page);
        treeMap.put("count", "" + PageSize);
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        new RxHttp<BaseListResult<CommunityItemBean>>()
                .send(ApiManager.getService().getSearchCommunityList(treeMap), new Response<BaseListResult<CommunityItemBean>>(isLoad , mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<CommunityItemBean> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }

                    @Override
                    public void onCompleted() {
                        // Stops the pull-to-refresh spinner. It then posts UpdateHistorySearch
                        // only for non-empty keywords, so blank searches leave the history alone.
                        swipeLayout.setRefreshing(false);
                        //记录历史纪录
                        if (!TextUtils.isEmpty(keywords)) {
                            EventBus.getDefault().post(new UpdateHistorySearch());
                        }
                    }
                });
    }


    /**
     * 发表文章成功刷新列表
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Other events are handled only by the base class; a newly published post triggers a
        // reload so it can appear in the results.
        if (object instanceof PublishCommunitySuccess) {
            onRefresh();
        }
    }
}
