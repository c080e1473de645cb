/*
 * Sends two kinds of request to WeChat through its open SDK: a web link share with an optional
 * scaled thumbnail, and a launch of a released mini program. Each call creates its own IWXAPI for
 * the app id in AppConfig, so the calls share no state.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixsalia.fap.app.AppConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat and opening a WeChat mini program.
 */
public class WxShareUtils {

    private static final int THUMB_SIZE = 150;

    /**
     * Shares a web link with a title, a description and a thumbnail; scene is
     * SendMessageToWX.Req.WXSceneSession (a chat) or WXSceneTimeline (moments).
     */
    public static void shareWeb(Context context, String url, String title, String description, Bitmap bitmap, int scene) {
        // The last argument makes the SDK check the WeChat app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.APP_ID, true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (bitmap != null) {
            // Scaled to exactly 150 by 150, so a non-square bitmap is stretched; a null bitmap
            // sends no thumbnail.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = bmpToByteArray(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps the transaction tag unique per millisecond, so a response can be
        // matched to its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Opens the released mini program whose original id is given.
     */
    public static void xinxin(Context context, String appid) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.APP_ID, true);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appid;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 85 keeps thumbData small; transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}
