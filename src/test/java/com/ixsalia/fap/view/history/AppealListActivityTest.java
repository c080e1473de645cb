/*
 * Lists a rider's appeals, newest first, with their status label, photos and copy action. It also
 * checks that a row opens the order detail. The setup mixes in an unappealed order and another
 * rider's appeal, and neither may appear, so exactly three rows are expected.
 */
package com.ixsalia.fap.view.history;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;

import backend.Order;
import backend.Rider;

import static com.ixsalia.fap.view.history.HistoryJobs.NOW;
import static com.ixsalia.fap.view.history.HistoryJobs.order;
import static com.ixsalia.fap.view.history.HistoryJobs.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AppealListActivityTest extends JobTest {

    /**
     * appealAt is NOW minus ago, so a smaller ago means a newer appeal. The fields are set under
     * the backend's lock.
     */
    private Order appealed(Rider rider, int status, long ago, String content, String img) {
        Order order = order(backend, rider, Order.DONE, 3 * 86400, 2 * 86400, "5.00");
        synchronized (backend) {
            order.deduction = 2;
            order.appealStatus = status;
            order.appealContent = content;
            order.appealImg = img;
            order.appealAt = NOW - ago;
        }
        return order;
    }

    @Test
    public void appealsListNewestFirstWithTheirOutcome() {
        Rider rider = loggedIn("13400000031");
        // Ages of 60, 3600 and 7200 seconds put the status 1 appeal in row 0, status 3 in row 1
        // and status 2 in row 2.
        appealed(rider, 2, 7200, "商家出餐慢", "");
        Order pending = appealed(rider, 1, 60, "顾客电话不通", backend.url() + "uploads/a.jpg," + backend.url() + "uploads/b.jpg");
        appealed(rider, 3, 3600, "路上堵车", "");
        // This finished order has no appeal, so it must not be listed.
        order(backend, rider, Order.DONE, 600, 60, "8.00");
        appealed(backend.addRider("13400000032", "123456"), 1, 30, "别人的申诉", "");

        AppealListActivity activity = open(AppealListActivity.class, null);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor("three appeals", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        View first = row(rv, 0);
        assertEquals(pending.number, text(first, R.id.tv_order_no));
        assertEquals("顾客电话不通", text(first, R.id.tv_appeal_content));
        assertEquals("申诉中", text(first, R.id.tv_appeal_status));
        // The two comma-separated image URLs give two picture views.
        assertEquals(2, ((LinearLayout) first.findViewById(R.id.ll_pic)).getChildCount());
        assertEquals("申诉已驳回", text(row(rv, 1), R.id.tv_appeal_status));
        assertEquals("申诉已通过", text(row(rv, 2), R.id.tv_appeal_status));
        // An appeal with an empty image string hides the picture row entirely.
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.ll_pic).getVisibility());

        // The copy action puts the order number on the clipboard.
        click(first.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pending.number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clicking a row opens the history order detail for that order's id.
        click(row(rv, 0));
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(HistoryOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(pending.id, detail.getStringExtra("order_id"));
    }
}
