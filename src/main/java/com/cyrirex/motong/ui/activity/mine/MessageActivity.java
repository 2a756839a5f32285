/*
 * Message screen with two tabs backed by MessageFragment pages. loadData builds the tab titles and
 * the page list in the same order, hands both to one pager adapter and links the tab bar to the
 * pager. As a result, tab position i shows the fragment made with newInstance(i).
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
import com.cyrirex.motong.ui.fragment.mine.MessageFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    消息
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> list_Title;
    /**
     * Pages in tab order; entry i pairs with entry i of list_Title.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public static void launch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MessageActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("消息");
    }

    @Override
    public void loadData() {
        list_Title = new ArrayList<>();
        list_Title.add("订单消息");
        list_Title.add("系统消息");
        tabLayout.setTitle(list_Title);
        // The argument matches the tab index: 0 for the first tab, 1 for the second.
        fragmentList.add(MessageFragment.newInstance(0));
        fragmentList.add(MessageFragment.newInstance(1));
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, list_Title);
        viewPager.setAdapter(adapter);
        // The pager already has its adapter when the tab bar is linked to it.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
