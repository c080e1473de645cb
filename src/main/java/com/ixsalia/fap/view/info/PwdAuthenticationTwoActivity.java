/*
 * Lets the user enter a new password twice and submits it through SettingViewModel, then returns
 * to SettingActivity. The confirm click runs checks in order (both filled, equal, digits plus
 * letters, length 6 to 12) and stops at the first failure with a toast; only then does it call
 * updatePwd. The view model's page-status LiveData drives showPageState, and its update-result
 * LiveData shows the server message. The toolbar back button, the back key and onBackPressed all
 * open SettingActivity and finish this screen.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.SettingViewModel;
import com.ixsalia.fap.weight.TitleBar;

import java.util.regex.Pattern;

public class PwdAuthenticationTwoActivity extends BaseActivity {
    @BindView(R.id.edt_pwd_new)
    EditText edt_pwd_new;
    @BindView(R.id.edt_pwd_new_again)
    EditText edt_pwd_new_again;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private SettingViewModel settingViewModel;


    @Override
    protected int initLayoutRes() {
        return R.layout.activity_pwd_authenticaition_two;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SettingActivity.class);
                finish();
            }
        });

        // The view model comes from this activity's ViewModelProvider, so the observers below
        // follow the activity lifecycle and the model outlives configuration changes.
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        settingViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        settingViewModel.updatePwdLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // The message toast shows for every response. Only code 200 leaves the screen, so
                // after a failure the entered passwords stay in place for another try.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    ActivityUtils.startActivity(SettingActivity.class);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Returns early when Utils.isFastClick reports a repeat click on this id; the binding's
        // debouncing listener also sits in front of this method.
        if (Utils.isFastClick(view.getId())) {
            return;
        }

        if (view.getId() == R.id.tv_confirm) {
            if (TextUtils.isEmpty(edt_pwd_new.getText())) {
                ToastUtils.showShort("请填写新密码");
                return;
            }
            if (TextUtils.isEmpty(edt_pwd_new_again.getText())) {
                ToastUtils.showShort("请再次填写确认");
                return;
            }

            // TextUtils.equals compares the texts character by character, so two different
            // Editable objects with the same content count as equal.
            if (!TextUtils.equals(edt_pwd_new.getText(), edt_pwd_new_again.getText())) {
                ToastUtils.showShort("两次填写的密码不一致");
                return;
            }

            if (!isMatchPwd(edt_pwd_new.getText().toString())) {
                ToastUtils.showShort("请输入数字+字母组合");
                return;
            }
            if (!isMatchPwd(edt_pwd_new_again.getText().toString())) {
                ToastUtils.showShort("请输入数字+字母组合");
                return;
            }
            // Both bounds are inclusive: 6 and 12 characters pass, while 5 or 13 fail.
            if((edt_pwd_new.getText().length()<6||edt_pwd_new.getText().length()>12)){
                ToastUtils.showShort("请输入12位数字+字母组合");
                return;
            }
            if((edt_pwd_new_again.getText().length()<6||edt_pwd_new_again.getText().length()>12)){
                ToastUtils.showShort("请输入12位数字+字母组合");
                return;
            }

            settingViewModel.updatePwd("", edt_pwd_new.getText().toString(), edt_pwd_new_again.getText().toString(), "1");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through onBackPressed and consumes it by returning true, so
        // the default key handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back always opens SettingActivity and finishes this screen, rather than returning to
        // whatever was underneath.
        ActivityUtils.startActivity(SettingActivity.class);
        finish();
    }


    /**
     * 验证密码是否是数字和字母组成
     */
    public static boolean isMatchPwd(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean b1 = hasNum(str);
        boolean b2 = hasUpLetter(str);
        boolean b3 = hasLowLetter(str);
        boolean b4 = hasSpecialChar(str);
        // The non-short-circuit & and | run all four helpers every time. The result needs a digit,
        // at least one letter of either case, and none of the listed special characters. Examples:
        // "abc123" gives b1 true, b3 true and b4 false, so true; "123456" has no letter and gives
        // false; "ab_12" gives false because b4 is true.
        boolean b = b1 & (b2 | b3) & !b4;
        System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
        System.out.println("是否符合:" + b);
        return b;
    }

    /**
     * 验证密码是否存在数字
     */
    public static boolean hasNum(String str) {
        String regex = ".*[0-9]+.*$";
        // Pattern.matches must match the whole string, which is why each pattern is wrapped in .*
        // on both sides; the pattern is compiled again on every call.
        return Pattern.matches(regex, str);
    }

    /**
     * 验证密码是否存在大写字母
     */
    public static boolean hasUpLetter(String str) {
        String regex = ".*[A-Z]+.*";
        return Pattern.matches(regex, str);
    }

    /**
     * 验证密码是否存在小写字母
     */
    public static boolean hasLowLetter(String str) {
        String regex = ".*[a-z]+.*";
        return Pattern.matches(regex, str);
    }

    /**
     * 验证密码是否存在特殊字符
     */
    public static boolean hasSpecialChar(String str) {
        String regex = ".*[`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*";
        return Pattern.matches(regex, str);
    }


}
