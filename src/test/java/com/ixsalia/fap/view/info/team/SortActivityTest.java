/*
 * Checks the team ranking screen. The board shown on opening ranks teams by today's delivered
 * orders, and picking another board from the menu shows this month's income ranking, where the
 * order of the two teams flips. delivered() seeds each team with finished orders credited to its
 * leader.
 */
package com.ixsalia.fap.view.info.team;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;

import backend.Order;
import backend.TeamMethods;

import static org.junit.Assert.assertEquals;

public class SortActivityTest extends JobTest {

    /**
     * Adds count orders of the given income, each assigned to the team's leader and marked DONE
     * now in epoch seconds, so they count for both today and this month.
     */
    private void delivered(TeamMethods.Team team, int count, String income) {
        synchronized (backend) {
            for (int i = 0; i < count; i++) {
                Order order = backend.addOrder(new Order().income(income).from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
                order.riderId = team.leaderId;
                order.status = Order.DONE;
                order.doneAt = System.currentTimeMillis() / 1000;
            }
        }
    }

    @Test
    public void todaysBoardRanksTeamsByDeliveredOrders() {
        // The logged-in rider belongs to neither ranked team.
        loggedIn("13000000701");
        TeamMethods.Team second = backend.addTeam(backend.addRider("13000000702", "123456").id, "榜二队", "加油");
        TeamMethods.Team first = backend.addTeam(backend.addRider("13000000703", "123456").id, "榜一队", "第一");
        // 8 orders at 3.00 make 24.00 and 9 orders at 1.00 make 9.00, so the count board puts the
        // first team on top and the income board puts the second team on top.
        delivered(second, 8, "3.00");
        delivered(first, 9, "1.00");

        SortActivity activity = open(SortActivity.class, null);
        // Fragment 0 is the board shown when the screen opens.
        Fragment board = activity.getSupportFragmentManager().getFragments().get(0);
        waitFor("today's order board", () -> "榜一队".equals(text(board.getView(), R.id.tv_first_name)));
        assertEquals("9单", text(board.getView(), R.id.tv_first_Count));
        assertEquals("第一", text(board.getView(), R.id.tv_first_Slognn));
        assertEquals("榜二队", text(board.getView(), R.id.tv_second_name));
        assertEquals("8单", text(board.getView(), R.id.tv_second_Count));

        // The month's income board, picked from the menu.
        click(activity.findViewById(R.id.iv_menu));
        RecyclerView types = activity.findViewById(R.id.rv_rank_type);
        // Picking entry 8 of the menu and confirming selects tab 8, and fragment index 8 is taken
        // to be that tab's board.
        click(TeamJobs.row(types, 8));
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals(8, ((TabLayout) activity.findViewById(R.id.tl_ranking)).getSelectedTabPosition());
        Fragment income = activity.getSupportFragmentManager().getFragments().get(8);
        waitFor("this month's income board", () -> "榜二队".equals(text(income.getView(), R.id.tv_first_name)));
        assertEquals("24.00元", text(income.getView(), R.id.tv_first_Count));
    }
}
