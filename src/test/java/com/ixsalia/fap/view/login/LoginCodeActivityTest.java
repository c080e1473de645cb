package com.ixsalia.fap.view.login;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.weight.RemoveEditText;

import org.junit.Test;

import android.widget.CheckBox;
import android.widget.TextView;

import backend.Rider;

import static org.junit.Assert.assertEquals;

public class LoginCodeActivityTest extends JobTest {

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        Rider rider = backend.addRider("13800000001", "123456");
        LoginCodeActivity activity = open(LoginCodeActivity.class, null);
        waitFor("register", () -> !SPUtils.getInstance().getString(SPConfigs.TOKEN).isEmpty());

        ((RemoveEditText) activity.findViewById(R.id.edt_mobile)).setText(rider.mobile);
        click(activity.findViewById(R.id.tv_get_code));
        waitFor("sms code", () -> backend.lastSmsCode(rider.mobile) != null);

        ((RemoveEditText) activity.findViewById(R.id.edt_code)).setText(backend.lastSmsCode(rider.mobile));
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.findViewById(R.id.btn_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedScreen(activity)));
        assertEquals(rider.id, SPUtils.getInstance().getInt(SPConfigs.USER_ID));
    }
}
