/*
 * Drives a CardStackView with a two-item adapter inside a Robolectric activity and checks that
 * programmatic swipes move the top card forward and fire the listener callbacks in order. The
 * listener appends to the shared events list, and the last assertion compares the whole list as
 * one string, so both the content and the order of callbacks matter. Before each swipe() the
 * direction is set through the layout manager's swipe animation setting. The swipe only completes
 * once the main looper is advanced far enough for the animation to run.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The grabbing screen's job: a programmatic swipe removes the top card and reports its direction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardStackSwipeTest {

    @Test
    public void swipeReportsDisappearedCardThenDirectionAndMovesToNextCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        CardStackView view = new CardStackView(activity);
        // Only appeared, disappeared and swiped are recorded, so dragging, rewind and cancel
        // callbacks can fire without changing the expected event list.
        final CardStackLayoutManager manager = new CardStackLayoutManager(activity, new CardStackListener() {
            public void onCardDragging(Direction direction, float ratio) { }
            public void onCardSwiped(Direction direction) { events.add("swiped " + direction); }
            public void onCardRewound() { }
            public void onCardCanceled() { }
            public void onCardAppeared(View v, int position) { events.add("appeared " + position); }
            public void onCardDisappeared(View v, int position) { events.add("disappeared " + position); }
        });
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            // Two items mean the second swipe empties the stack, which is why getTopView() is
            // expected to be null at the end.
            public int getItemCount() { return 2; }
        });
        // A fixed 480 by 800 size gives the stack a concrete area to lay its cards out in.
        activity.setContentView(view, new FrameLayout.LayoutParams(480, 800));
        // Idling runs the pending layout pass; without it there is no top view yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getTopView());

        manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right).setDuration(Duration.Normal.duration).build());
        view.swipe();
        // Straight after swipe() the top position is still 0, because the swipe is animated and
        // only counts once looper time moves on.
        assertEquals(0, manager.getTopPosition());
        // One second of looper time is enough for the Normal duration animation to finish and the
        // manager to advance to position 1.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, manager.getTopPosition());
        assertNotNull(manager.getTopView());

        manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left).setDuration(Duration.Normal.duration).build());
        view.swipe();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(manager.getTopView());
        // For each card, the order is: it appears, it disappears, then the swipe is reported with
        // its direction. The next card's appeared event comes only after the previous swipe. The
        // result is appeared 0, disappeared 0, swiped Right, then the same three events for
        // position 1 with Left.
        assertEquals("[appeared 0, disappeared 0, swiped Right, appeared 1, disappeared 1, swiped Left]",
                events.toString());
    }
}
