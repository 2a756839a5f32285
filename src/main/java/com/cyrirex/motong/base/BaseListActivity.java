/*
 * Base screen that shows a paged list in a RecyclerView through a BaseQuickAdapter. A subclass
 * assigns mAdapter before initListener runs and overrides loadData to request page `page` after
 * calling super. It then passes results to setData and failures to onErrorResult. The page counter
 * is shared state: load-more increments it, onRefresh resets it, and a failed load-more rolls it
 * back. isLoad records whether a page has been shown, which decides between a full-screen error
 * and a short message.
 */
package com.cyrirex.motong.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.cyrirex.motong.R;
import com.cyrirex.motong.exception.ResultException;
import com.cyrirex.motong.http.NetworkUtil;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * RecyclerView + Activity基类
 */
public abstract class BaseListActivity<T> extends BaseActivity {

    /**
     * Must be assigned before initListener runs, because that method registers the load-more
     * listener on it.
     */
    protected BaseQuickAdapter mAdapter;
    /**
     * A page that returns fewer items than this is treated as the last one.
     */
    protected int PageSize = 10;
    /**
     * The first page index is 0, so the first load-more requests page 1.
     */
    protected int DEFAULT_PAGE = 0;
    protected int page = DEFAULT_PAGE;
    /**
     * Set by setData after each successful load and cleared by showError.
     */
    protected boolean isLoad = false;

    public RecyclerView rvComment;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The subclass layout has to contain rv_comment, since the load-more listener is attached
        // to this view.
        rvComment = findViewById(R.id.rv_comment);
    }

    protected boolean isFirstPage() {
        return page == DEFAULT_PAGE;
    }

    @Override
    public void loadData() {
        // The full progress view appears only while nothing has loaded yet, or after showError has
        // reset isLoad. Later loads leave the list on screen.
        if (!isLoad) showProress();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before loading so that loadData sees the next index. If that
            // request fails, onErrorResult undoes the increment.
            page++;
            loadData();
        }, rvComment);
    }

    protected void setEmptyView(String content) {
        View view = View.inflate(mActivity, R.layout.base_empty_view, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        mAdapter.setEmptyView(view);
    }

    protected void onRefresh() {
        // Resetting to page 0 makes setData(List) treat the result as a replacement rather than an
        // append.
        page = DEFAULT_PAGE;
        loadData();
    }

    protected void setData(List<T> data) {
        // Whether the data replaces or appends is inferred from the page: page 0 replaces the
        // list, and page 2 appends to it.
        setData(page == DEFAULT_PAGE, data);
    }

    protected void setData(boolean isRefresh, List<T> data) {
        showContent();
        // A null list counts as zero items.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // An empty later page appends nothing but still reaches the end check below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With PageSize 10, a page of 7 items calls loadMoreEnd and paging stops, while a page of
        // 10 calls loadMoreComplete and paging continues. On the first page, true is passed to
        // loadMoreEnd.
        if (size < PageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        isLoad = true;
    }

    @Override
    public void onErrorResult(Throwable e) {
        // A failed load-more steps back to the previous page so the retry asks for the same page
        // again, marks the footer as failed, and shows no message.
        if (page != DEFAULT_PAGE) {
            page--;
            mAdapter.loadMoreFail();
            return;
        }
        String msg = "";
        boolean mIsIntercept = false;
        // A missing network connection takes priority over the exception type. After that, the
        // message is chosen by the exception's class.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            msg = getResources().getString(R.string.error_net);
        } else if (e != null && e instanceof SocketTimeoutException) {
            msg = getResources().getString(R.string.error_timeout);
        } else if (e != null && e instanceof JsonSyntaxException) {
            msg = getResources().getString(R.string.error_syntax);
        } else if (e != null && e instanceof HttpException) {
            msg = getResources().getString(R.string.error_http);
        } else if (e != null && e instanceof ResultException) {
            // Result code "100" is treated as an empty first page: setData(null) clears the list
            // and ends paging, and no message is shown.
            if (((ResultException) e).code.equals("100")) {
                setData(null);
                msg = ((ResultException) e).code;
                mIsIntercept = true;
            } else
                msg = ((ResultException) e).msg;
        } else msg = e.getMessage();
        // Before any successful load the error replaces the screen. Once a page has loaded, the
        // message goes to tsg and the list stays visible.
        if (!mIsIntercept)
            if (!isLoad) showError(msg);
            else tsg(msg);

        e.printStackTrace();
    }

    /**
     * 错误信息
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Clearing the flag makes the next loadData show the progress view again.
        isLoad = false;
    }
}
