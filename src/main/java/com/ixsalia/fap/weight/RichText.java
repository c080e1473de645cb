/*
 * Adds no behavior to AppCompatTextView; it only offers the three standard constructors so that
 * layouts can name it.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of a notice's content.
 */
public class RichText extends AppCompatTextView {

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
