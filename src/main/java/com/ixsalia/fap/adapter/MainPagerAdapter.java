/*
 * Supplies a fixed array of fragments and their titles to a ViewPager, indexing both arrays by
 * page position.
 */
package com.ixsalia.fap.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Description: 主页适配器
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragment
     */
    private Fragment[] fragments;
    /**
     * 数组
     */
    private String[] stringArray;
    /**
     * 当前fragment
     */
    Fragment currentFragment;

    /**
     * Both arrays are kept by reference. stringArray needs at least as many entries as fragments,
     * since the page count comes from fragments alone.
     */
    public MainPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] stringArray) {
        super(fragmentManager);
        this.fragments = fragments;
        this.stringArray = stringArray;
    }

    @Override
    public void setPrimaryItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        // Records the page the pager reports as current before delegating, so currentFragment can
        // be read later.
        currentFragment = ((Fragment) paramObject);
        super.setPrimaryItem(paramViewGroup, paramInt, paramObject);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringArray[position];
    }
}
