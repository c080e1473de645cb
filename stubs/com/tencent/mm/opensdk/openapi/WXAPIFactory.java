// Stand-in for the WeChat open SDK's WXAPIFactory. The WeChat app and its payment and sharing
// servers are not here: the handle reports WeChat as not installed and sends nothing (sendReq
// answers false), so no payment is made and nothing is shared.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // This stub's handle always answers false, unlike the SDK's, which registers, checks
        // installation and sends.
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }
}
