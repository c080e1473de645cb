package com.ixsalia.fap.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;

public class ImageHelper {

    /**
     * Returns null when the file is missing or cannot be decoded. The stream is closed after decoding.
     */
    public static Bitmap convertPathToBitmap(String filePath) {
        Bitmap bmp = null;
        try (FileInputStream in = new FileInputStream(filePath)) {
            bmp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
