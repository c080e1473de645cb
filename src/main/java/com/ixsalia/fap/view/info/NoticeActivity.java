/*
 * Shows a one-tab pager whose only page is an AdvertisingFragment titled 公告. The tab strip is
 * linked to the pager, and the toolbar's left button closes the screen. The view binding is
 * inflated in initLayoutRes, so the binding field is set before initDataAndEvent uses it.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityNoticeBinding;

/**
 * 公告: the notice list (agentnotice.noticelist) in a tab pager, each row opening
 * NoticeDetailActivity.
 */
public class NoticeActivity extends BaseActivity {

    private ActivityNoticeBinding binding;

    @Override
    protected int initLayoutRes() {
        binding = ActivityNoticeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The content view is set directly above, so 0 is returned in place of a layout resource.
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Page titles follow the same index as the fragments.
        final Fragment[] fragments = new Fragment[]{new AdvertisingFragment()};
        final String[] titles = new String[]{"公告"};
        binding.vpMessage.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // position runs from 0 to getItemCount() - 1, so it always stays inside the
                // one-element array.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // attach() is what links the two: without it, the tabs get no titles and don't follow
        // swipes.
        new TabLayoutMediator(binding.tabMessage, binding.vpMessage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
}
