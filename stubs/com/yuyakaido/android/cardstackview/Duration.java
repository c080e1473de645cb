// Stands in for com.yuyakaido.android.cardstackview.Duration (card-stack-view, not served):
// swipe animation lengths in milliseconds.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    /**
     * Library also has Fast, Slow.
     */
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
