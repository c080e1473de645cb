/*
 * Builds a full-width sheet at the bottom of the screen with three rows. The first two report the
 * choice through PayStyleListener and the third only closes the sheet. Every row closes the sheet
 * after its callback, whether or not a listener was set.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ixsalia.fap.R;
import com.ixsalia.fap.databinding.DialogQrCodeSelectBinding;

/**
 * Bottom sheet for freight-collect payment: the rider picks Alipay or WeChat, and the listener
 * asks the server for that payment's QR code.
 */
public class QrCodeSelectDialog extends BaseDialog {

    private DialogQrCodeSelectBinding binding;
    private PayStyleListener payStyleListener;

    public QrCodeSelectDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_qr_code_select;
    }

    @Override
    void initData() {
        binding = DialogQrCodeSelectBinding.bind(mRootView);
        // Full width plus bottom gravity turns the window into a sheet along the lower edge of the
        // screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
        DialogUtils.enterBottomAnim(this);
    }

    @Override
    void initEvent() {
        binding.tvAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the tap just closes the sheet.
                if (payStyleListener != null) {
                    payStyleListener.ali();
                }
                hideDialog();
            }
        });
        binding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payStyleListener != null) {
                    payStyleListener.wx();
                }
                hideDialog();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
    }

    public QrCodeSelectDialog setPayStyleListener(PayStyleListener payStyleListener) {
        this.payStyleListener = payStyleListener;
        return this;
    }

    /**
     * ali runs for tv_ali and wx runs for tv_wx, each once per tap, before the sheet closes.
     */
    public interface PayStyleListener {
        void ali();

        void wx();
    }
}
