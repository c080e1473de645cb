/*
 * Shows help sections for a single feedback problem. The "problem_name" extra sets the title, and
 * the "problem_type" extra picks which LinearLayout sections setShow makes visible. Sections it
 * does not touch keep the visibility the layout gives them. ProblemClassifyActivity opens this
 * screen with types 7 to 16; types 1 to 6 also have cases here.
 */
package com.ixsalia.fap.view.info.problem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.weight.TitleBar;

public class ProblemActivity extends BaseActivity {

    /**
     * These fields are filled by ProblemActivity_ViewBinding; each id must exist in
     * activity_problem_tip_music.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    @BindView(R.id.ll_music_1)
    LinearLayout llMusic1;
    @BindView(R.id.ll_music_2)
    LinearLayout llMusic2;
    @BindView(R.id.ll_music_3)
    LinearLayout llMusic3;
    @BindView(R.id.ll_review)
    LinearLayout llReview;
    @BindView(R.id.ll_change_phone_number)
    LinearLayout llChangePhoneNumber;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.ll_order_finish)
    LinearLayout llOrderFinish;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.ll_order_miss)
    LinearLayout llOrderMiss;
    @BindView(R.id.ll_help_take)
    LinearLayout llHelpTake;
    @BindView(R.id.ll_assign_order)
    LinearLayout llAssignOrder;
    @BindView(R.id.ll_none_order)
    LinearLayout llNoneOrder;
    @BindView(R.id.ll_slow)
    LinearLayout llSlow;
    @BindView(R.id.ll_none_receiver)
    LinearLayout llNoneReceiver;
    @BindView(R.id.ll_customer_change_address)
    LinearLayout llCustomerChangeAddress;
    @BindView(R.id.ll_worn)
    LinearLayout llWorn;
    @BindView(R.id.ll_error_personal)
    LinearLayout llErrorPersonal;
    @BindView(R.id.ll_error_system)
    LinearLayout llErrorSystem;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_problem_tip_music;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // getStringExtra gives null when "problem_name" was not passed.
        toolbar.setTitle(getIntent().getStringExtra("problem_name"));
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The default 0 matches no case, so without the extra no section is made visible.
        setShow(getIntent().getIntExtra("problem_type", 0));
    }

    /**
     * Only makes views visible and never hides any. Type 1 shows three sections, and every other
     * case shows one. The numbers do not follow field order: 12 shows llErrorPersonal and 13 shows
     * llNoneReceiver. Any value outside 1 to 16 changes nothing.
     */
    public void setShow(int type) {
        switch (type) {
            case 1:
                llMusic1.setVisibility(View.VISIBLE);
                llMusic2.setVisibility(View.VISIBLE);
                llMusic3.setVisibility(View.VISIBLE);
                break;
            case 2:
                llReview.setVisibility(View.VISIBLE);
                break;
            case 3:
                llChangePhoneNumber.setVisibility(View.VISIBLE);
                break;
            case 4:
                llWithdraw.setVisibility(View.VISIBLE);
                break;
            case 5:
                llOrderFinish.setVisibility(View.VISIBLE);
                break;
            case 6:
                llFee.setVisibility(View.VISIBLE);
                break;
            case 7:
                llOrderMiss.setVisibility(View.VISIBLE);
                break;
            case 8:
                llHelpTake.setVisibility(View.VISIBLE);
                break;
            case 9:
                llAssignOrder.setVisibility(View.VISIBLE);
                break;
            case 10:
                llNoneOrder.setVisibility(View.VISIBLE);
                break;
            case 11:
                llSlow.setVisibility(View.VISIBLE);
                break;
            case 12:
                llErrorPersonal.setVisibility(View.VISIBLE);
                break;
            case 13:
                llNoneReceiver.setVisibility(View.VISIBLE);
                break;
            case 14:
                llCustomerChangeAddress.setVisibility(View.VISIBLE);
                break;
            case 15:
                llWorn.setVisibility(View.VISIBLE);
                break;
            case 16:
                llErrorSystem.setVisibility(View.VISIBLE);
                break;

        }
    }
}
