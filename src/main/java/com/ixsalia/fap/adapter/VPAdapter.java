/*
 * Adds nothing to MainPagerAdapter; the fragment manager, the page array and the title array are
 * handed to it unchanged.
 */
package com.ixsalia.fap.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment pager for the ranking tabs: one page per fragment, titled from the same index of the
 * titles. The paging itself is MainPagerAdapter's.
 */
public class VPAdapter extends MainPagerAdapter {

    public VPAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        super(fragmentManager, fragments, titles);
    }
}
