/*
 * Shows the agent's margin balance and decides whether the recharge and withdraw actions are
 * allowed, based on a status response from MarginViewModel. initDataAndEvent registers the
 * observers and requests the status. The status observer writes the balance text and sets
 * canRecharge and canWithdraw, and onViewClicked reads those flags to open RechargeActivity or
 * MarginWithdrawActivity, or to show a toast. Withdraw-success and pay-success events request the
 * status again, so the balance and both flags are recomputed after those screens.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.MarginReviewStatusBean;
import com.ixsalia.fap.model.event.PaySuccessEvent;
import com.ixsalia.fap.model.event.WithdrawSuccessEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.MarginViewModel;
import com.ixsalia.fap.weight.TitleBar;

import org.greenrobot.eventbus.Subscribe;

/**
 * 代理商保证金
 */
public class MarginActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;


    private MarginViewModel marginViewModel;

    /**
     * Both flags start false, so clicks made before the first successful response show a toast. A
     * response with a code other than 200 leaves them as they were.
     */
    private boolean canRecharge = false;//是否可以充值
    private boolean canWithdraw = false;

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        marginViewModel = ViewModelProviders.of(MarginActivity.this).get(MarginViewModel.class);

        // Page-state strings from the view model are passed straight to showPageState.
        marginViewModel.pageStatusLiveData.observe(MarginActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });

        marginViewModel.marginReviewStatusLiveData.observe(MarginActivity.this, new Observer<BaseResponse<MarginReviewStatusBean>>() {
            @Override
            public void onChanged(BaseResponse<MarginReviewStatusBean> response) {
                if (response.getCode() == 200) {
                    MarginReviewStatusBean data = response.getData();

                    String bond = data.getBond();
                    float bondBalance = data.getBond_balance();
                    data.getBond_quota();
                    data.getRefund_date();
                    long refund_date_time = data.getRefund_date_time();
                    long current_time = data.getCurrent_time();
                    data.getDispatch_name();
                    data.getCash_account();

                    // The balance is written before the bond checks, so it is shown even when bond
                    // is null.
                    tvAmount.setText(String.format(getString(R.string.format_income), bondBalance));
                    //判断是否充值
                    if (bond == null) {
                        ToastUtils.showShort("代理商没有设置保证金金额");
                        canRecharge = false;
                        canWithdraw = false;
                    } else {
                        // Float.valueOf throws NumberFormatException for a bond string that is not
                        // numeric.
                        float aFloat = Float.valueOf(bond).floatValue();
                        if (aFloat <= 0) {
                            canRecharge = false;
                        } else {
                            // Recharge is allowed only while the balance is below the bond amount.
                            // Example: bond "500" with balance 300 gives true, and balance 500
                            // gives false.
                            if (bondBalance < aFloat) {
                                canRecharge = true;
                            } else {
                                canRecharge = false;
                            }
                        }
                    }

                    //判断是否提现
                    //要大于这个退还时间且余额大于0
                    if (current_time > refund_date_time) {
                        if (bondBalance > 0) {
                            canWithdraw = true;
                        } else {
                            canWithdraw = false;
                        }
                    } else {
                        canWithdraw = false;
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        // First status request, and the only one until an event below arrives.
        marginViewModel.getMarginReviewStatus();
    }


    @OnClick({R.id.btn_recharge, R.id.btn_withdraw, R.id.tv_detail})
    public void onViewClicked(View view) {
        // The click is dropped when Utils.isFastClick returns true for this view id.
        if (Utils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_recharge:
                if (canRecharge) {
                    ActivityUtils.startActivity(RechargeActivity.class);
                } else {
                    ToastUtils.showShort("不需要充值保证金");
                }
                break;
            case R.id.btn_withdraw:
                if (canWithdraw) {
                    Bundle bundle = new Bundle();
                    // Passes the displayed, already formatted balance text under the key "margin",
                    // not the raw float.
                    bundle.putString("margin", tvAmount.getText().toString());
                    ActivityUtils.startActivity(bundle, MarginWithdrawActivity.class);
                } else {
                    ToastUtils.showShort("没有可提现的保证金");
                }
                break;
            case R.id.tv_detail:
                ActivityUtils.startActivity(MarginDetailActivity.class);
                break;
        }
    }

    @Subscribe
    public void refreshInfo(WithdrawSuccessEvent event) {
        // Requests the status again after a withdrawal so the balance and both flags are updated.
        marginViewModel.getMarginReviewStatus();
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        // The same refresh after a payment.
        marginViewModel.getMarginReviewStatus();
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_margin;
    }

    @Override
    public boolean isUseEventBus() {
        // Returns true to mark this activity as one that uses the event bus for the handlers
        // above.
        return true;
    }
}
