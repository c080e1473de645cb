/*
 * Checks that SlideRightViewDragHelper tells its listener about a release only when the handle is
 * let go near the end of the track. Each test builds a bar with one 100 px child and lays it out
 * at 1000 by 100 px. It then feeds the bar a down, a run of moves and an up through
 * dispatchTouchEvent.
 */
package com.ixsalia.fap.weight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideRightViewDragHelperTest {

    /**
     * A one-element array so the anonymous listener can count releases; JUnit makes a new instance
     * per test, so the count starts at 0 each time.
     */
    private final int[] released = {0};

    /**
     * A 1000 px track with a 100 px handle; the rider's finger goes down on the handle and lets go
     * at toX.
     */
    private void slide(int toX) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideRightViewDragHelper bar = new SlideRightViewDragHelper(activity);
        bar.addView(new View(activity), new RelativeLayout.LayoutParams(100, 100));
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        bar.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                released[0]++;
            }
        });
        long down = SystemClock.uptimeMillis();
        // Down at x 50, the middle of the handle. Moves follow every 50 px from 100 while below
        // toX, then one at toX, with event times rising throughout.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int x = 100; x < toX; x += 50) {
            bar.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + toX + 50, MotionEvent.ACTION_MOVE, toX, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + toX + 100, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void releaseAtTheEndIsReported() {
        // Let go at 980 of 1000 px, the far end, which is reported once.
        slide(980);
        assertEquals(1, released[0]);
    }

    @Test
    public void releaseBeforeHalfWayIsNotReported() {
        // 300 px is under half of the track, so no release is reported.
        slide(300);
        assertEquals(0, released[0]);
    }
}
