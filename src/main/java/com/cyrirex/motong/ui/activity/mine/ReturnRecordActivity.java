/*
 * Shows refund records in three swipeable tabs, one per review state. loadData builds the tab
 * titles and a ReturnRecordFragment for each state in the same order and hands both lists to a
 * FragmentViewPagerAdapter. It then links the tab bar to the pager so that tab taps and swipes
 * stay in step.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.viewpager.FragmentViewPagerAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.ui.fragment.mine.ReturnRecordFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ReturnRecordActivity extends BaseActivity {
    /**
     * Status codes passed to each tab's fragment; their order matches the titles: under review,
     * approved, not approved.
     */
    public static final int RUTNING = 1;
    public static final int PASS = 2;
    public static final int NO_PASS = 3;
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<String> list_Title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_order;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ReturnRecordActivity.class));
    }

    @Override

    public void initView(Bundle savedInstanceState) {
        setBackTitle("退款记录");


    }

    @Override
    public void loadData() {
        list_Title = new ArrayList<>();
        list_Title.add("审核中");
        list_Title.add("已通过");
        list_Title.add("未通过");
        tabLayout.setTitle(list_Title);
        // Fragment index must match title index, since the adapter pairs the two lists by
        // position.
        fragmentList.add(ReturnRecordFragment.newInstance(RUTNING));
        fragmentList.add(ReturnRecordFragment.newInstance(PASS));
        fragmentList.add(ReturnRecordFragment.newInstance(NO_PASS));
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tab bar can read the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
