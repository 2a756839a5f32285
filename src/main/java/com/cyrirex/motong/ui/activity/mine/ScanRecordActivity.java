/*
 * Shows browsing history in three tabs: today, yesterday and seven days ago. loadData gives each
 * tab a ScanRecordFragment created with 1, 2 or 3, in title order. It attaches them through
 * FragmentViewPagerAdapter and links the tab bar to the pager.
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
import com.cyrirex.motong.ui.fragment.mine.ScanRecordFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ScanRecordActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<String> list_Title;
    @Override
    public int getLayoutId() {
        // Reuses the activity_message layout, which must provide the tabLayout and viewPager ids.
        return R.layout.activity_message;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity,ScanRecordActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("浏览记录");
    }

    @Override
    public void loadData() {
        list_Title = new ArrayList<>();
        list_Title.add("今天");
        list_Title.add("昨天");
        list_Title.add("七天前");
        tabLayout.setTitle(list_Title);
        fragmentList.add(ScanRecordFragment.newInstance(1));
        fragmentList.add(ScanRecordFragment.newInstance(2));
        fragmentList.add(ScanRecordFragment.newInstance(3));
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is showing, so
        // switching tabs does not reload them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }
}
