package com.cyrirex.motong.adapter.viewpager;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The four pages of the goods detail screen (goods, details, traceability, comments) with their
 * titles, matched by index.
 */
public class GoodsDetailPagerAdapter extends FragmentViewPagerAdapter {

    public GoodsDetailPagerAdapter(FragmentManager fm, Activity activity, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
