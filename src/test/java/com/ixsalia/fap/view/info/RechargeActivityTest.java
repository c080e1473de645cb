/*
 * Tests paying the deposit and the day's insurance through the fake backend and the PayTask test
 * hook. Each payment screen first asks the server for a sign, held in RechargeViewModel LiveData,
 * and shows the voucher number. A tap on pay succeeds only when a result has been queued for
 * PayTask. Otherwise the screen reports a cancellation and the rider's balance stays unchanged.
 * The test then checks the follow-up screens, where the deposit log and the policy list must show
 * the payment.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.BanDanAdapter;
import com.ixsalia.fap.adapter.MarginDetailAdapter;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.viewmodel.RechargeViewModel;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Paying the deposit and the day's insurance (RechargeActivity), and the policies (BaoDanActivity). */
public class RechargeActivityTest extends JobTest {

    /**
     * Both tests change platform settings on the shared backend, so these reset them after each
     * test.
     */
    @After
    public void platformDefaults() {
        backend.setting("bond_quota", 0);
        backend.setting("pingan_insure_switch", "0");
    }

    /** Alipay answers paid this once, as it would after the rider paid in it. */
    private static void alipayWillPay() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        result.put("memo", "");
        // The queued result answers only the next PayTask call, so each successful payment needs
        // its own alipayWillPay.
        PayTask.setNextResultForTest(result);
    }

    @Test
    public void depositIsPaidOnlyWhenThePaymentGoesThrough() {
        Rider rider = loggedIn("13300000171");
        backend.setting("bond_quota", "500");
        RechargeActivity activity = open(RechargeActivity.class, null);
        RechargeViewModel model = new ViewModelProvider(activity).get(RechargeViewModel.class);
        // The bond sign arriving marks the point where the amount and voucher number are on
        // screen.
        waitFor("signed", () -> model.bondSignLiveData.getValue() != null);
        assertEquals("500.00元", text(activity, R.id.tv_pay_amount));
        String voucher = text(activity, R.id.tv_order_no);

        // Alipay is not here: the payment does not happen and nothing is paid.
        click(activity.findViewById(R.id.tv_pay));
        // No result is queued for PayTask, so the payment ends as cancelled and the screen stays
        // open.
        waitFor("cancelled", () -> "支付已取消".equals(toastText()));
        assertFalse(activity.isFinishing());
        assertEquals(0, rider.bondBalance, 0);

        // WeChat is not installed either: its sign comes, the payment does not.
        AppConfig.init(activity.getApplication());
        click(activity.findViewById(R.id.ll_wx));
        // Choosing WeChat asks for a new sign: a WeChat sign carries a prepay id, while an Alipay
        // sign carries a str.
        waitFor("wechat sign", () -> model.bondSignLiveData.getValue().getData().getPrepayId() != null);
        click(activity.findViewById(R.id.tv_pay));
        assertFalse(activity.isFinishing());
        assertEquals(0, rider.bondBalance, 0);

        click(activity.findViewById(R.id.ll_ali));
        waitFor("alipay sign", () -> model.bondSignLiveData.getValue().getData().getStr() != null);
        alipayWillPay();
        // backend.paid marks the voucher as paid on the server side and returns true the first
        // time. Asking again for the same voucher returns false, as checked after the payment.
        assertTrue(backend.paid(voucher));
        click(activity.findViewById(R.id.tv_pay));
        waitFor("paid", activity::isFinishing);
        assertEquals("支付成功", toastText());
        assertEquals(500, rider.bondBalance, 0);
        assertFalse("a voucher is paid once", backend.paid(voucher));

        MarginActivity margin = open(MarginActivity.class, null);
        waitFor("deposit", () -> "500.00".equals(text(margin, R.id.tv_amount)));
        click(margin.findViewById(R.id.btn_recharge));
        // The deposit now equals the 500 quota, so a further recharge is refused.
        assertEquals("不需要充值保证金", toastText());
        MarginDetailActivity detail = open(MarginDetailActivity.class, null);
        MarginDetailAdapter log = (MarginDetailAdapter) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter();
        waitFor("log", () -> log.getData().size() == 1);
        assertEquals("保证金充值", log.getData().get(0).getTitle());
        assertEquals("+500.00", log.getData().get(0).getAmount());
    }

    @Test
    public void todaysInsuranceIsBoughtOnceAndItsPolicyListed() {
        Rider rider = loggedIn("13300000172");
        backend.setting("pingan_insure_switch", "1");
        Bundle extras = new Bundle();
        // recharge_type 1 switches the screen from the deposit to the day's insurance.
        extras.putInt("recharge_type", 1);
        RechargeActivity activity = open(RechargeActivity.class, extras);
        RechargeViewModel model = new ViewModelProvider(activity).get(RechargeViewModel.class);
        waitFor("signed", () -> model.insurancePaySignLiveData.getValue() != null);
        assertEquals("3.00元", text(activity, R.id.tv_pay_amount));
        String voucher = text(activity, R.id.tv_order_no);
        assertFalse(voucher.isEmpty());

        click(activity.findViewById(R.id.tv_pay));
        // Insurance payment goes through a confirm dialog before the pay call.
        click(shownDialog().findViewById(R.id.tv_confirm));
        waitFor("cancelled", () -> "支付已取消".equals(toastText()));
        assertFalse(rider.insured);

        alipayWillPay();
        assertTrue(backend.paid(voucher));
        // Without this, the second pay tap would fall within the fast-click guard and be dropped.
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_pay));
        click(shownDialog().findViewById(R.id.tv_confirm));
        waitFor("paid", activity::isFinishing);
        assertTrue(rider.insured);

        BaoDanActivity policies = open(BaoDanActivity.class, null);
        BanDanAdapter list = (BanDanAdapter) ((RecyclerView) policies.findViewById(R.id.recycler)).getAdapter();
        waitFor("policy", () -> list.getData().size() == 1);
        assertNotNull(list.getData().get(0).getInsure_code());

        // Paid for today: no second order.
        open(RechargeActivity.class, extras);
        waitFor("refused", () -> "今日保险已缴纳".equals(toastText()));
    }
}
