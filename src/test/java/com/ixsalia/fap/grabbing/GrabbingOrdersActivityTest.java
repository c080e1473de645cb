/*
 * Drives GrabbingOrdersActivity against the test backend. Each test puts an on-duty rider at a
 * latitude of its own, adds orders near or far from that rider, and then waits for the card stack,
 * a toast, the backend's order record or the screen closing. The reach setting is narrowed to 3 km
 * before each test and put back after it, so orders from other tests, about 11 km away, stay out
 * of reach. cards() and tapTopCard() lay the stack out at a fixed size so it can be read and
 * tapped without a real window.
 */
package com.ixsalia.fap.grabbing;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.view.main.MainActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The card screen a newOrder push opens: swipe right (or accept) grabs, left passes. */
public class GrabbingOrdersActivityTest extends JobTest {

    private Rider rider;
    /**
     * The platform's grab_distance value from before the test, restored by platformReach.
     */
    private Object reach;

    /** Orders count as in reach within 3 km of the rider (the platform's setting, put back after). */
    @Before
    public void ordersInReachWithin3Km() {
        reach = backend.setting("grab_distance");
        backend.setting("grab_distance", 3);
    }

    @After
    public void platformReach() {
        backend.setting("grab_distance", reach);
    }

    /** An on-duty rider last seen at a spot of their own, so only this test's orders are in reach. */
    private void riderAt(String mobile, double lat) {
        // The backend's rider is put on duty at this spot with the current time in seconds, and
        // the app's saved is_working is set to 1 to match.
        rider = loggedIn(mobile);
        rider.workStatus = 1;
        // Test latitudes differ by 0.1°, about 11 km, while each order is placed 0.001° to 0.002°,
        // about 110-220 m, from its rider.
        rider.lat = lat;
        rider.lon = 120.15;
        rider.positionAt = System.currentTimeMillis() / 1000;
        SPUtils.getInstance().put("is_working", 1);
    }

    private Order order(String shop, double lat) {
        // The drop-off lies 0.01° north of the pickup, about 1.1 km, and every order pays 7.00.
        return backend.addOrder(new Order().shop(shop, "店" + shop).from("起点" + shop, lat, 120.151)
                .to("终点" + shop, lat + 0.01, 120.15).income("7.00"));
    }

