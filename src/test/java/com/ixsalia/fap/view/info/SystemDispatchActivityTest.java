/*
 * Exercises the auto-dispatch list. Orders are added and dispatched to an on-duty rider through
 * the backend. MainActivity then starts SystemDispatchActivity, where the single live offer is
 * accepted or refused through a confirm dialog. onDuty sets both the backend rider and the stored
 * preferences. rows forces a layout so that drawn children can be counted. dialog and confirm find
 * a showing dialog by its exact message text. The first test gets the dispatch by push through a
 * hand-made SocketService; the second gets the list from MainActivity opening while autoOrder is
 * 1.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;

/** Orders the platform's auto-dispatch offers the rider: accept (a grab) or refuse in time. */
public class SystemDispatchActivityTest extends JobTest {

    private Rider onDuty(String mobile) {
        Rider rider = loggedIn(mobile);
        rider.workStatus = 1;
        // The preferences are set next to the backend's workStatus, so the app's stored state
        // agrees with the rider being on duty.
        SPUtils.getInstance().put("is_working", 1);
        SPUtils.getInstance().put("is_ping_an", "0");
        SPUtils.getInstance().put("is_party_member", "0");
        return rider;
    }

    private Order order(String shop) {
        // Every order has the same route and 9.00 income; only the shop id differs.
        return backend.addOrder(new Order().shop(shop, "派单店").from("中山路2号", 31.23, 121.47)
                .to("南京路8号", 31.24, 121.47).income("9.00"));
    }

    /** The order rows as drawn now. */
    private static RecyclerView rows(SystemDispatchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.ry_dispatch_list);
        // Measuring at exactly 480 px wide and at most 8000 px high, then laying out, binds the
        // rows now. getChildCount then reflects the adapter even without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    private static void confirm(String message) {
        // The dialog may appear only after an asynchronous step, so the test waits for it before
        // clicking.
        waitFor("the dialog " + message, () -> dialog(message) != null);
        click(dialog(message).findViewById(R.id.tv_confirm));
    }

    private static Dialog dialog(String message) {
        // getShownDialogs keeps dialogs that were shown earlier, so only one that is still showing
        // with exactly this message is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs are treated as having no message view and are skipped.
            TextView view = dialog.isShowing() ? dialog.findViewById(R.id.tv_message) : null;
            if (view != null && message.equals(view.getText().toString())) return dialog;
        }
        return null;
    }

    @Test
    public void aDispatchPushOpensTheListAndAcceptingGrabsTheOrder() {
        Rider rider = onDuty("13700000041");
        MainActivity main = open(MainActivity.class, null);
        // Gives any media source a 1000 ms duration and no preparation delay, so MediaPlayer calls
        // made by the app under Robolectric have known values.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The service is created by hand, and the finally block destroys it so its connection ends
        // with the test.
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            // The dispatch is sent only after the rider is online in the backend and
            // switch_delivered has been stored.
            waitFor("push connection and the platform switches", () -> backend.online(rider.id)
                    && SPUtils.getInstance().contains("switch_delivered"));
            Order order = order("d1");
            backend.dispatchOrder(order.id, rider.id);
            waitFor("the dispatch list opened", () -> SystemDispatchActivity.class.getName().equals(startedScreen(main)));

            SystemDispatchActivity activity = open(SystemDispatchActivity.class, null);
            waitFor("the offer listed", () -> rows(activity).getChildCount() == 1);
            // One live offer makes the header count 1.
            assertEquals("您有1个派单，请及时处理", text(activity.getWindow().getDecorView(), R.id.tv_dispatch));
            assertEquals("南京路8号", text(rows(activity).getChildAt(0), R.id.tv_end));

            click(rows(activity).getChildAt(0).findViewById(R.id.btn_confirm));
            confirm("确认配送该订单吗？");
            // Accepting assigns the order to this rider, and the emptied list closes the screen.
            waitFor("the order grabbed and the empty list closed", () -> order.riderId == rider.id && activity.isFinishing());
            // dispatchTo is cleared once the order is grabbed.
            assertEquals(0, order.dispatchTo);
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void refusingPutsTheOrderBackAndAnUnansweredDispatchRunsOut() {
        Rider rider = onDuty("13700000042");
        Order refused = order("d2"), late = order("d3");
        backend.dispatchOrder(refused.id, rider.id);
        backend.dispatchOrder(late.id, rider.id);
        // Offered longer ago than the 60 s a rider has to answer.
        late.dispatchedAt -= 61;
        // A rider who takes system dispatches gets the list as the main screen opens.
        rider.autoOrder = 1;
        MainActivity main = open(MainActivity.class, null);
        waitFor("the dispatch list opened", () -> SystemDispatchActivity.class.getName().equals(startedScreen(main)));

        SystemDispatchActivity activity = open(SystemDispatchActivity.class, null);
        // Only the live offer is listed; the one dispatched 61 s ago is left out.
        waitFor("the live offer listed", () -> rows(activity).getChildCount() == 1);
        assertEquals("您有1个派单，请及时处理", text(activity.getWindow().getDecorView(), R.id.tv_dispatch));
        // By the time the list shows, the expired offer's dispatchTo is already back to 0.
        assertEquals(0, late.dispatchTo);

        click(rows(activity).getChildAt(0).findViewById(R.id.btn_refuse));
        confirm("拒绝后派单率降低，再考虑一下?");
        // Refusing releases the order back to the pool instead of giving it to the rider; riderId
        // stays 0.
        waitFor("the order back in the pool and the empty list closed", () -> refused.dispatchTo == 0 && activity.isFinishing());
        assertEquals(0, refused.riderId);
    }
}
