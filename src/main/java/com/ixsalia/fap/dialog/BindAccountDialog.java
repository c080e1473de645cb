/*
 * Shows a full-width bottom sheet with a bottom window animation that offers three account types.
 * Each row reports its choice through singleCallBack as code 1, 2 or 3 with null text, then hides
 * the dialog. The close icon hides the dialog without a callback.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ixsalia.fap.R;

public class BindAccountDialog extends BaseDialog {

    public BindAccountDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_bind_account;
    }

    @Override
    void initData() {
        // Full width and bottom gravity make the dialog sit along the bottom edge, and the bottom
        // animation style matches that position.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
        DialogUtils.enterBottomAnim(this);
    }

    @Override
    void initEvent() {
        findViewById(R.id.ll_ali_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the dialog still hides when none has been set.
                if(singleCallBack != null){
                    singleCallBack.click(null,1);
                }
                hideDialog();
            }
        });
        findViewById(R.id.ll_wx_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(singleCallBack != null){
                    singleCallBack.click(null,2);
                }
                hideDialog();
            }
        });
        findViewById(R.id.ll_bank_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(singleCallBack != null){
                    singleCallBack.click(null,3);
                }
                hideDialog();
            }
        });


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
    }
}
