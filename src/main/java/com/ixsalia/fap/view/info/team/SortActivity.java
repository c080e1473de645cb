/*
 * Shows leaderboards as one tab and one ViewPager page per ranking type, plus a grid menu of the
 * same types that a MotionLayout transition slides in and out. clickMenu opens the menu, moves the
 * grid highlight to the current tab and fades the back icon. Grid taps only move the highlight.
 * confirm closes the menu and selects the highlighted tab, while hidePop closes it without
 * changing tabs. While the transition runs, the toolbar title color follows its progress.
 */
package com.ixsalia.fap.view.info.team;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.SortTypeAdapter;
import com.ixsalia.fap.adapter.VPAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivitySortBinding;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.TeamModel;
import com.ixsalia.fap.weight.DividerGridItemDecoration;

import java.util.ArrayList;

public class SortActivity extends BaseActivity {

    private ActivitySortBinding binding;
    private TeamModel teamModel;
    /**
     * The order of these labels is also the order of the tabs, the pages and the grid items, so a
     * single index names the same ranking in all three.
     */
    private ArrayList sortTypeList = new ArrayList();
    private SortTypeAdapter adapter;
    /**
     * Layer 0 is the white back icon and layer 1 the dark one. startTransition fades toward layer
     * 1 when the menu opens, and reverseTransition fades back when it closes.
     */
    private TransitionDrawable transitionDrawable;

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        transitionDrawable = new TransitionDrawable(new Drawable[]{getDrawable(R.mipmap.icon_bar_back_white), getDrawable(R.mipmap.icon_bar_back)});
        binding.toolbar.setLeftImage(transitionDrawable);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.setTitle("排行榜");
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        // Clearing first keeps the nine labels from being added twice if this method runs again.
        sortTypeList.clear();
        sortTypeList.add("单量日榜");
        sortTypeList.add("单量周榜");
        sortTypeList.add("单量月榜");
        sortTypeList.add("里程日榜");
        sortTypeList.add("里程周榜");
        sortTypeList.add("里程月榜");
        sortTypeList.add("收入日榜");
        sortTypeList.add("收入周榜");
        sortTypeList.add("收入月榜");
        initVp(sortTypeList);

        binding.mlRank.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                // progress runs from 0 to 1 across the transition and is scaled to 0–100 before it
                // is passed along with the two colors; for example, halfway through gives 50.
                float alpha = progress*100;
                int color = Utils.getColorChanges(getResources().getColor(R.color.color_fff), getResources().getColor(R.color.color_tv), alpha);
                binding.toolbar.setCenterTextColor(color);
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    private void initVp(ArrayList<String> sortTypeList) {
        // count works out to the smaller of the list size and 9. With the nine labels here both
        // loops take every entry; a longer list would get only its first nine tabs and pages,
        // while the grid adapter still receives the whole list.
        int count = 0;
        for (int i = 0; i < sortTypeList.size(); i++) {
            if (i<9){
                count++;
            }
        }
        Fragment[] fs = new Fragment[count];
        String[] rts = new String[count];
        for (int i = 0; i < sortTypeList.size(); i++) {
            if (i<9){
                // setupWithViewPager below removes these tabs and recreates one tab per pager
                // page, so the final tab count follows the pager.
                binding.tlRanking.addTab(binding.tlRanking.newTab());
                fs[i] = SortFragment.newInstance(sortTypeList.get(i));
                rts[i] = sortTypeList.get(i);
            }
        }
        // Keeping length − 1 pages on each side, 8 for nine pages, keeps every page alive, so
        // switching tabs does not rebuild the fragments.
        binding.vpRanking.setOffscreenPageLimit(fs.length - 1);
        binding.vpRanking.setAdapter(new VPAdapter(getSupportFragmentManager(), fs, rts));
        binding.tlRanking.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // toString drops any spans already on the text, so bold and size are set fresh
                // each time instead of stacking. A selected tab shows bold at 16 dip, and an
                // unselected tab normal at 14 dip.
                String ts = tab.getText().toString();
                SpannableString str = new SpannableString(ts);
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, ts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(16, true), 0, ts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(str);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String ts = tab.getText().toString();
                SpannableString str = new SpannableString(ts);
                str.setSpan(new StyleSpan(Typeface.NORMAL), 0, ts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new AbsoluteSizeSpan(14, true), 0, ts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(str);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tlRanking.setupWithViewPager(binding.vpRanking);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rvRankType.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(8.5f), false));
        binding.rvRankType.setLayoutManager(manager);
        // With the item animator removed, the two notifyItemChanged calls below redraw the
        // highlight immediately, without a change animation.
        binding.rvRankType.setItemAnimator(null);
        adapter = new SortTypeAdapter(sortTypeList);
        // The highlight starts on the tab selected once setupWithViewPager has run.
        adapter.setPos(binding.tlRanking.getSelectedTabPosition());
        binding.rvRankType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the old and new highlighted items are rebound. The tab itself does not
                // change until confirm runs.
                int pos = SortActivity.this.adapter.getPos();
                SortActivity.this.adapter.setPos(position);
                SortActivity.this.adapter.notifyItemChanged(pos);
                SortActivity.this.adapter.notifyItemChanged(position);
            }
        });
    }

    public void confirm() {
        transitionDrawable.reverseTransition(300);
        binding.mlRank.transitionToStart();
        // The grid position is used directly as the tab index, which works because both come from
        // the same label list in the same order.
        binding.tlRanking.selectTab(binding.tlRanking.getTabAt(adapter.getPos()));
    }

    public void clickMenu() {
        transitionDrawable.startTransition(300);
        binding.mlRank.transitionToEnd();
        // Re-syncing from the current tab drops any highlight left over from a menu that hidePop
        // closed without confirming.
        adapter.setPos(binding.tlRanking.getSelectedTabPosition());
        adapter.notifyDataSetChanged();
    }

    public  void hidePop(){
        transitionDrawable.reverseTransition(300);
        binding.mlRank.transitionToStart();
    }

    public void clickPop() {
    }
}
