/*
 * Shows the clear icon through the right compound drawable slot and toggles it from two places:
 * focus changes, and text changes while focused. A tap counts as hitting the icon by its x
 * position in the right padding area, and the field is emptied before normal touch handling runs.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a clear button on its right: the button shows while the field has focus and
 * text, and a tap on it empties the field. Every text change is reported to the TextChangeListener.
 * A screen that sets its own OnFocusChangeListener calls onFocusChange from it to keep the button
 * in step.
 */
public class RemoveEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private final Drawable clearDrawable;
    private TextChangeListener changeListener;
    /**
     * Mirrors the focus state from onFocusChange; the text watcher reads it, so a field that never
     * gains focus never shows the icon.
     */
    private boolean focused = false;

    public RemoveEditText(Context context) {
        this(context, null);
    }

    public RemoveEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RemoveEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; a right icon set in the layout is reused as the clear
        // icon, otherwise a platform close icon is used.
        Drawable right = getCompoundDrawables()[2];
        clearDrawable = right != null ? right
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws a drawable with the bounds it already has; here a 20dp square.
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (focused) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.onTextChange();
                }
            }
        });
    }

    public void setChangeListener(TextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area lies between the total right padding, which includes the drawable, and
            // the plain right padding; with width 300, total right padding 60 and right padding
            // 10, x between 240 and 290 hits it.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    public interface TextChangeListener {
        void onTextChange();
    }
}