    /** The index of the top card and the ids of all cards, as laid out now: "0:4,5". */
    private static String cards(GrabbingOrdersActivity activity) {
        CardStackView stack = activity.findViewById(R.id.rcv);
        // Measuring and laying out at exactly 480×800 makes the layout manager place the cards and
        // update its top position, which a test without a window would not get otherwise.
        stack.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 480, 800);
        GrabbingOrderCardAdapter adapter = (GrabbingOrderCardAdapter) stack.getAdapter();
        StringBuilder ids = new StringBuilder();
        for (NewOrderBean2.OrderListBean item : adapter.getItems()) {
            ids.append(ids.length() == 0 ? "" : ",").append(item.getOrder_id());
        }
        // "0:" before the ids means the first card is on top.
        return ((CardStackLayoutManager) stack.getLayoutManager()).getTopPosition() + ":" + ids;
    }

    /** Taps a button of the top card and lets its fly-out animation run. */
    private static void tapTopCard(GrabbingOrdersActivity activity, int button) {
        CardStackView stack = activity.findViewById(R.id.rcv);
        int top = ((CardStackLayoutManager) stack.getLayoutManager()).getTopPosition();
        // The holder exists only after cards() has laid the stack out, which each test does in a
        // waitFor before tapping.
        RecyclerView.ViewHolder holder = stack.findViewHolderForAdapterPosition(top);
        click(holder.itemView.findViewById(button));
        // One second of main-looper time lets the fly-out animation finish and its swipe callback
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aNewOrderPushOpensTheCardsOverAnotherScreen() {
        riderAt("13700000020", 30.17);
        SPUtils.getInstance().put("is_ping_an", "0");
        SPUtils.getInstance().put("is_party_member", "0");
        MainActivity main = open(MainActivity.class, null);
        // Every media source gets a 1000 ms duration and no preparation delay, so a player started
        // by the push can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Destroyed in the finally block so the push connection does not carry into later tests.
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            waitFor("push connection", () -> backend.online(rider.id) && "1".equals(GlobalModel.dialog));
            Bundle photo = new Bundle();
            photo.putString("photo", "");
            // A BigImageActivity with an empty photo is put in front, so the push must open the
            // cards over a screen other than MainActivity.
            open(BigImageActivity.class, photo);
            Order order = order("c0", 30.171);
            waitFor("the card screen opened", () -> GrabbingOrdersActivity.class.getName().equals(startedScreen(main)));
            waitFor("push confirmed", () -> rider.pushConfirmed.contains(order.id));
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void acceptingACardGrabsItAndTheScreenClosesAfterTheLast() {
        riderAt("13700000021", 30.27);
        Order gone = order("c1", 30.271), wanted = order("c2", 30.272);
        GrabbingOrdersActivity activity = open(GrabbingOrdersActivity.class, null);
        // Cards come in the order the orders were added, with the first on top.
        waitFor("two cards", () -> ("0:" + gone.id + "," + wanted.id).equals(cards(activity)));

        // The first card's order goes to another rider before this one accepts it.
        backend.dispatchOrder(gone.id, backend.addRider("13700000022", "123456").id);
        tapTopCard(activity, R.id.btn_order_accept);
        // The grab of the taken order is refused, and the stack reloads without it instead of
        // closing.
        waitFor("the refusal", () -> "手慢了，订单已被抢走".equals(toastText()));
        waitFor("the cards reloaded", () -> ("0:" + wanted.id).equals(cards(activity)));
        assertFalse(activity.isFinishing());

        tapTopCard(activity, R.id.btn_order_accept);
        // Accepting the last card assigns the order to this rider and also closes the screen.
        waitFor("the order grabbed and the screen closed", () -> wanted.riderId == rider.id && activity.isFinishing());
        assertEquals(Order.TAKEN, wanted.status);
    }

    @Test
    public void aRiderLimitedByAFailedSpotCheckIsRefused() throws InterruptedException {
        riderAt("13700000025", 30.57);
        Order order = order("c5", 30.571);
        // The check's photo was due at once and never came.
        backend.startSpotCheck(rider.id, 0);
        // Waiting just over a second lets the check's immediate deadline pass before the grab is
        // tried.
        Thread.sleep(1100);
        GrabbingOrdersActivity activity = open(GrabbingOrdersActivity.class, null);
        waitFor("the card", () -> ("0:" + order.id).equals(cards(activity)));

        tapTopCard(activity, R.id.btn_order_accept);
        waitFor("the refusal", () -> "抽检未通过，限制接单中".equals(toastText()));
        // The refused grab leaves the order unassigned.
        assertEquals(0, order.riderId);
    }

    @Test
    public void passingTheLastCardClosesTheScreenAndLeavesTheOrder() {
        riderAt("13700000023", 30.37);
        Order order = order("c3", 30.371);
        GrabbingOrdersActivity activity = open(GrabbingOrdersActivity.class, null);
        waitFor("the card", () -> ("0:" + order.id).equals(cards(activity)));

        tapTopCard(activity, R.id.btn_order_reject);
        waitFor("the screen closed", activity::isFinishing);
        // Passing sends no grab, so the order keeps riderId 0.
        assertEquals(0, order.riderId);
    }

    @Test
    public void withNothingInReachTheScreenClosesAtOnce() {
        riderAt("13700000024", 30.47);
        // This order is 0.13° north, about 14 km away and beyond the 3 km reach, so the list comes
        // back empty.
        order("c4", 30.6);
        GrabbingOrdersActivity activity = open(GrabbingOrdersActivity.class, null);
        waitFor("the screen closed", activity::isFinishing);

        // Once gone, the screen no longer reloads on a new-order push.
        closeScreens();
        settle();
        // The request count must be the same before and after a new-order refresh signal, which
        // shows the closed screen no longer listens.
        int requests = backend.requests();
        MyApplication.getInstance().getNewOrderRefreshEngine().notifyCallback();
        settle();
        assertEquals(requests, backend.requests());
    }
}
