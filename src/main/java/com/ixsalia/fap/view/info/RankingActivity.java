/*
 * Shows ranking categories as tabs over a pager of RankingFragment pages, with a four-column grid
 * menu for choosing a category. On start it requests RankViewModel.getRankHead, and the response
 * sets the title with the area and builds the tabs, pages and grid from the head list. The grid
 * holds every item while the tabs hold only those with is_show 1, so rankHeads is the shared state
 * that clickMenu and confirm use to translate positions. Opening the menu runs the MotionLayout to
 * its end and fades the back icon; confirm and hidePop run both back.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.RankTypeAdapter;
import com.ixsalia.fap.adapter.VPAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityRankingBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.RankHeadDataBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.RankViewModel;
import com.ixsalia.fap.weight.DividerGridItemDecoration;

import java.util.List;

import per.goweii.anylayer.Layer;

public class RankingActivity extends BaseActivity {

    /**
     * Holds two layers, the white back icon at the start and the dark one at the end;
     * startTransition and reverseTransition move it in step with the MotionLayout.
     */
    private TransitionDrawable transitionDrawable;
    private RankViewModel rankViewModel;
    ActivityRankingBinding binding;
    private RankTypeAdapter rankTypeAdapter;
    private List<RankHeadDataBean.RankHeadBean> rankHeads;


    @Override
    protected int initLayoutRes() {
        // Data binding sets the content view here, and setView hands this activity to the binding;
        // the method returns 0 instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        transitionDrawable = new TransitionDrawable(new Drawable[]{getDrawable(R.mipmap.icon_bar_back_white), getDrawable(R.mipmap.icon_bar_back)});
        binding.toolbar.setLeftImage(transitionDrawable);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the toolbar's right side builds a new notice layer and shows it.
                Layer mDialog = DialogUtils.getCustomDialog(RankingActivity.this, "温馨提示", "取消订单扣款，帮买预付款，保险扣款金额不计算到排行榜收入里", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mDialog.show();
            }
        });

        rankViewModel = ViewModelProviders.of(this).get(RankViewModel.class);
        rankViewModel.loadLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        rankViewModel.headLiveData.observe(this, new Observer<BaseResponse<RankHeadDataBean>>() {
            @Override
            public void onChanged(BaseResponse<RankHeadDataBean> rankHeadDataBeanBaseResponse) {
                // Only code 200 builds the screen. Otherwise the server message is shown and no
                // grid is created, so rankTypeAdapter stays null and clickMenu returns early; the
                // same holds when the list is null.
                if (rankHeadDataBeanBaseResponse.getCode() == 200) {
                    binding.toolbar.setTitle("排行榜/" + rankHeadDataBeanBaseResponse.getData().getArea());
                    List<RankHeadDataBean.RankHeadBean> list = rankHeadDataBeanBaseResponse.getData().getRank_head();
                    if (list != null) {
                        // With four or fewer items the menu icon is hidden; four is also the
                        // grid's column count.
                        if (list.size() <= 4)
                            binding.ivMenu.setVisibility(View.GONE);
                        initVp(list);
                    }
                } else {
                    ToastUtils.showShort(rankHeadDataBeanBaseResponse.getMessage());
                }
            }
        });
        rankViewModel.getRankHead();

        binding.mlRank.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
                // The MotionLayout progress v runs from 0 to 1 and is scaled to 0–100 for
                // Utils.getColorChanges, which blends the title from color_fff toward color_tv as
                // the menu opens.
                binding.toolbar.setCenterTextColor(Utils.getColorChanges(getResources().getColor(R.color.color_fff), getResources().getColor(R.color.color_tv), v * 100));
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });


    }

    private void initVp(List<RankHeadDataBean.RankHeadBean> list) {

        // The first pass counts the shown items, so the fragment and title arrays get exactly that
        // length.
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_show() == 1) {
                size++;
            }
        }
        Fragment[] fragments = new Fragment[size];
        String[] titles = new String[size];
        // position among the shown items only
        int index = 0;
        // The second pass fills the arrays in list order and skips hidden items. For example,
        // is_show [1,0,1] puts pages at indexes 0 and 1, built from list items 0 and 2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_show() == 1) {
                binding.tlRanking.addTab(binding.tlRanking.newTab());
                fragments[index] = RankingFragment.newInstance(list.get(i).getValue(), list.get(i).getType());
                titles[index] = list.get(i).getName();
                index++;
            }
        }
        // A limit of size - 1 pages on each side keeps every category page alive once it is
        // created.
        binding.vpRanking.setOffscreenPageLimit(size - 1);
        binding.vpRanking.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tlRanking.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get bold 16dp text and unselected ones normal 14dp text. The text
                // is first turned back into a plain String, so spans from earlier selections are
                // dropped before the new ones cover it.
                String tabText = tab.getText().toString();
                SpannableString spStyle = new SpannableString(tabText);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spStyle.setSpan(boldSpan, 0, tabText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(16, true);
                spStyle.setSpan(textSizeSpan, 0, tabText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spStyle);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String tabText = tab.getText().toString();
                SpannableString spStyle = new SpannableString(tabText);
                StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                spStyle.setSpan(boldSpan, 0, tabText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(14, true);
                spStyle.setSpan(textSizeSpan, 0, tabText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Links tab selection and page swipes, so each drives the other.
        binding.tlRanking.setupWithViewPager(binding.vpRanking);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvRankType.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(8.5f), false));
        binding.rvRankType.setLayoutManager(gridLayoutManager);
        binding.rvRankType.setItemAnimator(null);
        // The grid gets the full list, including hidden items, while the tabs only cover shown
        // ones; clickMenu and confirm map between the two positions through rankHeads.
        rankHeads = list;
        rankTypeAdapter = new RankTypeAdapter(list);
        // The grid highlight starts from the selected tab index, which is a tab position;
        // clickMenu recomputes it as a grid position before the menu opens.
        rankTypeAdapter.setPos(binding.tlRanking.getSelectedTabPosition());
        binding.rvRankType.setAdapter(rankTypeAdapter);
        rankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the previous and the new cell are redrawn; the choice is just highlighted
                // here and is applied to the tabs in confirm.
                int oldPos=rankTypeAdapter.getPos();
                rankTypeAdapter.setPos(position);
                rankTypeAdapter.notifyItemChanged(oldPos);
                rankTypeAdapter.notifyItemChanged(position);
            }
        });
    }

    public void clickMenu() {
        if (rankTypeAdapter == null) return;
        //准备开启
        transitionDrawable.startTransition(300);
        binding.mlRank.transitionToEnd();
        // Maps the selected tab to its grid index by counting shown items. With is_show [1,0,1,1]
        // and tab 2, shown reaches 2 at i = 3, so gridPos is 3; if no shown item matches, gridPos
        // stays -1.
        int tabPos = binding.tlRanking.getSelectedTabPosition();
        int gridPos = -1;
        for (int i = 0, shown = -1; i < rankHeads.size(); i++) {
            if (rankHeads.get(i).getIs_show() == 1 && ++shown == tabPos) {
                gridPos = i;
                break;
            }
        }
        rankTypeAdapter.setPos(gridPos);
        rankTypeAdapter.notifyDataSetChanged();
    }

    public void confirm() {
        transitionDrawable.reverseTransition(300);
        binding.mlRank.transitionToStart();
        // Reverse mapping: counts the shown items before pos, so grid index 3 with is_show
        // [1,0,1,1] selects tab 2. A hidden item or -1 leaves the tab unchanged.
        int pos = rankTypeAdapter.getPos();
        if (pos >= 0 && pos < rankHeads.size() && rankHeads.get(pos).getIs_show() == 1) {
            int tabPos = 0;
            for (int i = 0; i < pos; i++) {
                if (rankHeads.get(i).getIs_show() == 1) tabPos++;
            }
            binding.tlRanking.selectTab(binding.tlRanking.getTabAt(tabPos));
        }
    }

    public void hidePop() {
        // Closes the menu like confirm but keeps the current tab and discards the grid choice.
        transitionDrawable.reverseTransition(300);
        binding.mlRank.transitionToStart();
    }

    public void clickPop() {

    }
}
