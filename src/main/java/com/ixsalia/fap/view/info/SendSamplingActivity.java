/*
 * Builds a three-page pager of fragments (SendSamplingAllFragment, SendSamplingReviewFragment,
 * SendSamplingFailedFragment) linked to a TabLayout. The tab titles come from the sampling_tab
 * string array. The toolbar's left button closes the screen, and its right button opens
 * WebActivity with a fixed page address and title.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * 送件抽检列表
 */
public class SendSamplingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager2 vp;


    @Override
    protected int initLayoutRes() {
        return R.layout.activity_send_sampling;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The page address and title travel to WebActivity in the bundle under web_url and
                // web_title.
                Bundle bundle = new Bundle();
                bundle.putString("web_url","https://app.example/check_rule_info.html");
                bundle.putString("web_title","抽检说明");//标题
                ActivityUtils.startActivity(bundle,WebActivity.class);
            }
        });

        // Fragment instances are created once here and handed out by position, and getItemCount
        // ties the page count to this array's length of 3.
        final Fragment[] fragments = new Fragment[]{SendSamplingAllFragment.newInstance(),
                SendSamplingReviewFragment.newInstance(), SendSamplingFailedFragment.newInstance()};
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // A limit of 2 keeps up to two pages on each side alive, so with three pages all of them
        // stay created whichever one is shown.
        vp.setOffscreenPageLimit(2);

        // sampling_tab must hold at least three entries, since titles is indexed by page positions
        // 0 to 2.
        String[] titles = getResources().getStringArray(R.array.sampling_tab);

        // attach links tab taps and page swipes in both directions and sets each tab's text
        // through onConfigureTab.
        new TabLayoutMediator(tabLayout, vp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();

    }

}
