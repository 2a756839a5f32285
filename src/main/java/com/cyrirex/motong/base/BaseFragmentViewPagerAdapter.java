/*
 * Serves a fixed list of prebuilt fragments to a ViewPager, with tab titles from a parallel array.
 * The page count comes from the fragment list, so the titles array needs at least as many entries.
 */
package com.cyrirex.motong.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> mFragments;
    String[] Titles;

    public BaseFragmentViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        Titles = titles;
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException for
        // the pages beyond it.
        return Titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);

    }

}
