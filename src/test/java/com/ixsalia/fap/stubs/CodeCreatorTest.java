/*
 * Renders a QR code with a solid green logo through CodeCreator, then decodes the raw pixels with
 * ZXing's QRCodeReader to show that the logo in the middle still leaves the content readable.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yzq.zxinglibrary.encode.CodeCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment QR code: the bitmap, logo and all, reads back as the payment URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeCreatorTest {

    @Test
    public void qrCodeWithLogoDecodesToContent() throws Exception {
        String url = "weixin://wxpay/bizpayurl?pr=abc123";
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GREEN);
        Bitmap qr = CodeCreator.createQRCode(url, 300, 300, logo);
        // Holds 300 times 300, or 90000, pixels. A stride of 300 equals the row width, so the rows
        // are packed with no gaps.
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // HybridBinarizer turns the luminance of the ARGB pixels into black and white before the
        // reader looks for the code.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(url, new QRCodeReader().decode(image).getText());
    }
}
