/*
 * Checks the history detail screen for one order. open passes the order's id as the "order_id"
 * extra, and lines flattens the price list into "name amount" strings so income rows can be found
 * by content. One test follows a delivered order through its figures, pickup photo, progress
 * dialog and call to the receiver. The other covers a cancelled order, a late delivery with a
 * deduction, and another rider's order, which is refused.
 */
package com.ixsalia.fap.view.history;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Order;
import backend.Rider;

import static com.ixsalia.fap.view.history.HistoryJobs.NOW;
import static com.ixsalia.fap.view.history.HistoryJobs.order;
import static com.ixsalia.fap.view.history.HistoryJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryOrderDetailActivityTest extends JobTest {

    private HistoryOrderDetailActivity open(Order order) {
        Bundle extras = new Bundle();
        extras.putString("order_id", order.id);
        return open(HistoryOrderDetailActivity.class, extras);
    }

    /** Each row of the list as "name amount". */
    private static List<String> lines(RecyclerView rv) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view first, since a RecyclerView only binds rows that
            // are laid out.
            View row = row(rv, i);
            lines.add(text(row, R.id.tv_price_name) + " " + text(row, R.id.tv_price_amount));
        }
        return lines;
    }

    @Test
    public void deliveredOrderShowsItsIncomeProgressAndCalls() {
        Rider rider = loggedIn("13400000011");
        Order order = order(backend, rider, Order.DONE, 1800, 60, "8.50");
        // The extra times and the pickup photo are set under the backend's lock, before the screen
        // fetches the order.
        synchronized (backend) {
            order.reciMobile = "13800001111";
            order.grabbedAt = NOW - 1700;
            order.takenAt = NOW - 1000;
            order.pickupPhoto = backend.url() + "uploads/pick.jpg";
        }
        HistoryOrderDetailActivity activity = open(order);
        View screen = activity.getWindow().getDecorView();
        waitFor("detail", () -> order.number.equals(text(screen, R.id.tv_order_no)));
        // Delivered 29 minutes after it was placed, the order reads as on time.
        assertEquals("准时送达", text(screen, R.id.tv_result));
        assertEquals("¥8.50", text(screen, R.id.tv_price_total));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_photo_pick).getVisibility());
        List<String> lines = lines(activity.findViewById(R.id.rv_price));
        assertEquals("基础收入 ¥8.50", lines.get(0));
        // Income of an order delivered today is still being paid out. contains is used because
        // this row's position is not checked.
        assertTrue(lines.toString(), lines.contains("收入状态 发放中"));

        click(activity.findViewById(R.id.iv_photo_pick));
        // Tapping the photo starts BigImageActivity with the photo URL as its "photo" extra.
        Intent photo = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(order.pickupPhoto, photo.getStringExtra("photo"));

        click(activity.findViewById(R.id.view_schedule));
        // The progress dialog fills its steps after it opens, hence the wait for its list before
        // the steps are counted.
        waitFor("progress", () -> shownDialog() != null && shownDialog().findViewById(R.id.rv_schedule) != null);
        RecyclerView steps = shownDialog().findViewById(R.id.rv_schedule);
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals("骑手接单", text(row(steps, 1), R.id.tv_schedule));
        assertEquals("订单送达", text(row(steps, 3), R.id.tv_schedule));
        click(shownDialog().findViewById(R.id.iv_close));

        // CALL_PHONE is granted up front so that confirming leads straight to the dial intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity.findViewById(R.id.iv_mobile_receiver));
        click(shownDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001111", dial.getData().toString());
    }

    @Test
    public void cancelledRetainedAndOthersOrders() {
        Rider rider = loggedIn("13400000012");
        Order cancelled = order(backend, rider, Order.CANCELLED, 1800, 600, "6.00");
        HistoryOrderDetailActivity activity = open(cancelled);
        // A cancelled order shows as cancelled both in its result and in its income status.
        waitFor("cancelled", () -> "已取消".equals(text(activity.getWindow().getDecorView(), R.id.tv_result)));
        assertTrue(lines(activity.findViewById(R.id.rv_price)).contains("收入状态 已取消"));

        // Placed three days back and delivered a day later with a deduction of 2, it reads as an
        // abnormal delivery whose income, older than today, is already paid.
        Order retained = order(backend, rider, Order.DONE, 3 * 86400, 2 * 86400, "5.00");
        synchronized (backend) {
            retained.deduction = 2;
        }
        HistoryOrderDetailActivity second = open(retained);
        waitFor("abnormal", () -> "送达异常".equals(text(second.getWindow().getDecorView(), R.id.tv_result)));
        List<String> lines = lines(second.findViewById(R.id.rv_price));
        assertTrue(lines.toString(), lines.contains("滞留扣款 ¥2.00") && lines.contains("收入状态 已发放"));

        // Another rider's order exists in the backend but is refused to this rider with a toast.
        Order others = order(backend, backend.addRider("13400000013", "123456"), Order.DONE, 600, 60, "7.00");
        open(others);
        waitFor("refused", () -> "订单不存在".equals(toastText()));
    }
}
