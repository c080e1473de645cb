/*
 * UI tests for appealing a deduction on a finished order. The first test opens the appeal from the
 * history list's third tab and adds two photos through the dialog flow. It deletes one of them in
 * the full-size viewer, feeding that screen's result back by hand, then sends the appeal and
 * checks what the backend stored and that the button disappears. The second test checks the
 * empty-text refusal and the backend's refusal of a repeat appeal. Backend records are changed
 * under the backend's lock, and the order() and row() helpers come from HistoryJobs.
 */
package com.ixsalia.fap.view.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import backend.Order;
import backend.Rider;

import static com.ixsalia.fap.view.history.HistoryJobs.order;
import static com.ixsalia.fap.view.history.HistoryJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppealActivityTest extends JobTest {

    @Test
    public void appealOnADeductionWithAPhotoFromTheHistoryList() {
        Rider rider = loggedIn("13400000021");
        Order order = order(backend, rider, Order.DONE, 2 * 86400, 2 * 86400 - 7200, "5.00");
        // The change is made while holding the backend's lock, so it does not interleave with
        // other code that locks the backend.
        synchronized (backend) {
            order.deduction = 2.5;
        }
        HistoryOrderActivity history = open(HistoryOrderActivity.class, null);
        // Tab 2 and fragment 2 are the same list, the one where the finished order is expected.
        click(((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(2).view);
        Fragment done = history.getSupportFragmentManager().getFragments().get(2);
        RecyclerView rv = done.requireView().findViewById(R.id.rv);
        waitFor("the retained order", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        click(row(rv, 0).findViewById(R.id.tv_appeal));
        Intent started = shadowOf(history.getApplication()).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(order.id, started.getStringExtra("id"));
        // The money extra carries the 2.5 deduction as a string.
        assertEquals("2.5", started.getStringExtra("money"));

        AppealActivity activity = open(AppealActivity.class, started.getExtras());
        allowPhotos(activity);
        LinearLayout photos = activity.findViewById(R.id.ll_pic);
        int before = photos.getChildCount();
        // Each photo takes the camera entry, the album choice, a confirm in the dialog, and then
        // the pick itself.
        for (int i = 1; i <= 2; i++) {
            click(activity.findViewById(R.id.ll_camera));
            click(shownDialog().findViewById(R.id.tv_album));
            click(shownDialog().findViewById(R.id.tv_confirm));
            pickPhoto(activity);
            // A final copy of i for the lambda, since the loop variable itself changes.
            int added = i;
            waitFor("photo added", () -> photos.getChildCount() == before + added);
        }
        // The first photo is looked at full size and deleted there.
        click(photos.getChildAt(0).findViewById(R.id.iv));
        // The viewer is started for a result, so the test builds BigImageActivity from that intent
        // itself.
        ShadowActivity.IntentForResult look = shadowOf(activity).getNextStartedActivityForResult();
        BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, look.intent).setup().get();
        click(big.findViewById(R.id.iv_del));
        click(shownDialog().findViewById(R.id.tv_confirm));
        // The viewer's result code and intent are handed back to the appeal screen by hand, and
        // that removes the photo from ll_pic.
        shadowOf(activity).receiveResult(look.intent, shadowOf(big).getResultCode(), shadowOf(big).getResultIntent());
        assertEquals(before + 1, photos.getChildCount());
        // The "photo" extra names the photo that was viewed and then deleted.
        String deleted = look.intent.getStringExtra("photo");

        ((EditText) activity.findViewById(R.id.edt_content)).setText("顾客不在家，等了二十分钟");
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("appeal sent", () -> activity.isFinishing());
        // A sent appeal sets appealStatus to 1.
        assertEquals(1, order.appealStatus);
        assertEquals("顾客不在家，等了二十分钟", order.appealContent);
        // Only the photo left goes with the appeal.
        assertTrue(order.appealImg, order.appealImg.startsWith(backend.url()) && !order.appealImg.contains(",")
                && !order.appealImg.equals(deleted));
        // The list reloads and the order can't be appealed again.
        waitFor("appeal button gone", () -> row(rv, 0).findViewById(R.id.tv_appeal).getVisibility() == View.GONE);
    }

    @Test
    public void appealNeedsTextAndIsSentOnce() {
        Rider rider = loggedIn("13400000022");
        Order order = order(backend, rider, Order.DONE, 86400, 86400 - 3600, "5.00");
        synchronized (backend) {
            order.deduction = 1;
        }
        Bundle extras = new Bundle();
        extras.putString("id", order.id);
        extras.putString("money", "1.0");
        AppealActivity activity = open(AppealActivity.class, extras);
        click(activity.findViewById(R.id.tv_confirm));
        // Checked without waiting, because the empty-text refusal comes before any request.
        assertEquals("请输入申诉说明", toastText());

        // Marking the order as already appealed makes the backend refuse the next submission.
        synchronized (backend) {
            order.appealStatus = 1;
        }
        ((EditText) activity.findViewById(R.id.edt_content)).setText("再申诉一次");
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("refused", () -> "该订单已申诉，请勿重复提交".equals(toastText()));
        assertFalse(activity.isFinishing());
        // The refused submission leaves the stored content at its empty value.
        assertEquals("", order.appealContent);
    }
}
