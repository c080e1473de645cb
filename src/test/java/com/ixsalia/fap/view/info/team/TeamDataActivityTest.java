/*
 * Drives a team leader through the team purse. It checks this month's figures on the team data
 * screen and a withdrawal refused while no payout account is bound. It then checks a withdrawal
 * that empties the purse, a second request for the same amount that the backend refuses, and the
 * purse log listing both movements. All figures come from orders and a credit seeded directly in
 * the backend before GroupActivity is opened.
 */
package com.ixsalia.fap.view.info.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.TeamWithdrawActivity;
import com.ixsalia.fap.view.info.WithdrawDetailActivity;

import org.junit.Test;

import java.util.Calendar;

import backend.Order;
import backend.Rider;
import backend.TeamMethods;

import static com.ixsalia.fap.view.info.team.TeamJobs.row;
import static com.ixsalia.fap.view.info.team.TeamJobs.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamDataActivityTest extends JobTest {

    @Test
    public void leaderSeesTheMonthsFiguresAndWithdrawsThePurse() {
        Rider leader = loggedIn("13000000801");
        TeamMethods.Team team = backend.addTeam(leader.id, "金库队", "存钱");
        Rider member = backend.addRider("13000000802", "123456");
        synchronized (backend) {
            team.members.add(member.id);
            // Two finished orders by the member, 4.00 and 5.50, give this month's count of 2 and
            // income of 9.50, both checked below.
            for (String income : new String[]{"4.00", "5.50"}) {
                Order order = backend.addOrder(new Order().income(income).from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
                order.riderId = member.id;
                order.status = Order.DONE;
                order.doneAt = System.currentTimeMillis() / 1000;
            }
        }
        // The purse starts at 120.5, shown as "120.50" and later withdrawn in full.
        backend.creditTeam(team.id, 120.5, "战队奖励");

        GroupActivity group = open(GroupActivity.class, null);
        // Waits until the group screen has loaded the team, which shows as its name.
        waitFor("leader view", () -> "金库队".equals(((TextView) group.findViewById(R.id.tvname)).getText().toString()));
        click(group.findViewById(R.id.tvTeamData));
        Intent next = shadowOf(group.getApplication()).getNextStartedActivity();
        assertEquals(TeamDataActivity.class.getName(), next.getComponent().getClassName());
        TeamDataActivity data = open(TeamDataActivity.class, next.getExtras());
        // Read without a wait, so the screen fills in the purse figure while it opens.
        assertEquals("120.50", ((TextView) data.findViewById(R.id.tv_money)).getText().toString());
        ExpandableListView months = data.findViewById(R.id.el_list);
        waitFor("this month", () -> months.getExpandableListAdapter() != null);
        // Every order is stamped now, so only the current month appears.
        assertEquals(1, months.getExpandableListAdapter().getGroupCount());
        // Calendar.MONTH counts from 0, hence the + 1 to match the month number in the title.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月战队跑单数据",
                text(months.getExpandableListAdapter().getGroupView(0, true, null, months), R.id.tv_group_name));
        assertEquals("2", text(months.getExpandableListAdapter().getChildView(0, 0, true, null, months), R.id.tv_order_finish));
        assertEquals("9.50", text(months.getExpandableListAdapter().getChildView(0, 0, true, null, months), R.id.tv_order_money));

        // No account is bound yet.
        click(data.findViewById(R.id.bt_tx));
        next = shadowOf(data.getApplication()).getNextStartedActivity();
        assertEquals(TeamWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // Kept so every later withdrawal screen opens with these same extras, including the one
        // opened after the purse is emptied.
        Bundle withdrawExtras = next.getExtras();
        TeamWithdrawActivity unbound = open(TeamWithdrawActivity.class, withdrawExtras);
        // The "more" arrow becomes visible once the account lookup has answered, which tells the
        // test the screen is ready.
        waitFor("account looked up", () -> unbound.findViewById(R.id.iv_account_more).getVisibility() == View.VISIBLE);
        click(unbound.findViewById(R.id.withdrawalBtn));
        // Refused on the screen itself, checked with no wait.
        assertEquals("请先绑定账户", toastText());

        synchronized (backend) {
            // Binds an account directly in the backend; the next withdrawal screen looks it up
            // again when it opens.
            leader.cashType = 1;
            leader.cashAccount = "13000000801";
        }
        TeamWithdrawActivity withdraw = open(TeamWithdrawActivity.class, withdrawExtras);
        waitFor("account shown", () -> "13000000801".equals(((TextView) withdraw.findViewById(R.id.tv_ali_account)).getText().toString()));
        // Both withdrawal screens use the same button id R.id.withdrawalBtn, which is why the
        // earlier click matters here.
        Utils.isFastClick(View.NO_ID); // not a repeat of the click on the other screen
        click(withdraw.findViewById(R.id.withdrawalBtn));
        // The withdrawal goes ahead only after the confirm dialog is accepted.
        click(shownDialog().findViewById(R.id.tv_confirm));
        waitFor("withdrawn", () -> "提现申请已提交".equals(toastText()));
        // On success the screen closes and the backend's purse drops to zero.
        assertTrue(withdraw.isFinishing());
        assertEquals(0, team.money, 1e-9);

        // The same amount again, from a screen opened before the withdrawal, is refused.
        TeamWithdrawActivity again = open(TeamWithdrawActivity.class, withdrawExtras);
        waitFor("account shown", () -> "13000000801".equals(((TextView) again.findViewById(R.id.tv_ali_account)).getText().toString()));
        Utils.isFastClick(View.NO_ID);
        click(again.findViewById(R.id.withdrawalBtn));
        click(shownDialog().findViewById(R.id.tv_confirm));
        // The backend's purse now holds 0, so the 120.50 request is refused.
        waitFor("refused", () -> "可提现金额不足".equals(toastText()));

        click(data.findViewById(R.id.tv_tx_detail));
        next = shadowOf(data.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawDetailActivity.class.getName(), next.getComponent().getClassName());
        WithdrawDetailActivity log = open(WithdrawDetailActivity.class, next.getExtras());
        RecyclerView rv = log.findViewById(R.id.recyclerApply);
        // Two entries are expected, newest first: the withdrawal above the credit.
        waitFor("purse log", () -> rows(rv) == 2);
        assertEquals("-120.50", text(row(rv, 0), R.id.tv_money));
        assertEquals("小金库提现", text(row(rv, 0), R.id.tv_status));
        assertEquals("+120.50", text(row(rv, 1), R.id.tv_money));
        assertEquals("战队奖励", text(row(rv, 1), R.id.tv_status));
    }
}
