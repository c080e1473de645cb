/*
 * Text view that always reports itself focused, so ellipsize-marquee scrolling keeps running
 * without real input focus.
 */
package com.ixsalia.fap.grabbing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies to every instance, so callers of isFocused never see the view's actual focus state.
     */
    @Override
    public boolean isFocused() {
        return true;//return true 让跑马灯效果一直进行
    }
}
