// Stands in for com.yuyakaido.android.cardstackview.CardStackView (card-stack-view, not served): a
// RecyclerView driven by CardStackLayoutManager; swipe() throws the top card out as the manager's
// SwipeAnimationSetting says.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipe() {
        // Other managers make swipe() a no-op; the library rejects them when set.
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipe();
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A released drag settles in the layout manager (swipe out or back), never as a fling.
        return false;
    }
}
