/*
 * Withdraws the team purse passed in the intent. The amount and team id are read once from the
 * extras. getWithdrawData's answer tells whether the rider has a bound account, which is recorded
 * in withdrawViewModel.isBind and shown with its account type's icon. The button runs withdraw,
 * which requires a bound account and a positive amount, asks for confirmation and then calls
 * getTeamWithdraw; that answer closes the screen on success.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityWithdrawTeamBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.WithdrawBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.TeamModel;
import com.ixsalia.fap.viewmodel.WithdrawViewModel;

/**
 * 小金库提现: withdraws the whole team purse ("team_money" extra) of the team "tid" to the rider's
 * bound account (team.teamcate). The account shown is the one of the rider's own withdrawals.
 */
public class TeamWithdrawActivity extends BaseActivity {

    private ActivityWithdrawTeamBinding binding;
    private TeamModel teamModel;
    private WithdrawViewModel withdrawViewModel;
    /**
     * The team id and amount exactly as passed; the amount is both shown and sent unchanged.
     */
    private String tid;
    private String teamMoney;

    @Override
    protected int initLayoutRes() {
        binding = ActivityWithdrawTeamBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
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
        tid = getIntent().getStringExtra("tid");
        teamMoney = getIntent().getStringExtra("team_money");
        binding.topUpMoneyTv.setText(teamMoney);
        binding.tvWithdrawMonty.setText(teamMoney);

        withdrawViewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        withdrawViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        withdrawViewModel.withdrawLiveData.observe(this, new Observer<BaseResponse<WithdrawBean>>() {
            @Override
            public void onChanged(BaseResponse<WithdrawBean> response) {
                // 200: an account is bound; 400: none is bound yet.
                if (response.getCode() == 200) {
                    // withdraw reads isBind; in this class only a 200 answer sets it to 1.
                    withdrawViewModel.isBind = 1;
                    binding.ivAccountMore.setVisibility(View.INVISIBLE);
                    WithdrawBean withdrawBean = response.getData();
                    // Types 1, 2 and 3 choose which account field and icon are shown; any other
                    // type leaves the row as it is.
                    if (withdrawBean.getCash_account_type() == 1) {
                        binding.tvAliAccount.setText(withdrawBean.getCash_account());
                        binding.ivAli.setImageResource(R.mipmap.icon_ali);
                    } else if (withdrawBean.getCash_account_type() == 2) {
                        binding.tvAliAccount.setText(withdrawBean.getWechat_account());
                        binding.ivAli.setImageResource(R.mipmap.icon_wechat);
                    } else if (withdrawBean.getCash_account_type() == 3) {
                        binding.tvAliAccount.setText(withdrawBean.getBank_account());
                        binding.ivAli.setImageResource(R.mipmap.icon_bank);
                    }
                } else if (response.getCode() == 400) {
                    withdrawViewModel.isBind = 0;
                    binding.ivAccountMore.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        teamModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        teamModel.teamWithdraw.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                // On failure the screen stays open with the same amount.
                if (response.getCode() == 200) {
                    finish();
                }
            }
        });

        binding.withdrawalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Utils.isFastClick returns true are dropped.
                if (Utils.isFastClick(v.getId())) return;
                withdraw();
            }
        });
        withdrawViewModel.getWithdrawData();
    }

    private void withdraw() {
        if (withdrawViewModel.isBind != 1) {
            ToastUtils.showShort("请先绑定账户");
            return;
        }
        // An empty amount, or one that parses to 0 or less such as "0.00", is refused; otherwise
        // the whole amount is withdrawn.
        if (TextUtils.isEmpty(teamMoney) || Double.parseDouble(teamMoney) <= 0) {
            ToastUtils.showShort("暂无可提现金额");
            return;
        }
        DialogUtils.getCustomDialog(this, "小金库提现金额确认", "您确认要提现" + teamMoney + "元吗?", "",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only from the dialog's confirm listener and sends the same amount
                        // string the dialog showed.
                        teamModel.getTeamWithdraw(teamMoney, tid);
                    }
                }).show();
    }
}
