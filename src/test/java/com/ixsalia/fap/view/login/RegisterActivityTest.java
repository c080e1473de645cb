/*
 * Tests RegisterActivity in both ways it is opened: from the login screen's register link and from
 * its forgotten-password link. Registering creates a rider with the chosen password, and a known
 * mobile or a wrong code is refused. The forgotten-password path replaces the password once the
 * SMS code checks out and the new password passes the app's format rule. openRegister starts the
 * screen the way the login screen does, and fill() sets the four inputs together.
 */
package com.ixsalia.fap.view.login;

import android.content.Intent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.weight.RemoveEditText;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends JobTest {

    /** RegisterActivity as LoginCodeActivity's link (register or forgotten password) opens it. */
    private RegisterActivity openRegister(int link) {
        LoginCodeActivity login = open(LoginCodeActivity.class, null);
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());
        click(login.findViewById(link));
        // peekNextStartedActivity reads the started intent without consuming it, and its extras
        // are passed on unchanged so the screen opens as that link would open it.
        Intent intent = shadowOf(login).peekNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return open(RegisterActivity.class, intent.getExtras());
    }

    private void fill(RegisterActivity activity, String mobile, String code, String pwd, String again) {
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        ((RemoveEditText) activity.findViewById(R.id.edt_code)).setText(code);
        ((RemoveEditText) activity.findViewById(R.id.edt_pwd_new)).setText(pwd);
        ((RemoveEditText) activity.findViewById(R.id.edt_pwd_new_again)).setText(again);
    }

    @Test
    public void registerCreatesTheRiderWithThePassword() {
        String mobile = "13800000101";
        RegisterActivity activity = openRegister(R.id.tv_register);
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));

        // fill() enters the mobile again along with the code and both passwords.
        fill(activity, mobile, backend.lastSmsCode(mobile), "abc123", "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.findViewById(R.id.btn_login));
        waitFor("screen closed", activity::isFinishing);
        Rider rider = backend.riderByMobile(mobile);
        assertNotNull(rider);
        assertEquals("abc123", rider.password);
        // A newly registered rider has isAudit 0.
        assertEquals(0, rider.isAudit);
    }

    @Test
    public void registerRefusesAKnownMobileAndAWrongCode() {
        backend.addRider("13800000102", "abc123");
        RegisterActivity activity = openRegister(R.id.tv_register);
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText("13800000102");
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("refusal", () -> "该手机号已注册".equals(toastText()));
        // Refused before any code was sent, since the backend recorded none for this mobile.
        assertNull(backend.lastSmsCode("13800000102"));

        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        // Uses a different, unknown mobile with a code never sent; the agreement is ticked first,
        // so only the code can be refused.
        fill(activity, "13800000103", "0000", "abc123", "abc123");
        click(activity.findViewById(R.id.btn_login));
        waitFor("code refused", () -> "验证码错误或已过期".equals(toastText()));
        assertFalse(activity.isFinishing());
        // No rider was created for that mobile.
        assertNull(backend.riderByMobile("13800000103"));
    }

    @Test
    public void forgottenPasswordIsReplacedWithTheSmsCode() {
        Rider rider = backend.addRider("13800000104", "abc123");
        RegisterActivity activity = openRegister(R.id.tv_forget_pwd);
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));

        // The app's own rule: letters and digits only.
        fill(activity, rider.mobile, backend.lastSmsCode(rider.mobile), "abcdef", "abcdef");
        click(activity.findViewById(R.id.btn_login));
        // Checked on the screen with no wait, before any request.
        assertEquals("请输入数字+字母组合", toastText());

        // The same sent code is still accepted after the refusal on the screen.
        fill(activity, rider.mobile, backend.lastSmsCode(rider.mobile), "new456", "new456");
        click(activity.findViewById(R.id.iv_pwd_new_visible));
        click(activity.findViewById(R.id.btn_login));
        waitFor("screen closed", activity::isFinishing);
        // No agreement box is ticked on this path, yet the password is replaced.
        assertEquals("new456", rider.password);
    }
}
