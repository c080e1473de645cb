/*
 * Checks the service-phone part of SettingActivity. A phone set in the backend is shown, and after
 * the dialog's confirm it is dialled as a tel: URI. The feedback, notice and order-feedback rows
 * each start their own screen. An empty phone hides its row.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.feedback.FeedbackOrderListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** SettingActivity's own part: the service phone and the rows to the drawer's other screens. */
public class SettingActivityTest extends JobTest {

    @Test
    public void theServicePhoneIsShownAndDialled() {
        loggedIn("13200000401");
        backend.setServicePhone("4008001234");
        // CALL_PHONE is granted before the screen opens, ahead of the dial step.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity activity = open(SettingActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // The number comes from the backend after the screen opens, so the test waits for it.
        waitFor("the phone", () -> text(root, R.id.tv_lian).equals("4008001234"));

        click(activity.findViewById(R.id.fl_lian_xi));
        click(shownDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the same number that was shown.
        assertEquals("tel:4008001234", dial.getDataString());

        int[] rows = {R.id.fl_feedback, R.id.fl_notice, R.id.fl_order_feedback_list};
        Class<?>[] screens = {FeedBackActivity.class, NoticeActivity.class, FeedbackOrderListActivity.class};
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), startedScreen(activity));
        }
    }

    @Test
    public void withoutAServicePhoneItsRowIsHidden() {
        loggedIn("13200000402");
        backend.setServicePhone("");
        SettingActivity activity = open(SettingActivity.class, null);
        // With an empty number, the row goes GONE once the setting has loaded.
        waitFor("the row hidden", () -> activity.findViewById(R.id.fl_lian_xi).getVisibility() == View.GONE);
    }
}
