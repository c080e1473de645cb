package com.ixsalia.fap.view.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixsalia.fap.utils.matisse.MatisseCamera;

import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;
import backend.Order;
import backend.Rider;

import static org.robolectric.Shadows.shadowOf;

/** What the remaining drawer jobs' tests share: rows, texts, the rider's gestures, camera and QR codes. */
final class ExtraScreens {

    private ExtraScreens() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row's view at the adapter position, once the list is laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root showing the text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger dragged up over the refresh layout (at the end of its list), asking for more. */
    static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        float x = 100, y = 400;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** The rider allows the camera and the album. */
    static void allowCamera(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The camera the screen opened takes a photo into the file it was given. */
    static void takePhoto(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            throw new AssertionError("no camera was opened");
        }
        try (FileOutputStream out = new FileOutputStream(MatisseCamera.obtainPathResult())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 5, 5});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    /** The text a QR code image holds, as a phone's scanner reads it. */
    static String scan(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code", e);
        }
    }

    /** An order the rider delivered. */
    static Order delivered(BackendServer backend, Rider rider) {
        synchronized (backend) {
            Order order = backend.addOrder(new Order().shop("x1", "小馆").from("一路1号", 36.6, 117.0).to("二路2号", 36.61, 117.0));
            order.riderId = rider.id;
            order.status = Order.DONE;
            order.doneAt = System.currentTimeMillis() / 1000;
            return order;
        }
    }
}
