/*
 * Tests two ways to change a password. One types the old password on UpdatePwdActivity. The other
 * proves the phone with an SMS code on PwdAuthenticationActivity, then sets the new password on
 * PwdAuthenticationTwoActivity. Each test reads the backend rider's password field as the result;
 * the unchanged-password asserts show it starts as 123456. type fills the old field and puts the
 * same value in both new fields.
 */
package com.ixsalia.fap.view.info;

import android.widget.EditText;
import android.widget.TextView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Password change: with the old password, or after proving the phone by SMS (two steps). */
public class UpdatePwdActivityTest extends JobTest {

    private static void type(UpdatePwdActivity activity, String old, String pwd) {
        ((EditText) activity.findViewById(R.id.edt_pwd_old)).setText(old);
        ((EditText) activity.findViewById(R.id.edt_pwd_new)).setText(pwd);
        ((EditText) activity.findViewById(R.id.edt_pwd_new_again)).setText(pwd);
    }

    @Test
    public void changingWithTheOldPasswordStoresTheNewOne() {
        Rider rider = loggedIn("13800000401");
        UpdatePwdActivity activity = open(UpdatePwdActivity.class, null);
        type(activity, "654321", "abc123");
        click(activity.findViewById(R.id.tv_confirm));
        // A wrong old password is refused with a toast. The screen stays open and the stored
        // password is unchanged.
        waitFor("refusal", () -> "原密码错误".equals(toastText()));
        assertFalse(activity.isFinishing());
        assertEquals("123456", rider.password);

        type(activity, "123456", "abc123");
        // The visibility toggle is clicked before confirming, and the change must still go
        // through.
        click(activity.findViewById(R.id.iv_pwd_visible));
        click(activity.findViewById(R.id.tv_confirm));
        // The screen closes only after a successful change.
        waitFor("screen closed", activity::isFinishing);
        assertEquals("abc123", rider.password);
    }

    @Test
    public void forgottenOldPasswordIsReplacedAfterTheSmsCheck() {
        Rider rider = loggedIn("13800000402");
        UpdatePwdActivity start = open(UpdatePwdActivity.class, null);
        click(start.findViewById(R.id.tv_no_psw));
        // The forgotten-password link starts the SMS step.
        assertEquals(PwdAuthenticationActivity.class.getName(), startedScreen(start));

        // The first step sends the code by itself and goes on once all its digits are typed.
        PwdAuthenticationActivity check = open(PwdAuthenticationActivity.class, null);
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));
        // The hint masks the mobile, keeping its first three and last four digits.
        assertEquals("验证码已发送至138****0402", ((TextView) check.findViewById(R.id.tv_hint)).getText().toString());
        ((EditText) check.findViewById(R.id.edit_text_view)).setText(backend.lastSmsCode(rider.mobile));
        // No button is pressed; typing the full code is enough to move on to the second step.
        waitFor("second step", () -> PwdAuthenticationTwoActivity.class.getName().equals(startedScreen(check)));

        PwdAuthenticationTwoActivity second = open(PwdAuthenticationTwoActivity.class, null);
        ((EditText) second.findViewById(R.id.edt_pwd_new)).setText("new789");
        ((EditText) second.findViewById(R.id.edt_pwd_new_again)).setText("new789");
        click(second.findViewById(R.id.tv_confirm));
        // A successful change starts SettingActivity.
        waitFor("back to settings", () -> SettingActivity.class.getName().equals(startedScreen(second)));
        assertEquals("new789", rider.password);
    }

    @Test
    public void aWrongCodeOrNoCheckKeepsThePassword() {
        Rider rider = loggedIn("13800000403");
        PwdAuthenticationActivity check = open(PwdAuthenticationActivity.class, null);
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));
        // Picks a code that differs from the one sent: 2222 if the sent code is 1111, otherwise
        // 1111.
        String wrong = backend.lastSmsCode(rider.mobile).equals("1111") ? "2222" : "1111";
        ((EditText) check.findViewById(R.id.edit_text_view)).setText(wrong);
        waitFor("refusal", () -> "验证码错误或已过期".equals(toastText()));

        // The second step alone, without a proved phone, is refused.
        PwdAuthenticationTwoActivity second = open(PwdAuthenticationTwoActivity.class, null);
        ((EditText) second.findViewById(R.id.edt_pwd_new)).setText("new789");
        ((EditText) second.findViewById(R.id.edt_pwd_new_again)).setText("new789");
        click(second.findViewById(R.id.tv_confirm));
        // The second step opened on its own, with no proved phone, is refused. The screen stays
        // open and the password is unchanged.
        waitFor("refusal", () -> "请先验证当前手机号".equals(toastText()));
        assertFalse(second.isFinishing());
        assertEquals("123456", rider.password);
    }
}
