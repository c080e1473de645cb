/*
 * Lets the user change their password. The screen reads an old password, a new one and a
 * confirmation, checks the new pair on the device, and sends all of them through
 * SettingViewModel.updatePwd. initDataAndEvent must run before any click is handled, because it
 * creates the view model and observes two LiveData values. Page-state strings go to showPageState.
 * The update response is shown as a toast and closes the screen on code 200. Clicks reach
 * onViewClicked through UpdatePwdActivity_ViewBinding, and password rules come from isMatchPwd and
 * its four regex helpers.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.edt_pwd_old)
    EditText edtPwd;
    @BindView(R.id.edt_pwd_new)
    EditText edtPwdNew;
    @BindView(R.id.edt_pwd_new_again)
    EditText edtPwdEnsure;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.iv_pwd_visible)
    ImageView ivPwdVisible;
    @BindView(R.id.iv_pwd_again_visible)
    ImageView ivPwdAgainVisible;


    private SettingViewModel settingViewModel;
    @BindView(R.id.tv_no_psw)
    TextView tv_no_psw;


    @Override
    protected int initLayoutRes() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ViewModelProviders.of(this) scopes the model to this activity, so observers added here
        // follow the activity's lifecycle.
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        settingViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String state) {
                showPageState(state);
            }
        });
        settingViewModel.updatePwdLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_no_psw,R.id.tv_confirm, R.id.iv_pwd_visible, R.id.iv_pwd_again_visible})
    public void onViewClicked(View view) {
        // When Utils.isFastClick(id) returns true, the click is dropped before any branch runs.
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Checks run in this order: new password empty, confirmation empty, mismatch,
                // character mix, then length. Only the first failure shows a toast. The old
                // password field is never checked and is sent as typed.
                if (TextUtils.isEmpty(edtPwdNew.getText())) {
                    ToastUtils.showShort("请填写新密码");
                    return;
                }
                if (TextUtils.isEmpty(edtPwdEnsure.getText())) {
                    ToastUtils.showShort("请再次填写确认");
                    return;
                }
                if (!TextUtils.equals(edtPwdNew.getText(), edtPwdEnsure.getText())) {
                    ToastUtils.showShort("两次填写的密码不一致");
                    return;
                }

                if(!isMatchPwd(edtPwdNew.getText().toString())){
                    ToastUtils.showShort("请输入数字+字母组合");
                    return ;
                }

                if(!isMatchPwd(edtPwdEnsure.getText().toString())){
                    ToastUtils.showShort("请输入数字+字母组合");
                    return ;
                }

                // The length limits are inclusive, from 6 to 12 characters. For example, "abc123"
                // (6 characters) passes, while "abc12" passes the character check at 102 but stops
                // here.
                if(edtPwdNew.getText().length() < 6 || edtPwdNew.getText().length() > 12){
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return ;
                }

                if(edtPwdEnsure.getText().length() < 6 || edtPwdEnsure.getText().length() > 12){
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return ;
                }

                // The fourth argument is always empty. The outcome arrives asynchronously through
                // updatePwdLiveData, observed above.
                settingViewModel.updatePwd(edtPwd.getText().toString(), edtPwdNew.getText().toString(), edtPwdEnsure.getText().toString(),"");
                break;
                //无旧密码
            case R.id.tv_no_psw:
                ActivityUtils.startActivity(PwdAuthenticationActivity.class);
                break;

            // The test compares the whole input type with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            // which is true only after the else branch set that exact value. Any other type,
            // including the masked one set here, falls to else, so the first tap reveals the text.
            // The icon changes in step with the input type.
            case R.id.iv_pwd_visible:
                //切换密码可见性
                if (edtPwdNew.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edtPwdNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPwdVisible.setImageResource(R.mipmap.pwd_invisible);
                }
                else {
                    edtPwdNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPwdVisible.setImageResource(R.mipmap.pwd_visible_new);
                }

                break;
            // Same toggle for the confirmation field and its own icon. The old password field has
            // no toggle.
            case R.id.iv_pwd_again_visible:
                //切换密码可见性
                if (edtPwdEnsure.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edtPwdEnsure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPwdAgainVisible.setImageResource(R.mipmap.pwd_invisible);
                }
                else {
                    edtPwdEnsure.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPwdAgainVisible.setImageResource(R.mipmap.pwd_visible_new);
                }

                break;
        }
    }

    // 密码字符组合验证（不校验长度）
    public static boolean isMatchPwd(String content) {
        // Empty input fails before any regex runs.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // The result is true when the text has a digit and an uppercase letter, or has a lowercase
        // letter and no listed symbol. The non-short-circuit & and | still evaluate all four
        // flags. Examples: "ABC123" passes (b1&b2), "abcdef" passes (b3, !b4), "123456" fails, and
        // "ab@12" fails because b4 is true and there is no uppercase letter.
        boolean b1 = hasNum(content);
        boolean b2 = hasUpLetter(content);
        boolean b3 = hasLowLetter(content);
        boolean b4 = hasSpecialChar(content);
// 组合一：同时含数字和大写字母；
// 组合二：含小写字母且不含特殊符号；



        boolean isFlag = (b1 & b2) | (((!b4) & b3));

        System.out.println("b1:"+b1+",b2:"+b2+",b3:"+b3+",b4:"+b4);
        System.out.println("是否符合:"+isFlag);
        return isFlag;
    }
    //是否包含数字
    public static boolean hasNum(String content) {
        // matches() needs the whole string to match, so the .* wrappers turn it into a "contains"
        // test. Because . does not match line terminators by default, text containing a line break
        // fails. The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile(".*[0-9]+.*$");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    //是否包含大写字母
    public static boolean hasUpLetter(String content) {
        Pattern pattern = Pattern.compile(".*[A-Z]+.*");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }
    //是否包含小写字母
    public static boolean hasLowLetter(String content) {
        Pattern pattern = Pattern.compile(".*[a-z]+.*");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }
    //是否包含特殊符号
    public static boolean hasSpecialChar(String content) {
        // Matches if any single character from the listed ASCII and full-width punctuation set
        // appears anywhere in the text.
        Pattern pattern = Pattern.compile(".*[`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

}
