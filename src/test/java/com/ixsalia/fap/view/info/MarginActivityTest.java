/*
 * Tests the deposit screens against the fake backend's bond_quota setting and the rider's bond
 * fields. MarginActivity refuses payment or withdrawal with a toast when nothing is due or held.
 * It opens RechargeActivity when the quota is unpaid, and MarginWithdrawActivity once the held
 * deposit's refund time has passed. The withdrawal screen needs a bank account bound through its
 * dialogs before the money goes. The amount taken back then appears in MarginDetailActivity's log.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.MarginDetailAdapter;
import com.ixsalia.fap.viewmodel.WithdrawViewModel;

import org.junit.After;
import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The deposit (MarginActivity), its log (MarginDetailActivity) and taking it back (MarginWithdrawActivity). */
public class MarginActivityTest extends JobTest {

    @After
    public void noQuota() {
        // Puts the quota back to 0 after each test, so a quota set by one test does not carry into
        // the next.
        backend.setting("bond_quota", 0);
    }

    @Test
    public void withoutAQuotaThereIsNothingToPayOrTakeBack() {
        loggedIn("13300000161");
        MarginActivity activity = open(MarginActivity.class, null);
        waitFor("status", () -> "0.00".equals(text(activity, R.id.tv_amount)));
        click(activity.findViewById(R.id.btn_recharge));
        assertEquals("不需要充值保证金", toastText());
        click(activity.findViewById(R.id.btn_withdraw));
        assertEquals("没有可提现的保证金", toastText());
        click(activity.findViewById(R.id.tv_detail));
        assertEquals(MarginDetailActivity.class.getName(), startedScreen(activity));
    }

    @Test
    public void aMissingDepositIsPaidFromHere() {
        loggedIn("13300000162");
        // A quota of 500 with a 0.00 balance means the deposit is owed, so recharge opens the
        // payment screen instead of a toast.
        backend.setting("bond_quota", "500");
        MarginActivity activity = open(MarginActivity.class, null);
        waitFor("status", () -> "0.00".equals(text(activity, R.id.tv_amount)));
        click(activity.findViewById(R.id.btn_recharge));
        assertEquals(RechargeActivity.class.getName(), startedScreen(activity));
    }

    @Test
    public void aHeldDepositIsTakenBackToABankCard() {
        Rider rider = loggedIn("13300000163");
        backend.setting("bond_quota", "500");
        rider.bondBalance = 500;
        // bondRefundAt is in seconds; now plus 86400 is one day ahead, so the deposit is still
        // held.
        rider.bondRefundAt = System.currentTimeMillis() / 1000 + 86400;
        MarginActivity margin = open(MarginActivity.class, null);
        waitFor("status", () -> "500.00".equals(text(margin, R.id.tv_amount)));
        // Not before the date it is held to.
        click(margin.findViewById(R.id.btn_withdraw));
        assertEquals("没有可提现的保证金", toastText());

        // One second in the past means the refund time has passed. A fresh MarginActivity is
        // opened so it reads the new value.
        rider.bondRefundAt = System.currentTimeMillis() / 1000 - 1;
        MarginActivity later = open(MarginActivity.class, null);
        waitFor("status", () -> "500.00".equals(text(later, R.id.tv_amount)));
        AccountScreens.pastFastClick();
        click(later.findViewById(R.id.btn_withdraw));
        Intent opened = shadowOf(later.getApplication()).getNextStartedActivity();
        assertEquals(MarginWithdrawActivity.class.getName(), opened.getComponent().getClassName());

        MarginWithdrawActivity activity = open(MarginWithdrawActivity.class, opened.getExtras());
        assertEquals("500.00", text(activity, R.id.tv_amount));
        WithdrawViewModel model = new ViewModelProvider(activity).get(WithdrawViewModel.class);
        // The view model's username is filled from the rider's name once the account query
        // answers, before any account is bound.
        waitFor("no account", () -> rider.name.equals(model.username));
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.btn_withdraw));
        assertEquals("请先绑定账户", toastText());
        click(activity.findViewById(R.id.view_bind));
        // The first dialog chooses the bank account kind; the second, opened by it, holds the bank
        // form already filled with the rider's name.
        click(shownDialog().findViewById(R.id.ll_bank_account));
        Dialog bank = shownDialog();
        assertEquals(rider.name, ((EditText) bank.findViewById(R.id.edt_username)).getText().toString());
        ((EditText) bank.findViewById(R.id.edt_bank_account)).setText("6222020000000001");
        ((EditText) bank.findViewById(R.id.edt_username)).setText(rider.name);
        ((EditText) bank.findViewById(R.id.edt_bank_name)).setText("建设银行");
        click(bank.findViewById(R.id.tv_confirm));
        // The bound number shows in the field named tv_ali_account, and the bank name is stored on
        // the rider.
        waitFor("bound", () -> "6222020000000001".equals(text(activity, R.id.tv_ali_account)));
        assertEquals("建设银行", rider.cashBank);

        click(activity.findViewById(R.id.btn_withdraw));
        // The confirm dialog must be accepted before the withdrawal is sent. The screen finishes
        // once the backend has zeroed the balance.
        click(shownDialog().findViewById(R.id.tv_confirm));
        waitFor("taken back", activity::isFinishing);
        assertEquals(0, rider.bondBalance, 0);

        MarginDetailActivity detail = open(MarginDetailActivity.class, null);
        MarginDetailAdapter log = (MarginDetailAdapter) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter();
        waitFor("log", () -> log.getData().size() == 1);
        // The log holds one outgoing entry for the full 500, shown negative and titled with the
        // card number.
        assertEquals("-500.00", log.getData().get(0).getAmount());
        assertEquals("保证金提现至6222020000000001", log.getData().get(0).getTitle());
    }
}
