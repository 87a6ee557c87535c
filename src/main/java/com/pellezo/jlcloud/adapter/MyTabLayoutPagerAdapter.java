/*
 * Serves a fixed list of platform fragments to a ViewPager, one page per fragment. Each page takes
 * its title from the tab list entry at the same index, which is what a TabLayout shows.
 */
package com.pellezo.jlcloud.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over platform fragments, one page per fragment, titled from tabList for the
 * TabLayout.
 */
public class MyTabLayoutPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragmentList;
    private List<String> mTabList;

    public MyTabLayoutPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> tabList) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        mTabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabList needs at least as many entries as fragmentList, or this throws
        // IndexOutOfBoundsException for the last pages.
        return mTabList.get(position);
    }
}
