/*
 * Reads a type from the extra (1 by default), sets the title from it, and adds a
 * DailySpecialsFragment for that type. The right text 切换 is wired to the fragment's
 * switchLayoutManager. The fragment is kept in a field so that listener can reach it.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.home.DailySpecialsFragment;

/**
 * Type 1 每日特价 (area 2), type 2 特价套餐 (area 3): both are DailySpecialsFragment pages, which map
 * the type to its area. The right text switches the grid and list layouts.
 */
public class DailySpecialsActivity extends BaseActivity {
    private DailySpecialsFragment fragment;

    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, DailySpecialsActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 1);
        // Only type 2 is titled 特价套餐; every other value, including the default, is titled 每日特价,
        // while the fragment receives the raw type.
        setBackTitle(type == 2 ? "特价套餐" : "每日特价");
        setRightText("切换");
        fragment = DailySpecialsFragment.newInstance(type);
        getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
        // The base listeners are set first; the right text then gets its own click.
        super.initListener();
        tv_right.setOnClickListener(v -> fragment.switchLayoutManager());
    }
}
