/*
 * Pages a list of BaseFragment pages by index in a ViewPager and gives no page titles.
 */
package com.cyrirex.motong.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrirex.motong.base.BaseFragment;

import java.util.List;

/**
 * Fragment pages without titles; the screens draw their own tabs.
 */
public class CollectFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments;

    public CollectFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The list is kept as given, not copied.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
        // position yet, so a page that has already been created is not asked for again.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
