/*
 * Checks that MyAccountActivity's figures and AccountDetailActivity's log are built from the
 * rider's delivered orders on the fake backend. It also checks how the log's type and month
 * filters change what is shown.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.BillingAdapter;

import org.junit.Test;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;

/** The account summary (MyAccountActivity) and the balance log (AccountDetailActivity). */
public class MyAccountActivityTest extends JobTest {

    /** An order the rider delivered, daysAgo days ago. */
    static Order delivered(backend.BackendServer backend, Rider rider, String income, int daysAgo) {
        // Adds a shop order with the given income, then marks it done by this rider. doneAt is in
        // seconds: daysAgo 1 gives now minus 86400. The 86400L keeps the product a long.
        Order order = backend.addOrder(new Order().shop("s1", "小店").income(income));
        order.riderId = rider.id;
        order.status = Order.DONE;
        order.doneAt = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
        return order;
    }

    @Test
    public void deliveredOrdersMakeTheAccountFiguresAndTheLog() {
        Rider rider = loggedIn("13300000141");
        rider.balance = "45.00";
        // Orders of 30.00 today and 15.00 yesterday give 30.00 for today, 45.00 in total and 2
        // orders. The 45.00 balance is set on the rider separately.
        delivered(backend, rider, "30.00", 0);
        delivered(backend, rider, "15.00", 1);
        MyAccountActivity account = open(MyAccountActivity.class, null);
        waitFor("figures", () -> text(account, R.id.tv_balance).equals("账户余额 45.00元"));
        assertEquals("30.00", text(account, R.id.tv_income_today_num));
        assertEquals("45.00", text(account, R.id.tv_income_total_num));
        assertEquals("2", text(account, R.id.tv_order_total_num));
        assertEquals("0.00", text(account, R.id.tv_withdraw_num));
        click(account.findViewById(R.id.ll_account_detail));
        assertEquals(AccountDetailActivity.class.getName(), startedScreen(account));

        AccountDetailActivity detail = open(AccountDetailActivity.class, null);
        RecyclerView rows = detail.findViewById(R.id.rv_billing);
        BillingAdapter adapter = (BillingAdapter) rows.getAdapter();
        waitFor("log", () -> adapter.getData().size() == 2);
        // The log totals the two incomes as 45.00 in and 0.00 out, and its first row is the 30.00
        // order.
        assertEquals("收入 ¥45.00  支出 ¥0.00", text(detail, R.id.tv_billing_total));
        View row = laidOutRow(rows, 0);
        assertEquals("+30.00", text(row, R.id.tv_money));
        assertEquals("配送收入", text(row, R.id.tv_title));

        // Nothing was withdrawn: the withdrawal filter shows the empty list and no totals.
        click(detail.findViewById(R.id.tv_type_withdraw));
        // With no withdrawals the list empties and the totals bar is gone, while tv_type shows the
        // chosen filter.
        waitFor("filtered", () -> adapter.getData().isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_billing_total).getVisibility());
        assertEquals("提现", text(detail, R.id.tv_type));
        // Today's income only, in the month filter of this month.
        click(detail.findViewById(R.id.tv_income_delivery));
        click(detail.findViewById(R.id.tv_time6));
        waitFor("this month", () -> !adapter.getData().isEmpty());
        // After choosing tv_time6, the period label tv_time shows the same text and the list fills
        // again with delivery income.
        assertEquals(text(detail, R.id.tv_time6), text(detail, R.id.tv_time));
    }
}
