/*
 * Tests the two-step phone change screen. The same activity first proves the current number with
 * an SMS code, then swaps to a form for the new number, which needs its own code. Codes come from
 * the backend's lastSmsCode, and each step waits on a toast or a view change before typing.
 */
package com.ixsalia.fap.view.info;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ChangePhonePreActivityTest extends JobTest {

    @Test
    public void theProvedPhoneMovesToTheNewNumber() {
        Rider rider = loggedIn("13800000501");
        String newMobile = "13800000511";
        ChangePhonePreActivity activity = open(ChangePhonePreActivity.class, null);
        // The current number is masked to its first three and last four digits.
        assertEquals("138****0501", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(rider.mobile));
        click(activity.findViewById(R.id.tv_confirm));
        // A correct code swaps the form in place, and edt_mobile exists only once the first step
        // passes.
        waitFor("new number form", () -> activity.findViewById(R.id.edt_mobile) != null);

        ((EditText) activity.findViewById(R.id.edt_mobile)).setText(newMobile);
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code to the new number", () -> "验证码已发送".equals(toastText()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(newMobile));
        click(activity.findViewById(R.id.tv_confirm));

        // Confirming the new code finishes the screen once the rider's number, the saved MOBILE
        // preference and the backend's lookup have all moved to the new number.
        waitFor("screen closed", activity::isFinishing);
        assertEquals(newMobile, rider.mobile);
        assertEquals(newMobile, SPUtils.getInstance().getString(SPConfigs.MOBILE));
        assertNull(backend.riderByMobile("13800000501"));
    }

    @Test
    public void aWrongCodeOrATakenNumberIsRefused() {
        Rider rider = loggedIn("13800000502");
        backend.addRider("13800000512", "123456");
        ChangePhonePreActivity activity = open(ChangePhonePreActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_code)).setText("0000");
        // A code that was never sent is refused, and the form stays on the first step.
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("refusal", () -> "验证码错误或已过期".equals(toastText()));
        assertNull(activity.findViewById(R.id.edt_mobile));

        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(rider.mobile));
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("new number form", () -> activity.findViewById(R.id.edt_mobile) != null);

        ((EditText) activity.findViewById(R.id.edt_mobile)).setText("13800000512");
        click(activity.findViewById(R.id.tv_get_code));
        // A number another rider holds is refused as soon as its code is requested, so no code is
        // sent and nothing changes.
        waitFor("refusal", () -> "该手机号已注册".equals(toastText()));
        assertEquals("13800000502", rider.mobile);
        assertNotNull(backend.riderByMobile("13800000512"));
    }
}
