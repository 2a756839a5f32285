/*
 * Pages a list of fragments by index and gives a tab layout the title at the same index from a
 * second list. The two lists must line up, with at least as many titles as fragments.
 */
package com.cyrirex.motong.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pages with titles for a tab layout; fragments and titles are matched by index.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The wildcard accepts a List<Fragment> or a list of any Fragment subclass;
     * GoodsDetailPagerAdapter, for example, passes a List<Fragment>.
     */
    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public FragmentViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone; titles are not counted.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments list throws here when the missing page's title
        // is requested.
        return mTitles.get(position);
    }
}
