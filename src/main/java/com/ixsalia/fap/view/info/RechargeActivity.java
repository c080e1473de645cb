/*
 * Pays either a service or insurance charge (recharge_type 1) or a margin deposit (2, also the
 * default when the extra is absent) through one of two channels chosen by the view model's
 * defaultCheck: 1 for the Alipay PayTask and 2 for a WeChat PayReq. Setup registers the observers
 * and then calls getMarginReviewStatus. Each response that brings an amount also requests a
 * payment sign for the selected channel, and the sign is read back from insurancePaySignLiveData
 * or bondSignLiveData. Tapping pay passes that sign to the channel's SDK. Alipay results come back
 * from a worker thread through PayHandler, which shows a toast and, on success, posts
 * PaySuccessEvent and closes this screen and MarginActivity.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BondSignBean;
import com.ixsalia.fap.model.bean.InsuranceBean;
import com.ixsalia.fap.model.bean.InsurancePayBean;
import com.ixsalia.fap.model.bean.MarginInfoBean;
import com.ixsalia.fap.model.event.PaySuccessEvent;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.RechargeViewModel;
import com.ixsalia.fap.weight.TitleBar;
import com.ixsalia.fap.wxapi.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wx)
    ImageView ivWx;

    /**
     * This is the message code the pay thread uses to post Alipay results, and onDestroy uses it
     * to remove any that are still pending.
     */
    private int SDK_PAY_FLAG = 1;
    private RechargeViewModel rechargeViewModel;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * activity, which is the main thread, so results posted from the pay thread are handled there.
     */
    private PayHandler mHandler = new PayHandler(this);

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 1: insurance / service fee, 2: margin
        int rechargeType = getIntent().getIntExtra("recharge_type", 2);

        if (rechargeType == 1) {
            toolbar.setTitle("平台服务费充值");
        } else {
            toolbar.setTitle("保证金充值");
        }

        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        // Stored in the view model so that the observers, the click handler and goToPay all branch
        // on the same value, and it survives recreation.
        rechargeViewModel.rechargeType = rechargeType;

        rechargeViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        rechargeViewModel.marginInfoLiveData.observe(this, new Observer<BaseResponse<MarginInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<MarginInfoBean> marginInfoBeanBaseResponse) {
                if (marginInfoBeanBaseResponse.getCode() == 200) {
                    // The voucher number shown here is read back from tvOrderNo by the channel
                    // switch in onViewClicked, so this text doubles as the order number for later
                    // sign requests.
                    tvPayAmount.setText(String.format(getString(R.string.format_price_yuan), marginInfoBeanBaseResponse.getData().getMoney()));
                    tvOrderNo.setText(marginInfoBeanBaseResponse.getData().getVoucher_no());

                    // The sign for the channel selected right now is requested at once, so the
                    // user can pay without switching channels. A defaultCheck other than 1 or 2
                    // requests nothing.
                    if (rechargeViewModel.defaultCheck == 1) {
                        rechargeViewModel.getAliPaySign(marginInfoBeanBaseResponse.getData().getVoucher_no());
                    } else if (rechargeViewModel.defaultCheck == 2) {
                        rechargeViewModel.getWeChatPaySign(marginInfoBeanBaseResponse.getData().getVoucher_no());
                    }
                } else {
                    ToastUtils.showShort(marginInfoBeanBaseResponse.getMessage());
                }
            }
        });

        rechargeViewModel.insuranceLiveData.observe(this, new Observer<BaseResponse<InsuranceBean>>() {
            @Override
            public void onChanged(BaseResponse<InsuranceBean> insuranceBeanBaseResponse) {
                if (insuranceBeanBaseResponse.getCode() == 200) {
                    InsuranceBean insuranceBean = insuranceBeanBaseResponse.getData();

                    tvPayAmount.setText(String.format(getString(R.string.format_price_yuan), insuranceBean.getMoney()));
                    // The log id is stored on the view model before the sign requests below, which
                    // pass an empty voucher number in this flow.
                    rechargeViewModel.insurance_log_id = insuranceBean.getInsurance_log_id();

                    if (rechargeViewModel.defaultCheck == 1) {
                        rechargeViewModel.getAliPaySign("");
                    } else if (rechargeViewModel.defaultCheck == 2) {
                        rechargeViewModel.getWeChatPaySign("");
                    }
                } else {
                    ToastUtils.showShort(insuranceBeanBaseResponse.getMessage());
                }
            }
        });


        rechargeViewModel.insurancePaySignLiveData.observe(this, new Observer<BaseResponse<InsurancePayBean>>() {
            @Override
            public void onChanged(BaseResponse<InsurancePayBean> insurancePayBeanBaseResponse) {
                if (insurancePayBeanBaseResponse.getCode() == 200) {
                    // In the insurance flow the voucher number arrives with the sign, so tvOrderNo
                    // is filled here and not from the amount response.
                    tvOrderNo.setText(insurancePayBeanBaseResponse.getData().getVoucher_no());
                } else {
                    ToastUtils.showShort(insurancePayBeanBaseResponse.getMessage());
                }
            }
        });


        // Loading starts only after every observer is registered. The channel icons then reflect
        // defaultCheck, which the view model keeps across recreation.
        rechargeViewModel.getMarginReviewStatus();
        if (rechargeViewModel.defaultCheck == 1) {
            ivAli.setImageResource(R.drawable.pay_checked);
            ivWx.setImageResource(R.drawable.pay_not_se);
        } else if (rechargeViewModel.defaultCheck == 2) {
            ivAli.setImageResource(R.drawable.pay_not_se);
            ivWx.setImageResource(R.drawable.pay_checked);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any queued Alipay result so it is not handled after this activity has gone.
        mHandler.removeMessages(SDK_PAY_FLAG);
        super.onDestroy();
    }

    @OnClick({R.id.tv_pay, R.id.ll_ali, R.id.ll_wx})
    public void onViewClicked(View view) {
        // This check runs in addition to the DebouncingOnClickListener that the binding class
        // installs.
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_ali:
                // Switching acts only when the other channel was selected, so tapping the current
                // one does nothing. The new channel's sign is requested with the voucher number
                // currently shown in tvOrderNo.
                if (rechargeViewModel.defaultCheck == 2) {
                    rechargeViewModel.defaultCheck = 1;
                    ivAli.setImageResource(R.drawable.pay_checked);
                    ivWx.setImageResource(R.drawable.pay_not_se);
                    rechargeViewModel.getAliPaySign(tvOrderNo.getText().toString());
                }
                break;
            case R.id.ll_wx:
                if (rechargeViewModel.defaultCheck == 1) {
                    rechargeViewModel.defaultCheck = 2;
                    ivAli.setImageResource(R.drawable.pay_not_se);
                    ivWx.setImageResource(R.drawable.pay_checked);
                    rechargeViewModel.getWeChatPaySign(tvOrderNo.getText().toString());
                }
                break;
            case R.id.tv_pay:
                // Type 1 asks for confirmation in a dialog before paying, type 2 pays directly,
                // and any other type does nothing.
                if (rechargeViewModel.rechargeType == 1) {
                    DialogUtils.getCustomDialog(this, "保险缴纳确认", "您确定要缴纳保险吗？", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToPay();
                        }
                    }).show();
                } else if (rechargeViewModel.rechargeType == 2) {
                    goToPay();
                }
                break;

        }
    }

    private void goToPay() {
        // Pays with whatever sign has already arrived. If none has, the Alipay branch still starts
        // with an empty string and the WeChat branch sends nothing.
        if (rechargeViewModel.defaultCheck == 1) {
            // 支付宝支付
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(RechargeActivity.this);

                    // This stays empty when the LiveData for the current recharge type holds no
                    // usable sign.
                    String pay = "";

                    // Each level is null-checked, so a missing level falls through to the empty
                    // string instead of throwing NullPointerException.
                    if (rechargeViewModel.rechargeType == 1) {
                        BaseResponse<InsurancePayBean> value = rechargeViewModel.insurancePaySignLiveData.getValue();
                        if (value != null
                                && value.getData() != null
                                && value.getData().getStr() != null
                                && value.getData().getStr().getData() != null
                                && value.getData().getStr().getData().getSign() != null
                        ) {
                            pay = value.getData().getStr().getData().getSign();
                        }
                    } else if (rechargeViewModel.rechargeType == 2) {
                        if (rechargeViewModel.bondSignLiveData.getValue() != null
                                && rechargeViewModel.bondSignLiveData.getValue().getData() != null) {
                            pay = rechargeViewModel.bondSignLiveData.getValue().getData().getStr();
                        }
                    }

                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(pay, true);

                    // The result map is sent to the main-thread handler as msg.obj under
                    // SDK_PAY_FLAG.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // payV2 blocks until the payment flow ends, so it runs on a new thread rather than the
            // main thread.
            Thread payThread = new Thread(authRunnable);
            payThread.start();
        } else if (rechargeViewModel.defaultCheck == 2) {
            // 微信支付
            if (rechargeViewModel.rechargeType == 1) {
                BaseResponse<InsurancePayBean> value = rechargeViewModel.insurancePaySignLiveData.getValue();
                if (value != null
                        && value.getData() != null
                        && value.getData().getStr() != null
                        && value.getData().getStr().getData() != null
                        && value.getData().getStr().getData().getSign() != null
                ) {
                    // The insurance sign nests the WeChat fields under getStr().getData(), while
                    // the margin BondSignBean holds them directly; both branches build the same
                    // PayReq from them.
                    InsurancePayBean.StrBean.DataBean dataBean = value.getData().getStr().getData();
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    req.prepayId = dataBean.getPrepayId();
                    // packageValue is the fixed value this request type uses; prepayId, nonceStr,
                    // timeStamp and sign all come from the server response.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = dataBean.getNonceStr();
                    req.timeStamp = String.valueOf(dataBean.getTimeStamp());
                    req.sign = dataBean.getSign();
                    // No code in this class receives the WeChat result; this branch only sends the
                    // request through the shared AppConfig.iwxapi.
                    AppConfig.iwxapi.sendReq(req);
                }
            } else if (rechargeViewModel.rechargeType == 2) {
                if (rechargeViewModel.bondSignLiveData.getValue() != null && rechargeViewModel.bondSignLiveData.getValue().getData() != null) {
                    BondSignBean dataBean = rechargeViewModel.bondSignLiveData.getValue().getData();
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    req.prepayId = dataBean.getPrepayId();
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = dataBean.getNonceStr();
                    req.timeStamp = String.valueOf(dataBean.getTimeStamp());
                    req.sign = dataBean.getSign();
                    AppConfig.iwxapi.sendReq(req);
                }
            }


        }
    }

    /**
     * Static, so the handler holds no implicit reference to the activity.
     */
    public static class PayHandler extends Handler {
        private WeakReference<RechargeActivity> activity;

        public PayHandler(RechargeActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The unchecked cast assumes msg.obj is the Map returned by payV2, so only messages
            // posted by the pay thread may reach this handler.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // A null status, or any code other than the three cases below, gives no feedback.
            if (payResult.getResultStatus() != null) {
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                switch (resultStatus) {
                    case "9000":
                        // The result may arrive after the activity is destroyed or recreated, so
                        // it is handled without the activity instance.
                        ToastUtils.showShort(R.string.pay_success);

                        PayResult.ResultBean resultBean = new Gson().fromJson(payResult.getResult(), PayResult.ResultBean.class);
                        // Subscribers learn of the success through EventBus before the screens
                        // close.
                        EventBus.getDefault().post(new PaySuccessEvent());

                        // Screens are closed by class through ActivityUtils, which needs no
                        // activity reference.
                        ActivityUtils.finishActivity(MarginActivity.class);
                        ActivityUtils.finishActivity(RechargeActivity.class);


                        break;
                    // A status of 4000 shows the failure message.
                    case "4000":
                        // 支付失败
                        ToastUtils.showShort(R.string.pay_failed);
                        break;
                    // A status of 6001 shows the cancel message.
                    case "6001":
                        ToastUtils.showShort(R.string.pay_cancle);
                        break;
                }
            }
        }
    }
}
