package com.ixsalia.fap.view.history;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;
import backend.Order;
import backend.Rider;

import static org.robolectric.Shadows.shadowOf;

/** What the history job tests share: the rider's past orders, the rows they see, a picked photo. */
final class HistoryJobs {

    static final long NOW = System.currentTimeMillis() / 1000;

    private HistoryJobs() {
    }

    /** An order of the rider placed ago seconds back, in status (DONE/CANCELLED/TAKEN), ended endedAgo seconds back. */
    static Order order(BackendServer backend, Rider rider, int status, long ago, long endedAgo, String income) {
        synchronized (backend) {
            Order order = backend.addOrder(new Order().income(income).from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
            order.riderId = rider.id;
            order.status = status;
            order.paidAt = NOW - ago;
            if (status == Order.DONE) order.doneAt = NOW - endedAgo;
            if (status == Order.CANCELLED) order.cancelledAt = NOW - endedAgo;
            return order;
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row the list shows at position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rider has allowed the camera and the album. */
    static void allowPhotos(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the picture picker the screen opened with a small photo from the album. */
    static void pickPhoto(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no picture picker was opened");
        }
        try {
            File file = File.createTempFile("photo", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 7, 7});
            }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
