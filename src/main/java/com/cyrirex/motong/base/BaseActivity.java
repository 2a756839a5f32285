/*
 * Base screen that builds a shared shell in onCreate. It sets the base layout and styles the
 * status bar, locks the screen to portrait, and inflates the toolbar into the header (or hides the
 * header). It then inflates the subclass's getLayoutId layout into the content container. After
 * that it registers with EventBus and binds ButterKnife, then calls initView, loadData and
 * initListener in that order. The isLoad flag records whether content has been shown once. Before
 * that, loading shows a spinner and errors fill the page with a retry action that calls loadData;
 * after it, errors appear only as toasts.
 */
package com.cyrirex.motong.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonSyntaxException;
import com.cyrirex.motong.R;
import com.cyrirex.motong.exception.ResultException;
import com.cyrirex.motong.http.NetworkUtil;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.util.statusbar.StatusBarUtil;
import com.cyrirex.motong.weight.ProgressLayout;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava.HttpException;

public abstract class BaseActivity<T> extends AppCompatActivity {
    public LinearLayout parentView;

    public abstract int getLayoutId();

    protected Activity mActivity;
    protected Context mContext;
    /**
     * Set to true only by showContent; it decides between a full-page error or spinner and a
     * toast.
     */
    protected boolean isLoad;

    protected ProgressLayout progress_layout;
    public TextView mTitle;
    protected TextView tv_right;
    protected ImageView iv_right_icon;



    protected FrameLayout mFlContainer;
    protected AppBarLayout mHeaderView;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayout());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        mActivity = this;
        progress_layout = findViewById(R.id.progress_layout);
        mHeaderView = (AppBarLayout) findViewById(R.id.layout_header);
        mFlContainer = (FrameLayout) findViewById(R.id.content_container);
        parentView = (LinearLayout) findViewById(R.id.parent_view);

        int toolbarLaoutId = getToolbarLayout();
        // The toolbar is inflated with attachToRoot false and then added explicitly, so it takes
        // the header's layout params without being attached twice.
        if (toolbarLaoutId >= 0 && mHeaderView != null) {
            mHeaderView.setVisibility(View.VISIBLE);
            View toolbarView = LayoutInflater.from(mContext).inflate(toolbarLaoutId, mHeaderView, false);
            mHeaderView.addView(toolbarView);
        } else {
            if (mHeaderView != null) {
                mHeaderView.setVisibility(View.GONE);
            }
        }

        // A layout id of -1 means the subclass supplies no content layout, and the container stays
        // empty.
        if (mFlContainer != null && getLayoutId() != -1) {
            View containerView = LayoutInflater.from(mContext).inflate(getLayoutId(), mFlContainer, false);
            mFlContainer.addView(containerView);
        }
        // EventBus rejects a class with no @Subscribe method, and onEvent supplies one; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Binding runs after the content layout is inflated, so views in the subclass layout
        // exist; initView then runs with those views already bound.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        loadData();
        initListener();
    }

    protected int getBaseLayout() {
        return R.layout.base_activity;
    }

    /**
     * Any call to setContentView, including the one in onCreate, reapplies the white light-mode
     * status bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }


    /**
     * 标题栏布局Id，返回负数时隐藏标题栏
     */
    protected int getToolbarLayout() {
        return R.layout.base_toolbar;
    }


    /**
     * 初始化Toolbar
     */
    private void initToolbar(String title, boolean isBack) {
        // The toolbar views come from the layout inflated in onCreate. If getToolbarLayout
        // returned a negative value, no toolbar is found, and mTitle, tv_right and iv_right_icon
        // stay null.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mToolbar.setElevation(0);
            }
            // The built-in title is cleared so that only the custom tv_title text appears.
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            mTitle = (TextView) findViewById(R.id.tv_title);
            tv_right = (TextView) findViewById(R.id.tv_right);
            iv_right_icon=(ImageView)findViewById(R.id.iv_right_icon);
            mTitle.setText(title);
            if (isBack) {
                mToolbar.setNavigationIcon(R.drawable.back);
                mToolbar.setNavigationOnClickListener(v -> back());
            } else {
                mToolbar.setNavigationIcon(null);
            }
        }
    }


    public abstract void initView(Bundle savedInstanceState);

    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        back();
    }

    public void back() {
        finish();
    }

    /**
     * The spinner appears only before the first showContent, so a reload after content is visible
     * leaves the page in place.
     */
    public void loadData() {
        if (!isLoad) {
            showProress();
        }

    }


    public void setBackTitle(String title) {
        initToolbar(title, true);
    }

    public void setBackTitle(int titleRes) {
        initToolbar(getResources().getString(titleRes), true);
    }


    public void setNotBackTitle(String title) {
        initToolbar(title, false);
    }

    /**
     * Does nothing unless a setBackTitle or setNotBackTitle call has already looked up the
     * right-side views.
     */
    public void setRightIcon(int resource){
        if(iv_right_icon!=null){
            iv_right_icon.setVisibility(View.VISIBLE);
            iv_right_icon.setImageResource(resource);
        }

    }

    public void setRightText(String string){
        if(tv_right!=null){
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(string);
        }
    }

    public void setNotBackTitle(int titleRes) {
        initToolbar(getResources().getString(titleRes), false);
    }


    public Toolbar getToolbar() {
        return mToolbar;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(T message) {
    }


    /**
     * Shows a short toast; onErrorResult uses it once content has been displayed.
     */
    protected void tsg(String message) {
        ToastCommom.createToastConfig().ToastShow(mContext, message);
    }

    protected void showProress() {
        progress_layout.showLoading();
    }

    /**
     * Marks the first successful load, which switches later errors from the error page to toasts.
     */
    public void showContent() {
        isLoad = true;
        progress_layout.showContent();
    }

    protected void showError() {
        // The retry button reruns loadData, which shows the spinner again because isLoad is still
        // false.
        progress_layout.showError(R.string.loading_error, v -> {
            loadData();
        });
    }

    public void showError(String errorMessage) {
        progress_layout.showError(errorMessage, v -> {
            loadData();
        });
    }


    /**
     * Lack of network is checked first, whatever the error is; only then is the exception type
     * used. Example: a SocketTimeoutException while the network is up, before any content, shows
     * error_timeout on the full page; the same error after showContent shows it as a toast.
     */
    public void onErrorResult(Throwable error) {
        boolean isCode = false;
        String message = "";
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            message = getResources().getString(R.string.error_net);
        } else if (error != null && error instanceof SocketTimeoutException) {
            message = getResources().getString(R.string.error_timeout);
        } else if (error != null && error instanceof JsonSyntaxException) {
            message = getResources().getString(R.string.error_syntax);
        } else if (error != null && error instanceof HttpException) {
            message = getResources().getString(R.string.error_http);
        } else if (error != null && error instanceof ResultException) {
            ResultException exception = (ResultException) error;
            // 结果码为100时不显示错误
            if (exception.code.equals("100")) {
                isCode = true;
                message = exception.code;
            } else {
                message = exception.msg;
            }
        } else {
            message = error.getMessage();
        }
        // A result code of "100" sets isCode and skips both the error page and the toast.
        if (!isCode) {
            if (!isLoad) {
                showError(message);
            } else {
                tsg(message);
            }
        }
    }

}
