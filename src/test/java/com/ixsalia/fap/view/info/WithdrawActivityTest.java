/*
 * Tests WithdrawActivity against the backend rider's balance and cash account. It covers binding
 * an Alipay account, the input rule and limits on the amount, and the confirm dialog. It also
 * covers the deposit checkbox that withdraws the whole balance. After a withdrawal the backend
 * balance drops by the amount, and MyAccountActivity and the withdraw filter of
 * AccountDetailActivity both show it.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.BillingAdapter;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WithdrawActivityTest extends JobTest {

    @Test
    public void riderBindsAnAlipayAccountAndWithdraws() {
        Rider rider = loggedIn("13300000151");
        rider.balance = "130.00";
        WithdrawActivity activity = open(WithdrawActivity.class, null);
        // No account yet: the balance still shows, 50.00 of it held as deposit.
        waitFor("balance", () -> "130.00".equals(text(activity, R.id.allMoneyTv)));
        // Withdrawable is the balance less the deposit: 130.00 - 50.00 = 80.00.
        assertEquals("80.00", text(activity, R.id.topUpMoneyTv));
        // The more-arrow shows while no account is bound and turns INVISIBLE after binding.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_account_more).getVisibility());
        EditText amount = activity.findViewById(R.id.moneyEdit);
        amount.setText("30");
        click(activity.findViewById(R.id.withdrawalBtn));
        // With no bound account, the bind toast comes before any check of the amount.
        assertEquals("请先绑定账户", toastText());

        click(activity.findViewById(R.id.ll_account));
        click(shownDialog().findViewById(R.id.ll_ali_account));
        Dialog bind = shownDialog();
        assertEquals("绑定支付宝账号", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        // The bind dialog is prefilled with the rider's name.
        assertEquals(rider.name, ((TextView) bind.findViewById(R.id.edt_username)).getText().toString());
        ((EditText) bind.findViewById(R.id.edt_account)).setText("rider@example.com");
        click(bind.findViewById(R.id.tv_confirm));
        waitFor("bound", () -> "rider@example.com".equals(text(activity, R.id.tv_ali_account)));
        // Binding through the Alipay option stores cashType 1.
        assertEquals(1, rider.cashType);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_account_more).getVisibility());

        // The amount keeps to a plain number of yuan and fen, within the limits shown.
        amount.setText("05.678");
        // The input drops the leading zero and the third decimal: 05.678 becomes 5.67.
        assertEquals("5.67", amount.getText().toString());
        click(activity.findViewById(R.id.withdrawalBtn));
        // 5.67 is below the 10 yuan minimum.
        assertEquals("单次提现金额不低于10元", toastText());
        amount.setText("90");
        click(activity.findViewById(R.id.ll_account));
        shownDialog().dismiss();
        click(activity.findViewById(R.id.withdrawalBtn));
        // 90 is above the 80.00 that can be withdrawn.
        assertEquals("提现金额不能大于可提现金额", toastText());

        amount.setText("30");
        click(activity.findViewById(R.id.ll_account));
        shownDialog().dismiss();
        click(activity.findViewById(R.id.withdrawalBtn));
        Dialog confirm = shownDialog();
        // The confirm message shows the amount as typed, 30, not 30.00.
        assertEquals("您确认要提现30元吗?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));
        waitFor("withdrawn", activity::isFinishing);
        assertEquals("提现申请已提交", toastText());
        // 130.00 - 30 leaves 100.00 in the backend.
        assertEquals("100.00", rider.balance);

        // The withdrawal is in the account's figures and its log.
        MyAccountActivity account = open(MyAccountActivity.class, null);
        // The account's withdraw total shows the 30.00 just taken out.
        waitFor("figures", () -> "30.00".equals(text(account, R.id.tv_withdraw_num)));
        AccountDetailActivity detail = open(AccountDetailActivity.class, null);
        BillingAdapter log = (BillingAdapter) ((RecyclerView) detail.findViewById(R.id.rv_billing)).getAdapter();
        // The withdraw filter is chosen before the log is waited on, and the entry is a debit of
        // -30.00.
        click(detail.findViewById(R.id.tv_type_withdraw));
        waitFor("log", () -> log.getData().size() == 1);
        assertEquals("-30.00", log.getData().get(0).getBalance_amount());
        assertEquals(1, log.getData().get(0).getGrant_type());
    }

    @Test
    public void theDepositBoxWithdrawsTheWholeBalance() {
        Rider rider = loggedIn("13300000152");
        rider.balance = "60.00";
        // cashType 3 with bank fields filled in means the account is already bound, so no bind
        // step is needed.
        rider.cashType = 3;
        rider.cashAccount = "6222020000000000";
        rider.cashName = rider.name;
        rider.cashBank = "工商银行";
        WithdrawActivity activity = open(WithdrawActivity.class, null);
        waitFor("account", () -> "6222020000000000".equals(text(activity, R.id.tv_ali_account)));
        EditText amount = activity.findViewById(R.id.moneyEdit);
        CheckBox deposit = activity.findViewById(R.id.cb_baozhengjin);

        // Ticking the box warns first; cancelling unticks it and the amount is the withdrawable part.
        click(deposit);
        Dialog warning = shownDialog();
        assertEquals("确认提取保证金", ((TextView) warning.findViewById(R.id.tv_title)).getText().toString());
        // The warning's confirm button starts out not clickable.
        assertFalse(warning.findViewById(R.id.tv_confirm).isClickable());
        // While the warning is up, the amount shows the whole 60.0 balance.
        assertEquals("60.0", amount.getText().toString());
        click(warning.findViewById(R.id.tv_cancel));
        assertFalse(deposit.isChecked());
        // The cancel button brings back the withdrawable part: 60 - 50 = 10.0.
        assertEquals("10.0", amount.getText().toString());

        click(deposit);
        // Closing the warning with cancel() rather than its cancel button keeps deposit mode on:
        // the amount is locked and the whole 60.00 is withdrawn.
        shownDialog().cancel();
        idle();
        assertFalse(amount.isEnabled());
        click(activity.findViewById(R.id.withdrawalBtn));
        click(shownDialog().findViewById(R.id.tv_confirm));
        waitFor("withdrawn", activity::isFinishing);
        assertEquals("0.00", rider.balance);
    }
}
