/*
 * Shows a small borderless loading dialog that counts show and hide requests, so overlapping
 * callers share one window and it closes only after the last caller hides it.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixsalia.fap.R;

public class LoadDialog extends BaseDialog {
    /**
     * Counts showDialog calls not yet matched by hideDialog. The decrement is guarded, so the
     * count does not go below zero.
     */
    private int showNum = 0;

    public LoadDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_load;
    }

    @Override
    void initData() {
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getDecorView().setBackgroundResource(R.drawable.shape_transparent);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // No dimming behind the window, which is a 100dp square.
            layoutParams.dimAmount = 0f;
            layoutParams.width = ConvertUtils.dp2px(100);
            layoutParams.height = ConvertUtils.dp2px(100);
            getWindow().setAttributes(layoutParams);
        }
        setCancelOutside(false);
        DialogUtils.enterCustomAnim(this);
    }

    @Override
    void initEvent() {
    }

    @Override
    public BaseDialog showDialog() {
        showNum++;
        // Only the first outstanding request calls the base show. Two calls leave showNum at 2
        // with one window.
        if (showNum > 1) return this;
        return super.showDialog();
    }

    @Override
    public BaseDialog hideDialog() {
        // From 2, one hide leaves 1 and keeps the window up. A hide at 0 stays at 0 and still
        // calls the base hide.
        if (showNum > 0) showNum--;
        if (showNum > 0) return this;
        return super.hideDialog();
    }
}
