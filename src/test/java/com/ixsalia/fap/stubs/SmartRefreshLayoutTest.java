/*
 * Puts an empty RecyclerView inside a SmartRefreshLayout and walks it through refresh,
 * no-more-data and load-more, logging R and L from the listener. The state checks show that a
 * second autoRefresh during a refresh does not fire again, and that no-more-data blocks a pull-up
 * load. They also show that a later refresh cycle lets the next pull-up start a load. pullUp()
 * plays a synthetic drag gesture through dispatchTouchEvent, so the layout needs a real height
 * from the first looper idle.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** SmartRefreshLayout stand-in: the refresh / load-more cycle that the paged lists rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {

    @Test
    public void refreshAndPullUpLoadMoreRunTheListenersUntilNoMoreData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The list has no adapter, so a pull-up reaches the bottom straight away and goes to the
        // layout's load-more handling.
        refresh.addView(rv);
        StringBuilder calls = new StringBuilder();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                calls.append("R");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                calls.append("L");
            }
        });
        activity.setContentView(refresh);
        shadowOf(Looper.getMainLooper()).idle();

        refresh.autoRefresh();
        // The second call comes while the layout is already refreshing, and the log stays at a
        // single R.
        refresh.autoRefresh();
        assertEquals(RefreshState.Refreshing, refresh.getState());
        // With no more data marked, the pull-up that follows does not start a load, so the log is
        // still just R.
        refresh.finishRefreshWithNoMoreData();
        assertEquals(RefreshState.None, refresh.getState());
        pullUp(refresh);
        assertEquals("R", calls.toString());

        // After this refresh cycle the next pull-up does start a load, so the earlier no-more-data
        // mark no longer blocks it.
        refresh.autoRefresh();
        refresh.finishRefresh();
        // Let the list's fling from the first pull settle, as it would between two gestures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullUp(refresh);
        // The load stays in Loading until finishLoadMore() is called. The listener only logs and
        // never finishes the load itself.
        assertEquals(RefreshState.Loading, refresh.getState());
        refresh.finishLoadMore();
        assertEquals("RRL", calls.toString());
        assertEquals(RefreshState.None, refresh.getState());
    }

    /**
     * Plays one upward drag at x = 240: down at 90 percent of the height, moves to 80 and 50
     * percent, and up at 20 percent. For an 800 px view that is y = 720, 640, 400 and 160.
     */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float h = view.getHeight();
        float[] ys = {h * 0.9f, h * 0.8f, h * 0.5f, h * 0.2f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All four events share downTime t, and event times step by 16 ms, so they read as one
            // continuous gesture.
            MotionEvent event = MotionEvent.obtain(t, t + i * 16, actions[i], 240, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Recycling hands the event back to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
    }
}
