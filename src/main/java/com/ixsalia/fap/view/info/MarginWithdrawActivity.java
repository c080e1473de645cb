/*
 * Shows the margin amount passed in the launching intent and lets the user withdraw it to a bound
 * payout account. On start it observes four LiveData streams on a WithdrawViewModel and then
 * requests the account data. A 200 or 400 account reply sets isBind, and the click handler reads
 * isBind to either open the bottom-sheet binding dialogs or ask to confirm a withdrawal. A
 * successful bind requests the account data again, so the row switches to the bound state. A
 * successful withdrawal posts two EventBus events and closes the screen. The view model carries
 * the state (isBind, username) shared between the reply handlers, the dialogs and the click
 * handler.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.ixsalia.fap.model.event.WithdrawSuccessEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.WithdrawViewModel;
import com.ixsalia.fap.weight.TitleBar;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class MarginWithdrawActivity extends BaseActivity {

    /**
     * These view fields are filled by MarginWithdrawActivity_ViewBinding from the layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.iv_ali)
    ImageView ivIconAli;
    @BindView(R.id.iv_account_more)
    ImageView ivAccountMore;
    /**
     * Assigned in initDataAndEvent; the click handler and every dialog read isBind and username
     * from it, so none of them may run before that method.
     */
    private WithdrawViewModel withdrawViewModel;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_margin_withdraw;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The amount text comes straight from the "margin" extra; if the extra is absent,
        // getStringExtra returns null and the TextView shows empty text.
        tvAmount.setText(getIntent().getStringExtra("margin"));

        // ViewModelProviders.of(this) scopes the view model to this activity, so it and its isBind
        // and username outlive a configuration change.
        withdrawViewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        withdrawViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                showPageState(state);
            }
        });
        // For the account-data reply, code 200 means an account is bound and 400 means none is.
        // Any other code only shows the server message and leaves isBind unchanged.
        withdrawViewModel.withdrawLiveData.observe(this, new Observer<BaseResponse<WithdrawBean>>() {
            @Override
            public void onChanged(BaseResponse<WithdrawBean> baseResponse) {
                if (baseResponse.getCode() == 200) {
                    withdrawViewModel.isBind = 1;
                    // INVISIBLE rather than GONE hides the arrow but keeps its space, so the row
                    // layout does not shift.
                    ivAccountMore.setVisibility(View.INVISIBLE);
                    WithdrawBean withdrawBean = baseResponse.getData();
                    // The account type picks both text and icon: 1 shows cash_account with
                    // icon_ali, 2 wechat_account with icon_wechat, 3 bank_account with icon_bank.
                    // Any other value keeps the text and icon already shown.
                    if (withdrawBean.getCash_account_type() == 1) {
                        tvAliAccount.setText(withdrawBean.getCash_account());
                        ivIconAli.setImageResource(R.mipmap.icon_ali);
                    } else if (withdrawBean.getCash_account_type() == 2) {
                        tvAliAccount.setText(withdrawBean.getWechat_account());
                        ivIconAli.setImageResource(R.mipmap.icon_wechat);
                    } else if (withdrawBean.getCash_account_type() == 3) {
                        tvAliAccount.setText(withdrawBean.getBank_account());
                        ivIconAli.setImageResource(R.mipmap.icon_bank);
                    }
                } else if (baseResponse.getCode() == 400) {
                    // no withdraw account bound yet
                    withdrawViewModel.isBind = 0;
                    ivAccountMore.setVisibility(View.VISIBLE);
                    WithdrawBean withdrawBean = baseResponse.getData();
                    // The dispatch name is kept on the view model so the bind dialogs can prefill
                    // their name field with it.
                    withdrawViewModel.username = withdrawBean.getDispatch_name();
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });
        // For the withdrawal reply, the message is toasted in every case. Only code 200 notifies
        // other screens through EventBus and closes this one.
        withdrawViewModel.withdrawOperateLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new WithdrawSuccessEvent());
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    finish();
                }
            }
        });
        // For the bind reply, a 200 requests the account data again, so the withdrawLiveData
        // observer above redraws the account row and updates isBind.
        withdrawViewModel.bindLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    withdrawViewModel.getWithdrawData();
                }
            }
        });
        // This is the initial account request. Until its reply arrives, isBind holds whatever
        // value the view model starts with.
        withdrawViewModel.getWithdrawData();
    }


    /**
     * This bottom sheet offers three account kinds. addOnClickToDismissListener closes it on any
     * of the four listed ids, and three of them then open the matching entry sheet.
     */
    private void showBindDialog() {
        AnyLayer.dialog(this)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_bind_account)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // iv_close matches no case, so clicking it only dismisses the sheet.
                        switch (v.getId()) {
                            case R.id.ll_ali_account:
                                bindAli(1);
                                break;
                            case R.id.ll_bank_account:
                                bindBank();
                                break;
                            case R.id.ll_wx_account:
                                bindAli(2);
                                break;
                        }
                    }
                }, R.id.iv_close, R.id.ll_bank_account, R.id.ll_wx_account, R.id.ll_ali_account)
                .show();
    }

    /**
     * This entry sheet is for a bank account, always bound as type 3.
     */
    private void bindBank() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bind_bank)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (v.getId() == R.id.tv_confirm) {
                            EditText edtBankAccount = layer.requireViewById(R.id.edt_bank_account);
                            EditText edtBankName = layer.requireViewById(R.id.edt_bank_name);
                            EditText edtUsername = layer.requireViewById(R.id.edt_username);
                            // The checks run in order (card number, holder name, bank name); the
                            // first empty field shows a toast and returns without calling bind.
                            if (TextUtils.isEmpty(edtBankAccount.getText())) {
                                ToastUtils.showShort("请输入银行卡号");
                                return;
                            } else if (TextUtils.isEmpty(edtUsername.getText())) {
                                ToastUtils.showShort("请输入持卡人姓名");
                                return;
                            } else if (TextUtils.isEmpty(edtBankName.getText())) {
                                ToastUtils.showShort("请输入开户行");
                                return;
                            }
                            // The argument order is type, account, holder name, bank name, which
                            // differs from the order of the lookups above.
                            withdrawViewModel.bind(3, edtBankAccount.getText().toString(),
                                    edtUsername.getText().toString(), edtBankName.getText().toString());
                        }
                    }
                }, R.id.iv_close, R.id.tv_confirm)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // The holder name is prefilled with whatever username the view model
                        // holds, set from a 400 reply's dispatch name.
                        EditText editText = layer.requireViewById(R.id.edt_username);
                        editText.setText(withdrawViewModel.username);
                    }
                })
                .show();
    }

    /**
     * One entry sheet serves type 1 and type 2. The type only changes the title, hint and
     * empty-field toast, and it is passed unchanged to bind.
     */
    private void bindAli(final int type) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bind_ali)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (v.getId() == R.id.tv_confirm) {
                            EditText editText = layer.requireViewById(R.id.edt_account);
                            if (TextUtils.isEmpty(editText.getText())) {
                                if (type == 1) {
                                    ToastUtils.showShort("请输入支付宝账号");
                                } else {
                                    ToastUtils.showShort("请输入微信账号");
                                }
                                return;
                            }
                            // Only the account text is sent; the second and third bind arguments
                            // are empty strings for these types.
                            withdrawViewModel.bind(type, editText.getText().toString(), "", "");
                        }
                    }
                }, R.id.iv_close, R.id.tv_confirm)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // Before the sheet shows, the name field is prefilled from the view model,
                        // and the title and hint are set according to type.
                        EditText edtUsername = layer.requireViewById(R.id.edt_username);
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        edtUsername.setText(withdrawViewModel.username);
                        EditText editText = layer.requireViewById(R.id.edt_account);
                        if (type == 1) {
                            tvTitle.setText("绑定支付宝账号");
                            editText.setHint("请输入支付宝账号");
                        } else {
                            tvTitle.setText("绑定微信账号");
                            editText.setHint("请输入微信账号");
                        }
                    }
                })
                .show();
    }

    /**
     * Both views route here through the binding class. When Utils.isFastClick returns true for the
     * view id, the click is dropped.
     */
    @OnClick({R.id.view_bind, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_bind:
                // Once an account is bound, clicking the account row does nothing, so it cannot be
                // rebound from this screen.
                if (withdrawViewModel.isBind == 1) {
                    return;
                }
                showBindDialog();
                break;
            case R.id.btn_withdraw:
                // A withdrawal requires isBind == 1, which only a 200 account reply sets.
                if (withdrawViewModel.isBind != 1) {
                    ToastUtils.showShort("请先绑定账户");
                    return;
                }
                DialogUtils.getCustomDialog(this, "保证金提现确认", "您确定要将保证金提现吗？\n保证金提现后可能会影响正常接单", "",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The withdrawal reuses the latest cached account reply for
                                // cash_account_name, along with the account text currently shown.
                                // If no reply with data is cached, confirming does nothing.
                                BaseResponse<WithdrawBean> response = withdrawViewModel.withdrawLiveData.getValue();
                                if (response != null && response.getData() != null) {
                                    withdrawViewModel.withdrawMargin(response.getData().getCash_account_name(),
                                            tvAliAccount.getText().toString());
                                }
                            }
                        }).show();
                break;
        }
    }
}
