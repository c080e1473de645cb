// Stand-in for the AMap map SDK's MapsInitializer. The privacy consent the app reports is only
// needed by the real SDK's servers; nothing here collects data, so the calls have nothing to do.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
