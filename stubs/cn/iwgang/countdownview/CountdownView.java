// Stands in for cn.iwgang.countdownview.CountdownView (library not served): a text view that counts
// down from start(millis) and shows the time left as HH:mm:ss, stopping at 00:00:00.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CountdownView extends AppCompatTextView {

    // elapsedRealtime at which the count reaches zero; 0 while never started.
    private long mEndTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            updateShow();
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes reach only the text view here; the library's own countdown attributes,
     * such as which time units to show, are not read, so the text is always hours, minutes and
     * seconds.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        mEndTime = SystemClock.elapsedRealtime() + Math.max(0, millisecond);
        updateShow();
    }

    private void updateShow() {
        removeCallbacks(mTick);
        long left = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
        long s = left / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
        if (left > 0) {
            // Wake again when the shown second changes.
            postDelayed(mTick, left % 1000 == 0 ? 1000 : left % 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mEndTime > 0) updateShow();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
