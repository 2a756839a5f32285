/*
 * Base fragment for a paged RecyclerView list inside a SwipeRefreshLayout, built on a
 * BaseQuickAdapter. initView1 finds both views in the inflated root. initListener then connects
 * pull-to-refresh to onRefresh and the adapter's load-more to a page increment, so mAdapter must
 * be assigned before that call. A subclass's loadData fetches page `page` and hands the result to
 * setData or onErrorResult, and both of those stop the refresh spinner. The shared page counter
 * and the isLoad flag follow the same rules as in the activity version: a failed load-more rolls
 * the page back, and isLoad chooses between a full error view and a short message.
 */
package com.cyrirex.motong.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.cyrirex.motong.R;
import com.cyrirex.motong.exception.ResultException;
import com.cyrirex.motong.http.NetworkUtil;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * RecyclerView + Fragment基类
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    protected BaseQuickAdapter mAdapter;
    protected View emptyView;
    protected int PageSize = 10;
    protected int DEFAULT_PAGE = 0;
    protected int page = DEFAULT_PAGE;
    protected boolean isLoad = false;
    protected boolean isInit = false;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int setLayout() {
        // This layout has to provide rv_list and swipeLayout, which initView1 looks up.
        return R.layout.base_fragment_recycleview;
    }

    @Override
    public void initView1(Bundle savedInstanceState) {
        // mRootView must already be inflated from setLayout's layout when this runs.
        mRecyclerView = mRootView.findViewById(R.id.rv_list);
        swipeLayout = mRootView.findViewById(R.id.swipeLayout);
    }

    protected boolean isFirstPage() {
        return page == DEFAULT_PAGE;
    }

    @Override
    public void loadData() {
        if (!isLoad) showProress();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh goes through onRefresh, which resets the list to the first page.
        swipeLayout.setOnRefreshListener(this::onRefresh);
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before loading, and onErrorResult rolls it back if the
            // request fails.
            page++;
            loadData();
        }, mRecyclerView);
    }

    protected void setEmptyView(String content) {
        View view = View.inflate(mActivity, R.layout.base_empty_view, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        mAdapter.setEmptyView(view);
    }

    protected void onRefresh() {
        // The spinner is switched on here so that refreshes started from code show it as well.
        // setData and onErrorResult switch it off.
        swipeLayout.setRefreshing(true);
        page = DEFAULT_PAGE;
        loadData();
    }

    protected void setData(List<T> data) {
        // The mode is inferred from the page: page 0 replaces the adapter data, and any later page
        // appends.
        setData(page == DEFAULT_PAGE, data);
    }

    protected void setData(boolean isRefresh, List<T> data) {
        showContent();
        // The null check is needed because swipeLayout stays null until initView1 has run.
        if (null != swipeLayout) swipeLayout.setRefreshing(false);
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With PageSize 10, 4 items ends paging and 10 items allows another load-more. On the
        // first page, true is passed to loadMoreEnd.
        if (size < PageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        isLoad = true;
    }

    @Override
    public void onErrorResult(Throwable e) {
        // The spinner is stopped on every failure, including a load-more failure, which returns
        // early below.
        if (null != swipeLayout) swipeLayout.setRefreshing(false);
        // A failed later page is rolled back so that the retry requests the same page, and no
        // message is shown.
        if (page != DEFAULT_PAGE) {
            page--;
            mAdapter.loadMoreFail();
            return;
        }
        String msg = "";
        boolean mIsIntercept = false;
        // A missing network connection is checked first, whatever the exception; after that the
        // message depends on the exception's class.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            msg = getResources().getString(R.string.error_net);
        } else if (e != null && e instanceof SocketTimeoutException) {
            msg = getResources().getString(R.string.error_timeout);
        } else if (e != null && e instanceof JsonSyntaxException) {
            msg = getResources().getString(R.string.error_syntax);
        } else if (e != null && e instanceof HttpException) {
            msg = getResources().getString(R.string.error_http);
        } else if (e != null && e instanceof ResultException) {
            // Both "100" and "105" are treated as an empty result: the list is cleared, paging
            // ends, and no message is shown.
            if (((ResultException) e).code.equals("100") || ((ResultException) e).code.equals("105")) {
                setData(null);
                msg = ((ResultException) e).code;
                mIsIntercept = true;
            } else
                msg = ((ResultException) e).msg;
        } else msg = e.getMessage();
        // With nothing loaded yet the error replaces the content; otherwise it goes to tsg and the
        // list stays.
        if (!mIsIntercept)
            if (!isLoad) showError(msg);
            else tsg(msg);
    }

    /**
     * 错误信息
     */
    @Override
    protected void showError(String msg) {
        super.showError(msg);
        // Clearing the flag makes the next loadData show the progress view again.
        isLoad = false;
    }
}
