/*
 * Shows a 285 dp dialog for entering a temperature; touching outside does not close it. The
 * confirm button works only while the field has text. Confirm passes the entered text to
 * singleCallBack with code 0 unless the text parses to zero. The dialog is not dismissed here.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.MoneyTextWatcher;

public class BodyTempUploadDialog extends BaseDialog {
    @BindView(R.id.edt_temp)
    EditText edtTemp;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public BodyTempUploadDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_body_temp_upload;
    }

    @Override
    void initData() {
        setWidth(ConvertUtils.dp2px(285));
        setCancelOutside(false);
    }

    @Override
    void initEvent() {
        // The button starts disabled because the field starts empty. The watcher below toggles the
        // button together with its background.
        btnConfirm.setClickable(false);
        edtTemp.addTextChangedListener(new MoneyTextWatcher(edtTemp){
            @Override
            public void afterTextChanged(Editable s) {
                // The parent watcher handles the text first, so the length check sees the text
                // after that handling.
                super.afterTextChanged(s);
                if(s.length() > 0){
                    btnConfirm.setBackgroundResource(R.drawable.selector_btn_primary);
                    btnConfirm.setClickable(true);
                }else {
                    btnConfirm.setBackgroundResource(R.drawable.shape_btn_primary_unable);
                    btnConfirm.setClickable(false);
                }
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // With no callback set, a tap does nothing, not even the zero check.
        if (singleCallBack != null) {
            // A value such as "0" or "0.00" parses to zero, so a toast is shown instead of a
            // report.
            if(Double.parseDouble(edtTemp.getText().toString()) == 0){
                ToastUtils.showShort("请输入正确的体温");
                return;
            }
            singleCallBack.click(edtTemp.getText().toString(), 0);
        }
    }

    /**
     * This empty override keeps the back key from closing the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
