/*
 * Shows collected goods and recipes as two pages in a ViewPager, with two tab labels above it.
 * loadData builds the page list with goods at index 0 and cookbook at index 1, and setTab and
 * onClick rely on that order. Swiping reaches setTab through the page listener. Tapping a label
 * sets the tab and moves the pager, so both paths keep the labels in step. The toolbar comes from
 * this screen's own layout, and its back icon finishes the screen.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.viewpager.CollectFragmentAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.ui.fragment.mine.MineCollectCookbookFragment;
import com.cyrirex.motong.ui.fragment.mine.MineCollectGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_cookbook)
    TextView tvCookbook;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<BaseFragment> fragmentList = new ArrayList<>();
    private CollectFragmentAdapter adapter;


    public static void launch(Activity ctx) {
        ctx.startActivity(new Intent(ctx, MineCollectActivity.class));
    }

    /**
     * Returns -1 instead of a toolbar layout. This screen uses the toolbar inside
     * activity_collect.
     */
    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setNavigationIcon(R.drawable.back);
        // The navigation icon is set here because the layout's own toolbar is used, not one from
        // the base class.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void loadData() {
        // Each call appends to fragmentList, so loadData must run once per instance or the pager
        // gets duplicate pages.
        MineCollectGoodsFragment goodsFragment = new MineCollectGoodsFragment();
        MineCollectCookbookFragment cookFragment = new MineCollectCookbookFragment();
        fragmentList.add(goodsFragment);
        fragmentList.add(cookFragment);
        adapter = new CollectFragmentAdapter(getSupportFragmentManager(),fragmentList);
        viewpager.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a finished page change updates the labels. Scroll progress and state
                // changes are ignored.
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 fills the goods label (white text on the full left shape) and outlines the
     * cookbook label. Position 1 does the reverse, and any other position leaves both outlined.
     */
    private void setTab(int position) {
        tvGoods.setTextColor(position == 0 ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.baseColor));
        tvGoods.setBackgroundResource(position == 0 ? R.drawable.shape_line_red_left50_full
                : R.drawable.shape_line_red_left50);
        tvCookbook.setTextColor(position == 1 ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.baseColor));
        tvCookbook.setBackgroundResource(position == 1 ? R.drawable.shape_line_red_right50_full
                : R.drawable.shape_line_red_right50);
    }


    @OnClick({R.id.tv_goods, R.id.tv_cookbook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods:
                // setTab is called directly as well, because setCurrentItem on the page already
                // shown does not fire onPageSelected.
                setTab(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_cookbook:
                setTab(1);
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
