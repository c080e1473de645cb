/*
 * Runs the login screen end to end against the JobTest backend. Each test opens LoginCodeActivity,
 * waits until its startup registration has stored a token, fills in a mobile number and a code or
 * password, ticks the agreement box, and presses login. Success means MainActivity is the started
 * screen and the stored user id is the rider's. Refusals are checked by toast text and by no
 * screen starting. An injected outage checks a retry after a failed start, and a second sign-in
 * elsewhere checks that an expired session clears the stored login and leads back to the login
 * screen.
 */
package com.ixsalia.fap.view.login;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.view.info.UpdatePwdActivity;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.weight.RemoveEditText;

import org.junit.Test;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Outage;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginCodeActivityTest extends JobTest {

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        Rider rider = backend.addRider("13800000001", "123456");
        LoginCodeActivity activity = open(LoginCodeActivity.class, null);
        // The SMS and login calls send the stored token, so they must wait until registration has
        // saved it.
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());

        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> "验证码已发送".equals(toastText()));

        ((RemoveEditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(rider.mobile));
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.findViewById(R.id.btn_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedScreen(activity)));
        assertEquals(rider.id, SPUtils.getInstance().getInt(SPConfigs.USER_ID));
    }

    @Test
    public void passwordLoginOpensTheMainScreen() {
        Rider rider = backend.addRider("13800000002", "abc123");
        LoginCodeActivity activity = open(LoginCodeActivity.class, null);
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());

        click(activity.findViewById(R.id.tv_login_pwd));
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);
        ((RemoveEditText) activity.findViewById(R.id.edt_pwd)).setText("abc123");
        click(activity.findViewById(R.id.btn_login));
        // Checked straight after the click, so this refusal comes before any request.
        assertEquals("请同意隐私政策和注册协议", toastText());

        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.findViewById(R.id.tv_login_pwd));
        click(activity.findViewById(R.id.btn_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedScreen(activity)));
        assertEquals(rider.id, SPUtils.getInstance().getInt(SPConfigs.USER_ID));
        assertEquals(rider.mobile, SPUtils.getInstance().getString(SPConfigs.MOBILE));
    }

    @Test
    public void aLoginAfterAFailedStartOpensTheMainScreenOnce() {
        Rider rider = backend.addRider("13800000005", "abc123");
        LoginCodeActivity activity = open(LoginCodeActivity.class, null);
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.findViewById(R.id.tv_login_pwd));
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);
        ((RemoveEditText) activity.findViewById(R.id.edt_pwd)).setText("abc123");
        // The backend fails the next info.basic call with this message; the toast shows it and no
        // screen is started.
        Outage.failNext(backend, "info.basic", "服务繁忙");
        click(activity.findViewById(R.id.btn_login));
        waitFor("start refused", () -> "服务繁忙".equals(toastText()));
        assertNull(startedScreen(activity));

        // Cancelled so the later null check sees only toasts raised after the retry.
        com.blankj.utilcode.util.ToastUtils.cancel();
        // Called before the repeated login click, as pastFastClick is in the review tests.
        com.ixsalia.fap.utils.Utils.isFastClick(Integer.MIN_VALUE);
        click(activity.findViewById(R.id.btn_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedScreen(activity)));
        // Lets pending work finish, so a second launch or a repeated toast would show up in the
        // checks below.
        settle();
        // The earlier refusal is not shown again, and the main screen opens once.
        assertNull(toastText());
        int launches = 0;
        // Drains the started-activity queues of both the activity and the application; a duplicate
        // launch would make the count 2.
        while (shadowOf(activity).getNextStartedActivity() != null || shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
            launches++;
        }
        assertEquals(1, launches);
    }

    @Test
    public void wrongPasswordOrCodeIsRefusedAndTheScreenStays() {
        Rider rider = backend.addRider("13800000003", "abc123");
        LoginCodeActivity activity = open(LoginCodeActivity.class, null);
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);

        // A code never sent is refused.
        ((RemoveEditText) activity.findViewById(R.id.edt_code)).setText("0000");
        click(activity.findViewById(R.id.btn_login));
        waitFor("code refused", () -> "验证码错误或已过期".equals(toastText()));

        click(activity.findViewById(R.id.tv_login_pwd));
        ((RemoveEditText) activity.findViewById(R.id.edt_pwd)).setText("abc124");
        click(activity.findViewById(R.id.btn_login));
        waitFor("password refused", () -> "账号或密码错误".equals(toastText()));
        assertNull(startedScreen(activity));
        // The default of 0 is still there, so no user id was stored by either refused attempt.
        assertEquals(0, SPUtils.getInstance().getInt(SPConfigs.USER_ID, 0));
    }

    @Test
    public void expiredLoginLeadsBackToTheLoginScreen() {
        Rider rider = loggedIn("13800000004");
        // The rider logs in on another phone: this app's session ends there.
        backend.signIn(rider);
        UpdatePwdActivity activity = open(UpdatePwdActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_pwd_old)).setText("123456");
        ((EditText) activity.findViewById(R.id.edt_pwd_new)).setText("abc123");
        ((EditText) activity.findViewById(R.id.edt_pwd_new_again)).setText("abc123");
        // The password change is sent with a session that the sign-in above has already replaced.
        click(activity.findViewById(R.id.tv_confirm));

        // The stored user id drops to 0 when the expired session is handled, before the dialog is
        // checked.
        waitFor("stored login cleared", () -> SPUtils.getInstance().getInt(SPConfigs.USER_ID) == 0);
        Dialog dialog = shownDialog();
        assertEquals("登录失效", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(LoginCodeActivity.class.getName(), startedScreen(activity));
        // The rider's password is still the old one typed in, so the change never went through.
        assertEquals("123456", rider.password);
    }
}
