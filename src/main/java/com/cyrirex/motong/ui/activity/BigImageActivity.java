/*
 * Shows a set of images in a swipeable pager, with a row of indicator dots, starting at a chosen
 * page. The launch methods put an image array, a start position and an optional status into the
 * intent. loadData reads them back, builds the dots, and passes the array and status to
 * BigImageAdapter. pointIndex tracks the enabled dot so that onPageSelected can move the
 * highlight.
 */
package com.cyrirex.motong.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.viewpager.BigImageAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.util.VpUtil;
import com.cyrirex.motong.util.statusbar.StatusBarUtil;

public class BigImageActivity extends BaseActivity {

    @BindView(R.id.ll_points)
    LinearLayout mLinearLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index of the currently enabled dot; it starts at 0 to match the dot that loadData enables
     * first.
     */
    private int pointIndex = 0;

    /**
     * Values for the status extra; an intent without that extra reads back as 0, the same as
     * LOCAL.
     */
    public static final int LOCAL = 0;
    public static final int NET = 1;

    public static void launch(Context mContext, String[] url, int position) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    public static void launch(Context mContext, String[] url, int position, int status) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("data", url);
        intent.putExtra("position", position);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    /**
     * Wraps a single image in a one-element array opened at position 0; no status is set, so it is
     * read as 0.
     */
    public static void launch(Context mContext, String url) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("data", new String[]{url});
        intent.putExtra("position", 0);
        mContext.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        String[] data = getIntent().getStringArrayExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        int status = getIntent().getIntExtra("status", 0);

        // The getChildAt calls below assume mLinearLayout holds one child per image, in page
        // order; data is null, and this line throws, if the intent has no "data" array.
        VpUtil.addPoint(mActivity, mLinearLayout, data.length);

        viewpager.setAdapter(new BigImageAdapter(data, mActivity, status));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Move the highlighted indicator dot to the selected page
                mLinearLayout.getChildAt(position).setEnabled(true);
                // Runs after the new dot is enabled; for example, moving from page 0 to page 2
                // enables dot 2, disables dot 0 and sets pointIndex to 2.
                mLinearLayout.getChildAt(pointIndex).setEnabled(false);
                pointIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mLinearLayout.getChildAt(0).setEnabled(true);
        // The listener is already attached at this point, so opening at position 3 moves the
        // highlight from dot 0 to dot 3 through onPageSelected.
        viewpager.setCurrentItem(position);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    public int getLayoutId() {

        return -1;
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }
}
