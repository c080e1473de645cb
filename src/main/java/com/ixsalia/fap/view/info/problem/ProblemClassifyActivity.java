/*
 * Shows one group of feedback problems, chosen by the "problem_type" extra (1 to 4), and opens
 * ProblemActivity for the entry the user taps. show() makes one of four sections visible.
 * onViewClicked maps each of ten text-view ids to a title and a problem type number, and
 * ProblemActivity.setShow uses that number to pick its section. The numbers sent here must match
 * the cases in setShow.
 */
package com.ixsalia.fap.view.info.problem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.weight.TitleBar;

/**
 * 功能：反馈问题分类
 */
public class ProblemClassifyActivity extends BaseActivity {

    /**
     * These fields are filled by binding from activity_problem_get_order and must exist in it.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_arrived)
    LinearLayout llArrived;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_problem_get_order;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title comes from the caller's "problem_name" extra and is null when that extra is
        // absent.
        toolbar.setTitle(getIntent().getStringExtra("problem_name"));
        show();
    }

    @OnClick({R.id.tv_help_take, R.id.tv_order_assign, R.id.tv_none_order, R.id.tv_order_miss,
            R.id.tv_change_address, R.id.tv_none_receiver, R.id.tv_error_personal, R.id.tv_finish_error,
            R.id.tv_worn, R.id.tv_slow})
    public void onViewClicked(View view) {
        // The tap is dropped when Utils.isFastClick returns true for this view's id.
        if (Utils.isFastClick(view.getId())) return;
        // A fresh bundle for each tap; ActivityUtils passes it as the new activity's extras, which
        // ProblemActivity reads through getIntent.
        Bundle bundle = new Bundle();
        // Each id sends a fixed title and type. Example: tv_order_miss sends 7, which setShow
        // turns into llOrderMiss. tv_finish_error sends 16, which shows llErrorSystem.
        // tv_error_personal is the only entry titled "配送问题".
        switch (view.getId()) {
            case R.id.tv_help_take:
                bundle.putString("problem_name", "接单问题");
                bundle.putInt("problem_type", 8);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_order_assign:
                bundle.putString("problem_name", "接单问题");
                bundle.putInt("problem_type", 9);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_none_order:
                bundle.putString("problem_name", "接单问题");
                bundle.putInt("problem_type", 10);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_order_miss:
                bundle.putString("problem_name", "接单问题");
                bundle.putInt("problem_type", 7);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_slow:
                bundle.putString("problem_name", "取货问题");
                bundle.putInt("problem_type", 11);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_none_receiver:
                bundle.putString("problem_name", "送达问题");
                bundle.putInt("problem_type", 13);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_error_personal:
                bundle.putString("problem_name", "配送问题");
                bundle.putInt("problem_type", 12);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_change_address:
                bundle.putString("problem_name", "送达问题");
                bundle.putInt("problem_type", 14);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_worn:
                bundle.putString("problem_name", "送达问题");
                bundle.putInt("problem_type", 15);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
            case R.id.tv_finish_error:
                bundle.putString("problem_name", "送达问题");
                bundle.putInt("problem_type", 16);
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
                break;
        }
    }

    /**
     * The default 0, or any value above 4, leaves all four sections at their layout visibility.
     */
    private void show() {
        int intExtra = getIntent().getIntExtra("problem_type", 0);
        if (intExtra == 1) {
            llOrder.setVisibility(View.VISIBLE);
        } else if (intExtra == 2) {
            llTake.setVisibility(View.VISIBLE);
        } else if (intExtra == 3) {
            llDelivery.setVisibility(View.VISIBLE);
        } else if (intExtra == 4) {
            llArrived.setVisibility(View.VISIBLE);
        }
    }
}
