/*
 * Helpers for the other drawer screens' tests. scan reads the text of a generated QR code image,
 * and delivered adds a finished order for a rider.
 */
package com.ixsalia.fap.view.info;

import android.graphics.Bitmap;


import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;



import backend.BackendServer;
import backend.Order;
import backend.Rider;


/** What the remaining drawer jobs' tests share: rows, texts, the rider's gestures, camera and QR codes. */
final class ExtraScreens {

    private ExtraScreens() {
    }

    /** The text a QR code image holds, read as the clean image it is (no camera's skew to find). */
    static String scan(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the image into ARGB ints row by row, with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // PURE_BARCODE tells the reader the image holds nothing but the code, so it skips
            // searching the picture for it.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            // Any decode failure becomes an AssertionError, so a missing or unreadable code fails
            // the test with a clear message.
            throw new AssertionError("no QR code", e);
        }
    }

    /** An order the rider delivered. */
    static Order delivered(BackendServer backend, Rider rider) {
        synchronized (backend) {
            Order order = backend.addOrder(new Order().shop("x1", "小馆").from("一路1号", 36.6, 117.0).to("二路2号", 36.61, 117.0));
            order.riderId = rider.id;
            order.status = Order.DONE;
            // Marked delivered just now, with no paid time set, unlike the history tests' orders.
            order.doneAt = System.currentTimeMillis() / 1000;
            return order;
        }
    }
}
