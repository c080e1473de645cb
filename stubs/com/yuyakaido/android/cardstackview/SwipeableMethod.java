// Stands in for com.yuyakaido.android.cardstackview.SwipeableMethod (card-stack-view, not served):
// whether cards leave by CardStackView.swipe() (automatic), by the finger (manual), or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
