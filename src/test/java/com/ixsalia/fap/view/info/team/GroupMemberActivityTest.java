/*
 * Exercises the team leader's member screens end to end against the test backend. It covers the
 * member list and its per-member order counts, one member's taken orders and the route map. It
 * also covers handing an order to another member, the refusal when that member has stopped work,
 * removing a member, and opening a map for an order without a store position. Each test first
 * calls team(prefix) to build a leader and three riders, then held() to give one of them a taken
 * order. It then drives the activities by clicks and checks results both in the views and in the
 * backend's own objects.
 */
package com.ixsalia.fap.view.info.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Order;
import backend.Rider;
import backend.TeamMethods;

import static com.ixsalia.fap.view.info.team.TeamJobs.row;
import static com.ixsalia.fap.view.info.team.TeamJobs.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupMemberActivityTest extends JobTest {

    /**
     * Set by team(): holder carries the order, free is the only rider put to work with a position,
     * and away stays off duty and is the member removed in the second test.
     */
    private TeamMethods.Team team;
    private Rider holder, free, away;

    /**
     * Logs in the leader as prefix + "1" and adds riders prefix + "2" to prefix + "4", so each
     * test's prefix keeps its mobiles apart from the other tests'.
     */
    private void team(String prefix) {
        Rider leader = loggedIn(prefix + "1");
        team = backend.addTeam(leader.id, "队" + prefix, "口号");
        holder = backend.addRider(prefix + "2", "123456");
        free = backend.addRider(prefix + "3", "123456");
        away = backend.addRider(prefix + "4", "123456");
        // Records are changed while holding the backend's lock, so the changes don't interleave
        // with other code that locks it.
        synchronized (backend) {
            team.members.add(holder.id);
            team.members.add(free.id);
            team.members.add(away.id);
            // Only free gets workStatus 1 and a fresh position in epoch seconds, placed on the
            // same coordinates as the store in held().
            free.workStatus = 1;
            free.lat = 30.0;
            free.lon = 120.0;
            free.positionAt = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Creates a 7.00 order from a store at (30.0, 120.0) to a drop at (30.01, 120.0) and puts it
     * in the TAKEN state for the rider, stamped in epoch seconds.
     */
    private Order held(Rider rider) {
        synchronized (backend) {
            Order order = backend.addOrder(new Order().income("7.00").from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
            order.riderId = rider.id;
            order.status = Order.TAKEN;
            order.grabbedAt = System.currentTimeMillis() / 1000;
            return order;
        }
    }

    /** The member's row in the members list. */
    private static View memberRow(RecyclerView rv, Rider rider) {
        // rows() counts the adapter's data and row() scrolls each position into view, so members
        // off screen are still found; the match is on the mobile shown in tvTel.
        for (int i = 0; i < rows(rv); i++) {
            if (rider.mobile.equals(text(row(rv, i), R.id.tvTel))) return row(rv, i);
        }
        throw new AssertionError("no row of " + rider.mobile);
    }

    @Test
    public void leaderHandsAMembersOrderToAMemberOnDuty() {
        team("1300000050");
        Order order = held(holder);
        Bundle extras = new Bundle();
        extras.putString("tid", String.valueOf(team.id));
        GroupMemberActivity members = open(GroupMemberActivity.class, extras);
        RecyclerView rv = members.findViewById(R.id.recyclerApply);
        // Three rows are expected (holder, free and away), and the wait lets the list request
        // finish first.
        waitFor("members", () -> rows(rv) == 3);
        View holderRow = memberRow(rv, holder);
        // The holder's pick-up counter shows 1 for the held TAKEN order, and the delivering
        // counter shows 0.
        assertEquals("取货中(1)", text(holderRow, R.id.tvGet));
        assertEquals("送达中(0)", text(holderRow, R.id.tvSend));
        // Clicking the pick-up counter opens that member's orders with status "2", the value used
        // for taken orders in these tests.
        click(holderRow.findViewById(R.id.tvGet));
        Intent next = shadowOf(members.getApplication()).getNextStartedActivity();
        assertEquals(GroupOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("status"));

        // The started intent's extras are passed unchanged to the order screen.
        GroupOrderActivity orders = open(GroupOrderActivity.class, next.getExtras());
        RecyclerView list = orders.findViewById(R.id.recyclerApply);
        waitFor("the member's order", () -> rows(list) == 1);
        assertEquals(order.number, text(row(list, 0), R.id.tvOrderNum));
        assertEquals(holder.name, text(row(list, 0), R.id.tvDisPeople));
        // Ticking the row's check box reveals its operation bar, where tvNo opens the map and tvOK
        // the hand-on popup.
        click(row(list, 0).findViewById(R.id.cb));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.llopera).getVisibility());
        click(row(list, 0).findViewById(R.id.tvNo));
        Intent map = shadowOf(orders.getApplication()).getNextStartedActivity();
        assertEquals(TeamMapActivity.class.getName(), map.getComponent().getClassName());
        OrderDetailViewModel detail = new ViewModelProvider(open(TeamMapActivity.class, map.getExtras())).get(OrderDetailViewModel.class);
        // For a taken order the map navigates to the store name, not to the drop area.
        waitFor("the way to the store", () -> "甲店".equals(detail.naviAddress));

        click(row(list, 0).findViewById(R.id.tvOK));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView people = pop.getContentView().findViewById(R.id.recyclerPeople);
        // Only the members on duty but the holder can take it.
        waitFor("members on duty", () -> rows(people) == 1);
        // free stands exactly on the store's coordinates, so the distance reads 0.00km.
        assertEquals(free.name, text(row(people, 0), R.id.tvName));
        assertEquals("0.00km", text(row(people, 0), R.id.tvDis));
        click(pop.getContentView().findViewById(R.id.tvOK));
        // Confirming before anyone is picked gives the "please choose a person" toast at once,
        // with no wait.
        assertEquals("请选择人员", toastText());
        click(row(people, 0));
        click(pop.getContentView().findViewById(R.id.tvOK));
        waitFor("handed on", () -> "指派成功".equals(toastText()));
        assertFalse(pop.isShowing());
        // The backend's own order object now names free as its rider.
        assertEquals(free.id, order.riderId);
    }

    @Test
    public void handingOnToAMemberWhoStoppedWorkIsRefusedAndTheLeaderRemovesAMember() {
        team("1300000060");
        Order order = held(holder);
        Bundle extras = new Bundle();
        extras.putString("tid", String.valueOf(team.id));
        // These are the extras the member screen passes, built by hand, with status "2" for taken
        // orders.
        extras.putString("mid", String.valueOf(holder.id));
        extras.putString("status", "2");
        GroupOrderActivity orders = open(GroupOrderActivity.class, extras);
        RecyclerView list = orders.findViewById(R.id.recyclerApply);
        waitFor("the member's order", () -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.tvOK));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView people = pop.getContentView().findViewById(R.id.recyclerPeople);
        waitFor("member on duty", () -> rows(people) == 1);
        click(row(people, 0));
        // The chosen member stops work before the leader confirms.
        synchronized (backend) {
            free.workStatus = 0;
        }
        // The backend checks the chosen member's work status again on confirm, so the hand-on is
        // refused and the order stays with holder.
        click(pop.getContentView().findViewById(R.id.tvOK));
        waitFor("refused", () -> "该队员未开工".equals(toastText()));
        assertEquals(holder.id, order.riderId);

        // The same extras are reused to open the member list, which still shows all three members.
        GroupMemberActivity members = open(GroupMemberActivity.class, extras);
        RecyclerView rv = members.findViewById(R.id.recyclerApply);
        waitFor("members", () -> rows(rv) == 3);
        click(memberRow(rv, away).findViewById(R.id.btnDelete));
        waitFor("removed", () -> "删除成功".equals(toastText()));
        // After the delete the list is fetched again and drops to two rows, and the backend's team
        // no longer holds away.
        waitFor("list reloaded", () -> rows(rv) == 2);
        assertFalse(team.members.contains(away.id));
    }

    @Test
    public void theMapOfAnOrderWithoutAStorePositionOpens() {
        team("1300000070");
        Order order = held(holder);
        // Blanks the store coordinates in the order's raw fields, so the map screen gets no store
        // position.
        order.set("send_latit", "").set("send_longit", "");
        at(30.0, 120.0);
        Bundle extras = new Bundle();
        extras.putString("order_id", order.id);
        // A one-element array is used because the lambda can only capture an effectively final
        // local.
        Throwable[] crash = {null};
        // Any uncaught exception on this thread while the map screen loads is recorded in crash.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            OrderDetailViewModel detail = new ViewModelProvider(open(TeamMapActivity.class, extras)).get(OrderDetailViewModel.class);
            waitFor("the order", () -> detail.detailLiveData.getValue() != null);
        } finally {
            // Cleared in finally, so the handler does not outlive this test even when waitFor
            // fails.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
    }
}
