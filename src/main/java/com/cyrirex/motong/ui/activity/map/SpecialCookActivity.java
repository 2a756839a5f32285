/*
 * Reads food_map_id from the intent and hands it to both SpecialCookFragment pages, which
 * CollectFragmentAdapter serves to the ViewPager. setTab is the only place that styles the two
 * labels. It runs from the page-change listener and from onClick, and onClick also moves the
 * pager. The layout has its own toolbar, which initView sets up to close the activity.
 */
package com.cyrirex.motong.ui.activity.map;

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
import com.cyrirex.motong.ui.fragment.home.SpecialCookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pages, featured dishes and featured single items, for one food map entry, switched by swiping
 * or by tapping the two tab labels.
 */
public class SpecialCookActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_cookbook)
    TextView tvCookbook;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private int food_map_id;

    private CollectFragmentAdapter adapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public static void launch(Activity activity, int food_map_id) {
        Intent intent = new Intent(activity, SpecialCookActivity.class);
        intent.putExtra("food_map_id", food_map_id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_cook;
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to -1 when the extra is absent; the value is passed to both fragments
        // unchecked.
        food_map_id = getIntent().getIntExtra("food_map_id", -1);

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void loadData() {
        // Page order matters: index 0 is COOK (under tvGoods) and index 1 is SINGLE (under
        // tvCookbook). setTab and onClick rely on these positions.
        fragmentList.add(SpecialCookFragment.newInstance(food_map_id, SpecialCookFragment.COOK));
        fragmentList.add(SpecialCookFragment.newInstance(food_map_id, SpecialCookFragment.SINGLE));

        adapter = new CollectFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // setCurrentItem in onClick may also trigger onPageSelected, so setTab can run twice for
        // one tap. Because it only sets colours and backgrounds, running it again changes nothing.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The label for position 0 or 1 gets white text and its _full drawable, and the other label
     * gets baseColor text and its plain drawable. Any other position leaves both labels
     * unselected.
     */
    private void setTab(int position) {
        tvGoods.setTextColor(position == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.baseColor));
        tvGoods.setBackgroundResource(position == 0 ? R.drawable.shape_line_red_left50_full : R.drawable.shape_line_red_left50);

        tvCookbook.setTextColor(position == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.baseColor));
        tvCookbook.setBackgroundResource(position == 1 ? R.drawable.shape_line_red_right50_full : R.drawable.shape_line_red_right50);
    }

    @OnClick({R.id.tv_goods, R.id.tv_cookbook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods:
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
