/*
 * Shows the account summary: today's income, balance, withdrawals, order count, retention count
 * and total income. Links lead to the margin, account-detail and withdraw screens.
 * MyAccountViewModel.getAccountData fetches the summary at startup. It fetches again whenever a
 * RefreshUserInfoEvent or PaySuccessEvent arrives, which this activity receives because
 * isUseEventBus returns true. Every fetch reply goes through the single accountLiveData observer.
 * That observer fills the text views on code 200 and shows a toast otherwise.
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
import com.ixsalia.fap.model.bean.AccountDataBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.event.PaySuccessEvent;
import com.ixsalia.fap.model.event.RefreshUserInfoEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.MyAccountViewModel;
import com.ixsalia.fap.weight.TitleBar;

import org.greenrobot.eventbus.Subscribe;

public class MyAccountActivity extends BaseActivity {

    /**
     * Assigned in initDataAndEvent. The event handlers use it, so they depend on setup having run.
     */
    private MyAccountViewModel myAccountViewModel;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_income_today_num)
    TextView tvIncomeTodayNum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_order_total_num)
    TextView tvOrderTotalNum;
    @BindView(R.id.tv_order_violation_num)
    TextView tvOrderViolationNum;
    @BindView(R.id.tv_income_total_num)
    TextView tvIncomeTotalNum;
    @BindView(R.id.tv_withdraw_num)
    TextView tvWithdrawNum;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myAccountViewModel = ViewModelProviders.of(this).get(MyAccountViewModel.class);
        myAccountViewModel.pageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        myAccountViewModel.accountLiveData.observe(this, new Observer<BaseResponse<AccountDataBean>>() {
            @Override
            public void onChanged(BaseResponse<AccountDataBean> bean) {
                initGuideViewMargin();
                if (bean.getCode() == 200) {
                    AccountDataBean data = bean.getData();
                    // Today's income is passed as a Double, so the format_income string formats a
                    // number rather than text.
                    tvIncomeTodayNum.setText(String.format(getString(R.string.format_income), Double.valueOf(data.getDispatch_today_money())));
                    // The cash balance is inserted as text into the balance label.
                    tvBalance.setText(String.format("账户余额 %s元", data.getCash_balance()));
                    tvWithdrawNum.setText(data.getWithdrawCash());
                    tvOrderTotalNum.setText(data.getOrder_count());
                    tvOrderViolationNum.setText(data.getRetention_count());
                    tvIncomeTotalNum.setText(data.getDispatch_money());
                } else {
                    ToastUtils.showShort(bean.getMessage());
                }
            }
        });
        myAccountViewModel.getAccountData();
    }

    private void initGuideViewMargin() {

    }

    @OnClick({R.id.ll_margin, R.id.ll_account_detail, R.id.ll_withdraw})
    void onViewClicked(View view){
        // Taps repeated quickly on the same view id are dropped, so a double tap starts only one
        // screen.
        if (Utils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_margin:
                ActivityUtils.startActivity(MarginActivity.class);
                break;
            case R.id.ll_account_detail:
                ActivityUtils.startActivity(AccountDetailActivity.class);
                break;
            case R.id.ll_withdraw:
                ActivityUtils.startActivity(WithdrawActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * After a user-info refresh event, the account data is fetched again, and the existing
     * observer redraws the summary.
     */
    @Subscribe
    public void refreshInfo(RefreshUserInfoEvent event) {
        myAccountViewModel.getAccountData();
    }
    /**
     * After a successful payment, the account is fetched again so the balance and totals show the
     * payment.
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        myAccountViewModel.getAccountData();
    }
}
