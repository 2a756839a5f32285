/*
 * Puts one fragment into the content container, chosen by the "area" extra: MALL, which is the
 * default, LIVE or VIDEO. MALL gets no toolbar layout and no title, because HomeFragment has its
 * own header. The other two keep the base toolbar and get a back title.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.HomeFragment;
import com.cyrirex.motong.ui.fragment.home.LiveFragment;
import com.cyrirex.motong.ui.fragment.home.VideoFragment;

/**
 * Hosts the home tab's areas that are fragments only: the mall page (HomeFragment, which brings its
 * own header with a back button), the live list and the video list.
 */
public class AreaActivity extends BaseActivity {
    public static final int MALL = 1;
    public static final int LIVE = 2;
    public static final int VIDEO = 3;

    public static void launch(Activity activity, int area) {
        Intent intent = new Intent(activity, AreaActivity.class);
        intent.putExtra("area", area);
        activity.startActivity(intent);
    }

    /**
     * The area is read from the intent on each call instead of being stored, so getToolbarLayout
     * and initView do not depend on each other's order.
     */
    private int area() {
        return getIntent().getIntExtra("area", MALL);
    }

    @Override
    protected int getToolbarLayout() {
        // MALL returns -1 instead of the base toolbar layout.
        return area() == MALL ? -1 : super.getToolbarLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Any value other than MALL or LIVE gets the video list, and the title below becomes 视频.
        Fragment fragment = area() == MALL ? new HomeFragment() : area() == LIVE ? new LiveFragment() : new VideoFragment();
        if (area() != MALL) {
            setBackTitle(area() == LIVE ? "直播" : "视频");
        }
        getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
    }

    @Override
    public void loadData() {
    }
}
