// Stand-in for the Tencent ad SDK's UnifiedBannerView. There is no ad network: the banner stays
// empty and loadAD tells the listener, on the main thread, that no ad came.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    /** The error code for "no ad to show". */
    private static final int NO_AD = 5004;

    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(NO_AD, "no ad: there is no ad network"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
