/*
 * Covers account cancellation. The first logout screen leads to a second screen that shows the
 * rider's mobile, and an SMS code from the backend confirms the step. On success the rider is
 * deleted, the stored mobile cleared and the login screen opened, while a wrong code leaves
 * everything as it was.
 */
package com.ixsalia.fap.view.login;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class LogOutSecondActivityTest extends JobTest {

    @Test
    public void cancellingTheAccountDeletesItAndOpensTheLoginScreen() {
        Rider rider = loggedIn("13800000201");
        LogoutActivity first = open(LogoutActivity.class, null);
        click(first.findViewById(R.id.tv_log_out));
        // startedScreen gives the name of the activity the first screen started.
        assertEquals(LogOutSecondActivity.class.getName(), startedScreen(first));

        LogOutSecondActivity activity = open(LogOutSecondActivity.class, null);
        assertEquals(rider.mobile, ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(rider.mobile));
        click(activity.findViewById(R.id.tv_confirm));

        waitFor("login screen", () -> LoginCodeActivity.class.getName().equals(startedScreen(activity)));
        assertNull(backend.riderByMobile(rider.mobile));
        // The stored mobile is cleared to an empty string.
        assertEquals("", SPUtils.getInstance().getString(SPConfigs.MOBILE));
    }

    @Test
    public void aWrongCodeKeepsTheAccount() {
        Rider rider = loggedIn("13800000202");
        LogOutSecondActivity activity = open(LogOutSecondActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_code)).setText("0000");
        click(activity.findViewById(R.id.tv_confirm));

        waitFor("refusal", () -> "验证码错误或已过期".equals(toastText()));
        // assertSame shows the backend still holds the very same rider object, not a new one for
        // the mobile.
        assertSame(rider, backend.riderByMobile(rider.mobile));
        assertFalse(activity.isFinishing());
        assertEquals(rider.mobile, SPUtils.getInstance().getString(SPConfigs.MOBILE));
    }
}
