// Stands in for com.yuyakaido.android.cardstackview.StackFrom (card-stack-view, not served): the
// edge where the cards under the top one peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * The library offers more edges.
     */
    None, Top
}
