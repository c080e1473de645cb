// Stands in for com.yuyakaido.android.cardstackview.Direction (card-stack-view, not served).
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    /**
     * Library also has Top, Bottom.
     */
    Left, Right;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
