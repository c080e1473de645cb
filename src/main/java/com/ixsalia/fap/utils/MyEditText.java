/*
 * An EditText that keeps the cursor pinned to the end of its text and drops rapid repeated taps.
 * Every selection change is followed by moving the selection to the text length. An ACTION_DOWN
 * arriving less than 500 ms after the previous one is consumed without reaching the base handler.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //禁止EditText拖动及控制光标的代码
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: downs at 1000 ms and 1400 ms swallow the second one and set lastTime to
            // 1400, so a third down at 1800 is swallowed too; the window restarts at every down,
            // even a swallowed one.
            if (currentTime - lastTime < 500) {
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
