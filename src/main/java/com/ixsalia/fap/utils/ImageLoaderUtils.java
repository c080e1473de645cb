/*
 * Checks whether a context can still serve a UI request. An Activity, or a ContextWrapper whose
 * direct base is one, passes only while it is neither finishing nor destroyed. Any other context
 * passes, including null or one wrapped more deeply.
 */
package com.ixsalia.fap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed() ? true : false;
    }
}
