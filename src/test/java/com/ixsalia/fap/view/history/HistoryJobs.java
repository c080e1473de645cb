/*
 * Creates backend orders for the history screens' tests and reads their list rows. order sets an
 * order's status and times relative to one shared instant, and row brings a list position on
 * screen before returning its view.
 */
package com.ixsalia.fap.view.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;


import backend.BackendServer;
import backend.Order;
import backend.Rider;


/** What the history job tests share: the rider's past orders, the rows they see, a picked photo. */
final class HistoryJobs {

    /**
     * Seconds since the epoch, read once when the class loads, so every order and expected date in
     * a run counts back from the same instant.
     */
    static final long NOW = System.currentTimeMillis() / 1000;

    private HistoryJobs() {
    }

    /** An order of the rider placed ago seconds back, in status (DONE/CANCELLED/TAKEN), ended endedAgo seconds back. */
    static Order order(BackendServer backend, Rider rider, int status, long ago, long endedAgo, String income) {
        // The fields are set while the backend's monitor is held, so code that also locks the
        // backend never sees the order half filled.
        synchronized (backend) {
            Order order = backend.addOrder(new Order().income(income).from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
            order.riderId = rider.id;
            order.status = status;
            order.paidAt = NOW - ago;
            // With ago 600 and endedAgo 60, the order was paid ten minutes back and delivered nine
            // minutes later. A TAKEN order gets no end time.
            if (status == Order.DONE) order.doneAt = NOW - endedAgo;
            if (status == Order.CANCELLED) order.cancelledAt = NOW - endedAgo;
            return order;
        }
    }

    /** The row the list shows at position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Runs the main looper so the RecyclerView lays out the scrolled position; before that no
        // view holder exists for it.
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
