package com.cyrirex.motong.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrirex.motong.R;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.weight.ProgressLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment, the counterpart of BaseActivity. The layout from setLayout is placed inside a
 * progress layout, so mRootView is that progress layout. Views are bound before initView1 and
 * initView, and loadData runs before listeners are attached. The fragment is registered with
 * EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mRootView;
    protected boolean isLoad;

    private ProgressLayout progressLayout;
    private Unbinder unbinder;

    public abstract int setLayout();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs before initView, for bases that look up their own views.
     */
    public void initView1(Bundle savedInstanceState) {
    }

    public void loadData() {
    }

    public void initListener() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressLayout = new ProgressLayout(mActivity);
        progressLayout.addView(inflater.inflate(setLayout(), progressLayout, false));
        mRootView = progressLayout;
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus requires at least one @Subscribe method on the class, and onEvent supplies it.
        EventBus.getDefault().register(this);
        initView1(savedInstanceState);
        initView(savedInstanceState);
        loadData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Subclasses override this to receive posted events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    protected void tsg(String message) {
        ToastCommom.createToastConfig().ToastShow(mActivity, message);
    }

    protected void showProress() {
        progressLayout.showLoading();
    }

    public void showContent() {
        isLoad = true;
        progressLayout.showContent();
    }

    protected void showError(String errorMessage) {
        progressLayout.showError(errorMessage, v -> loadData());
    }

    public void onErrorResult(Throwable error) {
        showError(error == null ? getString(R.string.loading_error) : error.getMessage());
    }
}
