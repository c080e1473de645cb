/*
 * Shows a bitmap given before the dialog is built. setBitmap stores it, and initData puts it into
 * the image view the first time the dialog is shown, centred with the custom enter animation.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.ixsalia.fap.R;
import com.ixsalia.fap.databinding.DialogQrCodePayBinding;

/**
 * Shows the payment QR code that the customer scans to pay the freight; only the close icon
 * closes it.
 */
public class QrCodePayDialog extends BaseDialog {

    private DialogQrCodePayBinding binding;
    private Bitmap bitmap;

    public QrCodePayDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_qr_code_pay;
    }

    @Override
    void initData() {
        binding = DialogQrCodePayBinding.bind(mRootView);
        // Taps outside the window are ignored; whether the back key cancels is not changed here.
        setCancelOutside(false);
        DialogUtils.enterCustomAnim(this);
        // If setBitmap was never called, the bitmap is null and the image stays empty. A setBitmap
        // call after this point no longer reaches the view.
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    void initEvent() {
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
    }

    /**
     * Must be called before showDialog: the image is set when the dialog builds its views.
     */
    public QrCodePayDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }
}
