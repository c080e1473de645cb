/*
 * Covers the sign-out and account rows of SettingActivity. Sign-out goes through a confirm dialog.
 * It must then reset the rider's work status and the stored user id, and start LoginCodeActivity.
 * Each account row must start its own screen, and the user-agreement row must pass its page in
 * web_url.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.view.login.LoginCodeActivity;
import com.ixsalia.fap.view.login.LogoutActivity;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** SettingActivity's session part: sign-out and the account screens it opens. */
public class SettingLogoutTest extends JobTest {

    @Test
    public void signOutEndsTheSessionAndOpensTheLoginScreen() {
        Rider rider = loggedIn("13800000301");
        // The rider is put on duty first, so the test can see sign-out set workStatus back to 0.
        rider.workStatus = 1;
        SettingActivity activity = open(SettingActivity.class, null);
        click(activity.findViewById(R.id.btn_exit));
        Dialog dialog = shownDialog();
        assertEquals("确定", text(dialog.getWindow().getDecorView(), R.id.tv_confirm));
        click(dialog.findViewById(R.id.tv_confirm));

        waitFor("login screen", () -> LoginCodeActivity.class.getName().equals(startedScreen(activity)));
        assertEquals(0, rider.workStatus);
        // After sign-out, the saved USER_ID must read 0.
        assertEquals(0, SPUtils.getInstance().getInt(SPConfigs.USER_ID));
    }

    @Test
    public void theAccountRowsOpenTheirScreens() {
        loggedIn("13800000302");
        SettingActivity activity = open(SettingActivity.class, null);
        int[] rows = {R.id.fl_update_pwd, R.id.fl_update_mobile, R.id.fl_logout, R.id.fl_user_agreement};
        Class<?>[] screens = {UpdatePwdActivity.class, ChangePhonePreActivity.class, LogoutActivity.class,
                WebActivity.class};
        // Parallel arrays again: clicking rows[i] must start screens[i].
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), startedScreen(activity));
        }
        // peekNextStartedActivity reads an intent without removing it. Here it must be the
        // WebActivity intent, with the user-agreement page in web_url.
        assertEquals("https://www.courier.example/html/UserProtocol.html",
                shadowOf(activity).peekNextStartedActivity().getStringExtra("web_url"));
    }
}
