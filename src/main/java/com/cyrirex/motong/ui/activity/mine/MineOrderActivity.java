/*
 * Shows the user's orders as six swipeable pages, one per order status, under a tab strip.
 * loadData builds the tab titles and one MineOrderFragment per status constant, hands both lists
 * to a pager adapter, links the tabs to the pager, then opens the page for the status passed in by
 * launch. Callers choose the first page by passing one of the constants ALL to CANCEL.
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
import com.cyrirex.motong.ui.fragment.mine.MineOrderFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {
 /**
  * Status codes 0 to 5. Each one is also the index of its tab and page, so the order of titles and
  * fragments in loadData must match these values.
  */
 public static final int ALL = 0;

 public static final int PAY = 1;

 public static final int SEND = 2;

 public static final int RECEIVE = 3;

 public static final int COMPLETE = 4;

 public static final int CANCEL = 5;

 /**
  * Puts status in the intent extra that loadData reads; for example, launch(activity, SEND) opens
  * on the third page.
  */
 public static void launch(Activity activity,int status){
        Intent intent = new Intent(activity,MineOrderActivity.class);
        intent.putExtra("status",status);
        activity.startActivity(intent);
    }

    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the pages in tab order; the adapter receives this list directly.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<String> list_Title;

    private int status;
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的订单");

    }

    @Override
    public void loadData() {
        list_Title = new ArrayList<>();
        list_Title.add("全部");
        list_Title.add("待付款");
        list_Title.add("待发货");
        list_Title.add("待收货");
        list_Title.add("已完成");
        list_Title.add("已取消");


        // The titles go to the tab strip before any page exists, and the same list is passed to
        // the adapter as well.
        tabLayout.setTitle(list_Title);
        // The statuses follow the title order, so tab i shows status i.
        fragmentList.add(MineOrderFragment.newInstance(ALL));
        fragmentList.add(MineOrderFragment.newInstance(PAY));
        fragmentList.add(MineOrderFragment.newInstance(SEND));
        fragmentList.add(MineOrderFragment.newInstance(RECEIVE));
        fragmentList.add(MineOrderFragment.newInstance(COMPLETE));
        fragmentList.add(MineOrderFragment.newInstance(CANCEL));

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(
                getSupportFragmentManager(),
                fragmentList,
                list_Title);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // A missing extra falls back to ALL. The tab is selected after
        // setupWithViewPager, so all six pages already exist.
        status = getIntent().getIntExtra("status",ALL);
        // Both the tab strip and the pager are moved, so the highlighted tab matches the page
        // shown.
        tabLayout.setCurrent(status);
        viewPager.setCurrentItem(status);
    }

    @Override
    public int getLayoutId() {
      return R.layout.activity_order;
    }
}
