/*
 * Shows a QR code built from the current user's name and mobile number (read from shared
 * preferences), a fixed type tag and the current time in seconds. toJSON builds that JSON text.
 * generateBitmap encodes the text into a 250 by 250 bitmap, which initDataAndEvent places in the
 * ivOrder image view.
 */
package com.ixsalia.fap.view.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityPlaceOrderBinding;
import com.ixsalia.fap.model.bean.PlaceOrderBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceOrderActivity extends BaseActivity {
    private ActivityPlaceOrderBinding binding;

    PlaceOrderBean placeOrderBean;

    @Override
    protected int initLayoutRes() {
        // DataBindingUtil sets the content view itself and returns the binding. setView gives the
        // layout a reference to this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_order);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String json = toJSON();
        // generateBitmap can return null. In that case setImageBitmap leaves the image view
        // without an image.
        Bitmap bit = generateBitmap(json, 250, 250);
        binding.ivOrder.setImageBitmap(bit);


    }

    //生成二维码位图的方法
    private Bitmap generateBitmap(String content, int width, int height) {

        // The UTF-8 character-set hint lets names with non-ASCII characters be encoded correctly.
        QRCodeWriter qrCodeWriter = new QRCodeWriter(); // 二维码写入对象
        Map<EncodeHintType, String> hints = new HashMap<>(); // 定义生成二维码的一些规格参数
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // 生成2点阵矩阵对象
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // The matrix is copied row by row into a flat array, where pixel (x, y) sits at index
            // y * width + x. For a width of 250, pixel (3, 2) lands at index 503.
            int[] pixels = new int[width * height]; // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            for (int y = 0; y < height; y++) { // 从行开始迭代矩阵
                for (int x = 0; x < width; x++) { // 迭代列
                    if (bitMatrix.get(x, y)) { // 如果有黑块点，记录信息
                        pixels[y * width + x] = 0x00000000; // 记录黑块信息
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF; // 记录白块信息
                    }
                }
            }
            // RGB_565 has no alpha channel, so the 0x00000000 entries show as black and the
            // 0xFFFFFFFF entries as white.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so the caller gets null instead of a
        // bitmap.
        return null;
    }

    public String toJSON() {

        JSONObject jsonObject = new JSONObject();
        try {
            // The current time is formatted to whole seconds and parsed back, which drops the
            // milliseconds. For example, a millisecond value ending in 456 comes back ending in
            // 000, so dividing by 1000 gives whole seconds.
            long str = System.currentTimeMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sdf.format(new Date(str));
            long time = Long.valueOf(PlaceOrderActivity.getTime(date)) / 1000;

            // "time" is therefore a whole number of seconds since the epoch, not milliseconds.
            jsonObject.put("type", "caocaosong");
            jsonObject.put("name", SPUtils.getInstance().getString("name"));
            jsonObject.put("mobile", SPUtils.getInstance().getString("mobile"));
            jsonObject.put("time", time);

        } catch (JSONException | ParseException e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the default time zone and returns its epoch
     * milliseconds as a decimal string. It throws ParseException if the text does not match that
     * pattern.
     */
    public static String getTime(String user_time)
            throws ParseException {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        d = sdf.parse(user_time);
        long l = d.getTime();
        String str = String.valueOf(l);
        re_time = str;
        return re_time;
    }
}
