/*
 * Switches a FrameLayout between its own content children, a centred spinner and a full-size error
 * text by changing which children are visible. The spinner and the error text are created the
 * first time they are needed and added as extra children. show then tells them apart from the
 * content by comparing each child with the two fields. Until showLoading or showError is called,
 * neither view exists and all children keep their inflated visibility.
 */
package com.cyrirex.motong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrirex.motong.R;

/**
 * Shows either its content children, a loading spinner, or an error message that retries on a
 * tap. It starts with the content showing.
 */
public class ProgressLayout extends FrameLayout {
    /**
     * Stays null until the first showLoading; once created it remains a child and is only hidden
     * or shown.
     */
    private ProgressBar loadingView;
    private TextView errorView;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        show(loadingView());
    }

    public void showContent() {
        show(null);
    }

    public void showError(int strRes, OnClickListener retry) {
        showError(getResources().getString(strRes), retry);
    }

    public void showError(String message, OnClickListener retry) {
        TextView error = errorView();
        error.setText(message);
        // Replaces whatever retry listener an earlier showError set.
        error.setOnClickListener(retry);
        show(error);
    }

    /**
     * Shows only the given state view, or only the content children when it is null.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView;
            // In content mode every child that is not a state view is set VISIBLE, even one that
            // was GONE before.
            child.setVisibility((state == null ? !isState : child == state) ? VISIBLE : GONE);
        }
    }

    private ProgressBar loadingView() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            // Wraps its content and is centred in the frame, while the error text fills the frame
            // so the whole area accepts the retry tap.
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return loadingView;
    }

    private TextView errorView() {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setGravity(Gravity.CENTER);
            errorView.setTextColor(getResources().getColor(R.color.grayText));
            errorView.setTextSize(14);
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return errorView;
    }
}
