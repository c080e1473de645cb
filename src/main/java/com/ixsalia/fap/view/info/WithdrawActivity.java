/*
 * Lets a user withdraw cash and bind a payout account. Setup wires the listeners, obtains
 * WithdrawViewModel, observes its four LiveData streams and then calls getWithdrawData. The
 * withdrawLiveData observer fills in the balances, the account line and the tip text, and sets the
 * view model's isBind, putForward and username fields, which the click handler and bind dialogs
 * read later. The withdraw button checks binding, amount, minimum and upper limit, then asks for
 * confirmation before calling withdraw; success posts a RefreshUserInfoEvent and closes the page.
 * A checkbox switches to a deposit withdrawal behind a five-second countdown, and a successful
 * account bind reloads the data.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.WithdrawBean;
import com.ixsalia.fap.model.event.RefreshUserInfoEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.WithdrawViewModel;
import com.ixsalia.fap.weight.MoneyTextWatcher;
import com.ixsalia.fap.weight.TitleBar;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity {

    /**
     * Filled in by WithdrawActivity_ViewBinding from the layout id in each annotation. Its unbind
     * sets them back to null, so they are only usable while the binding is active.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.moneyEdit)
    EditText moneyEdit;
    @BindView(R.id.allMoneyTv)
    TextView allMoneyTv;
    @BindView(R.id.topUpMoneyTv)
    TextView topUpMoneyTv;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.cb_baozhengjin)
    CheckBox cbBaoZhengJin;
    @BindView(R.id.iv_ali)
    ImageView ivAliBind;
    @BindView(R.id.iv_account_more)
    ImageView ivAccountMore;

    /**
     * Holds the LiveData streams observed below and the isBind, putForward and username fields
     * that later clicks read. It is assigned partway through initDataAndEvent, after the checkbox
     * listener that reads it has been registered. That listener cannot run until the method
     * returns.
     */
    private WithdrawViewModel withdrawViewModel;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_withdraw;
    }

    /**
     * Seconds left in the deposit confirm countdown. It is reset to 5 each time the dialog binds,
     * decremented on the Timer thread and read on the UI thread.
     */
    int mCountdownTime = 5;
    /**
     * The order of setup matters: listeners come first, then the view model and its observers, and
     * getWithdrawData runs last so the first response finds every observer in place.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cbBaoZhengJin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the latest cached response directly instead of waiting for an observer, so
                // the checkbox reacts to whatever data has already arrived.
                BaseResponse<WithdrawBean> response = withdrawViewModel.withdrawLiveData.getValue();
                boolean noData = response == null || response.getData() == null;
                if (isChecked && noData) {
                    // Unchecking here calls this listener again with isChecked false. That pass
                    // re-enables the amount field and returns at the noData check.
                    buttonView.setChecked(false);
                    return;
                }
                if (isChecked) {
                    // Disabling the field stops the user from editing the locked amount, and the
                    // hint colour marks it as read-only.
                    moneyEdit.setEnabled(false);
                    moneyEdit.setTextColor(getResources().getColor(R.color.color_tv_hint));
                    // The checkbox can only be usefully toggled after withdrawLiveData has
                    // delivered a response with data; until then it is unchecked again at
                    // once. When checked, the amount is locked to the full cash balance
                    // rather than the withdrawable cash.
                    moneyEdit.setText(String.valueOf(withdrawViewModel.withdrawLiveData.getValue().getData().getCash_balance()));
                    // topUpMoneyTv now shows the raw balance without the format_income wrapper.
                    // While the box is checked, the withdraw click compares the amount against
                    // allMoneyTv instead.
                    topUpMoneyTv.setText(String.valueOf(withdrawViewModel.withdrawLiveData.getValue().getData().getCash_balance()));
                    // No confirm callback is passed, so accepting the dialog leaves the box
                    // checked and the amount locked. Only the cancel view hooked below unchecks
                    // it.
                    Layer layer = DialogUtils.getCustomDialog(WithdrawActivity.this,
                            "确认提取保证金",
                            "提取余额保证金后，账户将被冻结，无法接单",
                            "",
                            null);
                    // A new Timer is created for each dialog and captured by the listeners below.
                    // It is cancelled when the countdown ends or the dialog starts to dismiss,
                    // whichever happens first.
                    Timer countdownTimer = new Timer();
                    layer.addOnClickToDismissListener(R.id.tv_cancel, new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    // Unchecking triggers the else branch of this listener, which
                                    // re-enables the field and restores the withdrawable amount.
                                    cbBaoZhengJin.setChecked(false);
                                }
                            }).
                            addOnDismissListener(new Layer.OnDismissListener() {
                                @Override
                                public void onPreDismiss(Layer layer) {
                                    // Stops the ticking task so it no longer posts UI updates for
                                    // a dialog that is going away.
                                    countdownTimer.cancel();
                                }

                                @Override
                                public void onPostDismiss(Layer layer) {

                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(Layer layer) {
                                    // The confirm view starts grey, with no background and not
                                    // clickable, so the user must wait out the countdown before
                                    // accepting.
                                    TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                    tvConfirm.setBackground(null);
                                    tvConfirm.setClickable(false);
                                    //倒计时开始 结束
                                    mCountdownTime = 5;
                                    tvConfirm.setTextColor(getResources().getColor(R.color.color_999));
                                    tvConfirm.setText(String.format("确认(%ds)", mCountdownTime));
                                    // Ticks every 1000 ms after a first delay of 1000 ms, on the
                                    // Timer's own thread. Starting from a label of 5, the ticks
                                    // show 4, 3, 2, 1; the fifth tick reaches 0, enables the
                                    // button and cancels the timer, so the wait lasts five
                                    // seconds.
                                    countdownTimer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            mCountdownTime--;
                                            if (mCountdownTime == 0) {
                                                // View changes are posted to the UI thread because
                                                // this code runs on the Timer thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tvConfirm.setTextColor(getResources().getColor(R.color.color_fff));
                                                        tvConfirm.setText("确认");
                                                        tvConfirm.setBackgroundResource(R.drawable.shape_bg_dialog_cancel);
                                                        tvConfirm.setClickable(true);
                                                    }
                                                });
                                                countdownTimer.cancel();
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tvConfirm.setTextColor(getResources().getColor(R.color.color_999));
                                                        tvConfirm.setText(String.format("确认(%ds)", mCountdownTime));
                                                    }
                                                });
                                            }
                                        }
                                    }, 1000, 1000);
                                }
                            })
                            .show();
                } else {
                    // Unchecking restores editing and, when data is present, resets the amount to
                    // the withdrawable cash.
                    moneyEdit.setEnabled(true);
                    moneyEdit.setTextColor(getResources().getColor(R.color.color_tv));
                    // With no data there is nothing to restore, so the field keeps its text but
                    // becomes editable again.
                    if (noData) return;
                    moneyEdit.setText(String.valueOf(withdrawViewModel.withdrawLiveData.getValue().getData().getWithdrawCash()));
                    topUpMoneyTv.setText(String.valueOf(withdrawViewModel.withdrawLiveData.getValue().getData().getWithdrawCash()));
                }
            }
        });
        // The watcher also sees the programmatic setText calls made by the checkbox listener, not
        // only what the user types.
        moneyEdit.addTextChangedListener(new MoneyTextWatcher(moneyEdit));
        // ViewModelProviders scopes the instance to this activity, so the same view model is
        // returned across configuration changes.
        withdrawViewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        withdrawViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        withdrawViewModel.withdrawLiveData.observe(this, new Observer<BaseResponse<WithdrawBean>>() {
            @Override
            public void onChanged(BaseResponse<WithdrawBean> dataBaseResponse) {
                // Code 200 means an account is bound. isBind becomes 1, which lets the withdraw
                // button proceed, and the arrow for changing the account is hidden.
                if (dataBaseResponse.getCode() == 200) {//已绑定
                    withdrawViewModel.isBind = 1;
                    ivAccountMore.setVisibility(View.INVISIBLE);
                    WithdrawBean withdrawBean = dataBaseResponse.getData();
                    allMoneyTv.setText(String.format(getString(R.string.format_income), withdrawBean.getCash_balance()));
                    topUpMoneyTv.setText(String.format(getString(R.string.format_income), withdrawBean.getWithdrawCash()));
                    // Account types 1, 2 and 3 choose which account string and icon are shown. Any
                    // other type leaves the account text and icon as they were.
                    if (withdrawBean.getCash_account_type() == 1) {
                        //ali
                        tvAliAccount.setText(withdrawBean.getCash_account());
                        ivAliBind.setImageResource(R.mipmap.icon_ali);
                    } else if (withdrawBean.getCash_account_type() == 2) {
                        //wx
                        tvAliAccount.setText(withdrawBean.getWechat_account());
                        ivAliBind.setImageResource(R.mipmap.icon_wechat);
                    } else if (withdrawBean.getCash_account_type() == 3) {
                        //bank
                        tvAliAccount.setText(withdrawBean.getBank_account());
                        ivAliBind.setImageResource(R.mipmap.icon_bank);
                    }
                    // putForward is set only when both the minimum and the fee are non-empty;
                    // otherwise it keeps its previous value. While it stays null, a withdraw click
                    // does nothing after the empty-amount check.
                    if (!TextUtils.isEmpty(withdrawBean.getPut_forward()) && !TextUtils.isEmpty(withdrawBean.getService_charge())) {
                        withdrawViewModel.putForward = withdrawBean.getPut_forward();
                        // For example, put_forward "10" and service_charge "2" produce a second
                        // tip line stating a 10 yuan minimum and a 2 yuan fee per withdrawal.
                        tvTip.setText(String.format("1、预计到账日期:1-7个工作日。\n" +
                                        "2、单次提现金额不低于%1$s元，每笔提现扣除%2$s元手续费。",
                                withdrawBean.getPut_forward(), withdrawBean.getService_charge()));
                    }
                } else if (dataBaseResponse.getCode() == 400) {//未绑定
                    // Code 400 means no account is bound. isBind becomes 0, which makes the
                    // withdraw button show the bind-first toast, and the arrow is shown to invite
                    // binding.
                    withdrawViewModel.isBind = 0;
                    ivAccountMore.setVisibility(View.VISIBLE);
                    // Balances and tip are handled as in the bound case, but the account line is
                    // not touched. The dispatch name is kept as username to prefill both bind
                    // dialogs.
                    WithdrawBean withdrawBean = dataBaseResponse.getData();
                    allMoneyTv.setText(String.format(getString(R.string.format_income), withdrawBean.getCash_balance()));
                    topUpMoneyTv.setText(String.format(getString(R.string.format_income), withdrawBean.getWithdrawCash()));

                    if (!TextUtils.isEmpty(withdrawBean.getPut_forward()) && !TextUtils.isEmpty(withdrawBean.getService_charge())) {
                        withdrawViewModel.putForward = withdrawBean.getPut_forward();
                        tvTip.setText(String.format("1、预计到账日期:1-7个工作日。\n" +
                                        "2、单次提现金额不低于%1$s元，每笔提现扣除%2$s元手续费。",
                                withdrawBean.getPut_forward(), withdrawBean.getService_charge()));
                    }
                    withdrawViewModel.username = withdrawBean.getDispatch_name();
                } else {
                    // Any other code only shows the server message. isBind, putForward and the
                    // displayed values stay unchanged.
                    ToastUtils.showShort(dataBaseResponse.getMessage());
                }
            }
        });
        withdrawViewModel.withdrawOperateLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse loginBean) {
                ToastUtils.showShort(loginBean.getMessage());
                // On success, other screens are told to reload user info before this one closes.
                // On failure the message is shown and the page stays open for another try.
                if (loginBean.getCode() == 200) {
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    finish();
                }
            }
        });
        withdrawViewModel.bindLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse loginBean) {
                ToastUtils.showShort(loginBean.getMessage());
                // After a successful bind the withdraw data is fetched again, so the 200 branch
                // above updates isBind and the account line.
                if (loginBean.getCode() == 200) {
                    withdrawViewModel.getWithdrawData();
                }
            }
        });
        // The initial load. Its response reaches the observers registered above.
        withdrawViewModel.getWithdrawData();
    }

    /**
     * Reached through the DebouncingOnClickListener set in WithdrawActivity_ViewBinding.
     * Utils.isFastClick adds a further guard keyed on the view id.
     */
    @OnClick({R.id.ll_account, R.id.withdrawalBtn})
    public void onViewClicked(View view) {
        if (Utils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_account:
                //绑定账户
                showBindDialog();
                break;
            case R.id.withdrawalBtn:
                // The checks run in order: bound account, non-empty amount, then the minimum and
                // the upper limit, which apply only when a minimum is known. The first failure
                // shows a toast and stops.
                if (withdrawViewModel.isBind != 1) {
                    ToastUtils.showShort("请先绑定账户");
                    return;
                }
                if (TextUtils.isEmpty(moneyEdit.getText().toString())) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                if (withdrawViewModel.putForward != null) {
                    // For example, with putForward "10" an amount of 9.5 is rejected and 10
                    // passes, because only an amount strictly below the minimum fails.
                    if (Double.parseDouble(moneyEdit.getText().toString()) < Double.parseDouble(withdrawViewModel.putForward)) {
                        ToastUtils.showShort("单次提现金额不低于" + withdrawViewModel.putForward + "元");
                        return;

                    }
                    // The cap is the text of allMoneyTv when the box is checked and topUpMoneyTv
                    // otherwise. Both are parsed straight from the displayed text.
                    if (cbBaoZhengJin.isChecked() && Double.parseDouble(allMoneyTv.getText().toString()) < Double.parseDouble(moneyEdit.getText().toString())) {
                        ToastUtils.showShort("提现金额不能大于可提现金额");
                        return;
                    } else if (!cbBaoZhengJin.isChecked() && Double.parseDouble(topUpMoneyTv.getText().toString()) < Double.parseDouble(moneyEdit.getText().toString())) {
                        ToastUtils.showShort("提现金额不能大于可提现金额");
                        return;
                    }
                    // The request is sent only from the confirmation callback. The flag is 1 when
                    // the box is checked and -1 otherwise, and the amount is read again at the
                    // moment of confirming.
                    DialogUtils.
                            getCustomDialog(WithdrawActivity.this,
                                    "余额提现金额确认",
                                    "您确认要提现" + moneyEdit.getText().toString() + "元吗?", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            withdrawViewModel.withdraw(moneyEdit.getText().toString()
                                                    , cbBaoZhengJin.isChecked() ? 1 : -1);
                                        }
                                    }).
                            show();
                }
                break;
        }
    }

    /**
     * A bottom sheet with three options. Each option dismisses the sheet and opens the matching
     * bind dialog; iv_close has no case, so it only dismisses.
     */
    private void showBindDialog() {
        AnyLayer.dialog(this)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_bind_account)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                switch (v.getId()) {
                                    case R.id.ll_ali_account:
                                        //支付宝绑定账户
                                        bindAli(1);
                                        break;
                                    case R.id.ll_bank_account:
                                        //银行卡绑定账户
                                        bindBank();
                                        break;
                                    case R.id.ll_wx_account:
                                        //微信绑定账户
                                        bindAli(2);
                                        break;
                                }
                            }
                        }, R.id.iv_close, R.id.ll_bank_account,
                        R.id.ll_wx_account,
                        R.id.ll_ali_account)
                .show();
    }


    /**
     * Bank-card bind dialog. Confirm checks four fields in turn, then sends the card number,
     * holder name and bank name to bind with type 3.
     */
    private void bindBank() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bind_bank)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                EditText edtAccountName = layer.requireViewById(R.id.edt_account_name);
                                EditText edtBankAccount = layer.requireViewById(R.id.edt_bank_account);
                                EditText edtBankName = layer.requireViewById(R.id.edt_bank_name);
                                EditText edtUserName = layer.requireViewById(R.id.edt_username);
                                if (TextUtils.isEmpty(edtAccountName.getText())) {
                                    ToastUtils.showShort("请输入账户姓名");
                                    return;
                                }
                                if (TextUtils.isEmpty(edtBankAccount.getText())) {
                                    ToastUtils.showShort("请输入银行卡号");
                                    return;
                                }
                                if (TextUtils.isEmpty(edtUserName.getText())) {
                                    ToastUtils.showShort("请输入持卡人姓名");
                                    return;
                                }
                                if (TextUtils.isEmpty(edtBankName.getText())) {
                                    ToastUtils.showShort("请输入开户行");
                                    return;
                                }
                                // The result arrives through bindLiveData, whose observer shows
                                // the message and reloads the withdraw data on code 200.
                                withdrawViewModel.bind(3, edtBankAccount.getText().toString(),
                                        edtUserName.getText().toString(),
                                        edtBankName.getText().toString());
                                break;
                        }
                    }
                }, R.id.iv_close, R.id.tv_confirm)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // Prefills the holder name with the username stored from an earlier 400
                        // response, so the user usually only confirms it.
                        EditText usernameEdt = layer.requireViewById(R.id.edt_username);
                        usernameEdt.setText(withdrawViewModel.username);
                    }
                }).show();
    }


    /**
     * Shared dialog for the two single-field account types. type 1 or 2 chooses the title, the
     * hint and the empty-field toast, and the same type is passed to bind with an empty bank name.
     */
    private void bindAli(final int type) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bind_ali)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                EditText editText = layer.requireViewById(R.id.edt_account);
                                EditText edtName = layer.requireViewById(R.id.edt_username);
                                if (TextUtils.isEmpty(editText.getText())) {
                                    if (type == 1)
                                        ToastUtils.showShort("请输入支付宝账号");
                                    else
                                        ToastUtils.showShort("请输入微信账号");
                                    return;
                                }
                                // Only the account field is required here. The name is sent as
                                // typed, even when empty.
                                withdrawViewModel.bind(type, editText.getText().toString(), edtName.getText().toString(), "");
                                break;
                        }
                    }
                }, R.id.iv_close, R.id.tv_confirm)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        EditText edtName = layer.requireViewById(R.id.edt_username);
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        // The name field is prefilled from the view model, as in the bank dialog,
                        // before the type-specific title and hint are applied.
                        edtName.setText(withdrawViewModel.username);
                        EditText editText = layer.requireViewById(R.id.edt_account);
                        if (type == 1) {
                            tvTitle.setText("绑定支付宝账号");
                            editText.setHint("请输入支付宝账号");
                        } else {
                            tvTitle.setText("绑定微信账号");
                            editText.setHint("请输入微信账号");
                        }
                    }
                }).show();
    }
}
