/*
 * Robolectric tests that drive the main screen's order-pool tab against an in-process backend.
 * Each test builds riders and orders in the backend, opens MainActivity through openMain, and then
 * polls with waitFor until rows appear or vanish. The row, tapGrab, slide, confirm and pull
 * helpers stand in for the rider's touches. Platform settings, the push service and the fragment's
 * static filter outlive a single test, so setting records the original values and restore puts
 * them back after every test.
 */
package com.ixsalia.fap.view.main;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.view.info.RechargeActivity;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first tab of the main screen: the order pool, grabbing, transfer offers, filters. */
public class NewOrderFragmentTest extends JobTest {

    /**
     * Where every rider stands and every order starts; order() offsets the pickup north of here by
     * a number of degrees.
     */
    private static final double LAT = 45.75, LON = 126.63;
    /**
     * Original value of each platform setting a test changed, recorded only on the first change so
     * restore brings back the value from before the test.
     */
    private final Map<String, Object> changed = new HashMap<>();

    /**
     * Set only by the push test; null in all others, which is why restore checks it.
     */
    private ServiceController<SocketService> socket;

    @After
    public void restore() {
        // Stops the push connection first, so the settings below are put back while no push can
        // arrive.
        if (socket != null) socket.destroy();
        for (Map.Entry<String, Object> e : changed.entrySet()) backend.setting(e.getKey(), e.getValue());
        // The list filter lives in static fields for the whole process.
        NewOrderFragment.shop_id = "";
        NewOrderFragment.is_order_filter = "1";
    }

    /** Platform settings live as long as the backend: the test puts back what it changed. */
    private void setting(String key, Object value) {
        // With setting("bond_quota", "300") called twice, only the value from before the first
        // call is kept here.
        if (!changed.containsKey(key)) changed.put(key, backend.setting(key));
        backend.setting(key, value);
    }

    private Rider onDuty(String mobile) {
        Rider rider = loggedIn(mobile);
        rider.workStatus = 1;
        rider.lat = LAT;
        rider.lon = LON;
        // Position time is in seconds, not milliseconds, and is set to now so the position counts
        // as fresh.
        rider.positionAt = System.currentTimeMillis() / 1000;
        // What the login screen stores from info.basic before it opens the main screen.
        SPUtils.getInstance().put("is_working", 1);
        SPUtils.getInstance().put("is_ping_an", "0");
        SPUtils.getInstance().put("is_party_member", "0");
        return rider;
    }

    /** The rider turned slide-to-grab off in the order settings: rows have a grab button. */
    private static Rider buttons(Rider rider) {
        rider.slideSwitch = "0";
        return rider;
    }

    private Order order(String shop, double north) {
        return backend.addOrder(new Order().shop(shop, "店" + shop).from("起点" + shop, LAT + north, LON)
                .to("终点" + shop, LAT + north + 0.01, LON).income("6.50"));
    }

    /** The main screen once the switches it loads (confirm before grabbing, slide to grab) are in. */
    private MainActivity openMain(Rider rider) {
        MainActivity activity = open(MainActivity.class, null);
        // The rider's own switch wins; a rider with none falls back to the platform's slide_switch
        // setting.
        String slide = rider.slideSwitch != null ? rider.slideSwitch : String.valueOf(backend.setting("slide_switch"));
        // Waits for the stored delivery switch and the loaded slide mode, because rows built
        // before then could show the wrong grab control.
        waitFor("the switches", () -> SPUtils.getInstance().contains("switch_delivered") && slide.equals(GlobalModel.slide));
        return activity;
    }

    /** The tab's own views (the main screen and the other tabs have views of the same ids). */
    private static View tab(MainActivity activity) {
        // Searches the fragment manager rather than the activity, since an id lookup on the
        // activity could hit another tab's view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewOrderFragment) return fragment.requireView();
        }
        throw new AssertionError("no new-order tab");
    }

    /** The order's row in the list as drawn now, or null. */
    private static View row(RecyclerView list, String orderId) {
        // A fixed width and a tall AT_MOST height let every row be laid out at once, so a holder
        // exists for each item; without measure and layout no holder would be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            // The adapter holds grab-list beans or look-list beans; any other type would fail the
            // cast.
            String id = item instanceof NewOrderBean2.OrderListBean ? ((NewOrderBean2.OrderListBean) item).getOrder_id()
                    : ((NewOrderBean2.LookOrderListBean) item).getOrder_id();
            if (orderId.equals(id)) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Null when the item is in the adapter's data but no holder was laid out for it.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The rider pulls the list down and the reload comes in. */
    private static void pull(RecyclerView list) {
        // Climbs the parents to the refresh layout, so the list must sit inside a
        // SmartRefreshLayout.
        View view = list;
        while (!(view instanceof SmartRefreshLayout)) view = (View) view.getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) view;
        // Retried until autoRefresh reports that a refresh has started.
        waitFor("a refresh started", refresh::autoRefresh);
        waitFor("the list reloaded", () -> refresh.getState() == RefreshState.None);
    }

    /**
     * Time of the last grab tap in milliseconds; it starts at 0, so the first tap never waits.
     */
    private long lastTap;

    /** Taps the row's grab button; the list drops a second tap on it within a second. */
    private void tapGrab(RecyclerView list, String orderId) {
        try {
            // Waits until 1100 ms have passed since the last tap, 100 ms beyond the list's
            // one-second guard; a last tap at 1000 with the clock now at 1500 sleeps 600 ms.
            Thread.sleep(Math.max(0, lastTap + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        lastTap = System.currentTimeMillis();
        click(row(list, orderId).findViewById(R.id.btn_grab));
    }

    /** The dialog showing this message, or null. */
    private static Dialog dialog(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count; ShadowDialog also keeps ones already dismissed.
            TextView view = dialog.isShowing() ? dialog.findViewById(R.id.tv_message) : null;
            // The message text must match exactly.
            if (view != null && message.equals(view.getText().toString())) return dialog;
        }
        return null;
    }

    private static void confirm(String message) {
        waitFor("the dialog " + message, () -> dialog(message) != null);
        // Looks the dialog up again after the wait, because the lambda's result is not kept.
        click(dialog(message).findViewById(R.id.tv_confirm));
    }

    /** The rider drags the row's slider handle all the way right and lets go. */
    private static void slide(View row) {
        SlideRightViewDragHelper bar = row.findViewById(R.id.sdh_slideview);
        // The handle is taken to be the slider's last child.
        View handle = bar.getChildAt(bar.getChildCount() - 1);
        float x = handle.getLeft() + handle.getWidth() / 2f, y = handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in 20-pixel steps, and each event time grows with x, so the drag reads as steady;
        // a handle centred at 30 on a 480-wide bar moves to 50, 70 and so on up to 470.
        for (float to = x + 20; to < bar.getWidth(); to += 20) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + (long) to, MotionEvent.ACTION_MOVE, to, y, 0));
        }
        // Lets go at the bar's far edge, later than any move.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        // Runs what the release posted, such as the grab request.
        idle();
    }

    @Test
    public void grabbingAnOrderTakesItOffTheList() {
        Rider rider = buttons(onDuty("13700000001"));
        Order order = order("g1", 0.001);
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order);
        waitFor("the order listed", () -> row(list, order.id) != null);
        // Checks that the row shows the order's number before any grab.
        assertEquals("订单编号：" + order.number, text(row(list, order.id), R.id.tv_order_id));

        tapGrab(list, order.id);
        confirm("确认配送该订单吗？");
        // Both conditions are needed, since the backend can take the order before the list
        // reloads.
        waitFor("the order gone from the list", () -> order.riderId == rider.id && row(list, order.id) == null);
        // The grab leaves the order in the taken state, not yet delivering.
        assertEquals(Order.TAKEN, order.status);
    }

    @Test
    public void anOrderPushedOrDispatchedElsewhereShowsAndGoesWithoutARefresh() {
        Rider rider = onDuty("13700000002");
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order);
        // Robolectric's MediaPlayer plays the push's sound only once it is told the sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        socket = Robolectric.buildService(SocketService.class).create();
        waitFor("push connection", () -> backend.online(rider.id));

        // Added only after the connection is up, so the order can reach the list only by push.
        Order order = order("g2", 0.002);
        waitFor("the pushed order listed", () -> row(list, order.id) != null);
        waitFor("push confirmed", () -> rider.pushConfirmed.contains(order.id));
        // The other rider is created on the spot only to receive the dispatch.
        backend.dispatchOrder(order.id, backend.addRider("13700000003", "123456").id);
        waitFor("the order gone once dispatched to another rider", () -> row(list, order.id) == null);
    }

    @Test
    public void depositAndInsuranceRefusalsSendTheRiderToPay() {
        // With confirm-before-grab off, every dialog that follows comes from the deposit and
        // insurance checks.
        setting("order_taking_confirm", 0);
        setting("bond_quota", "300");
        // The rider's deposit is not set here, so the first tap is refused as unpaid.
        Rider rider = buttons(onDuty("13700000004"));
        Order order = order("g3", 0.003);
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order);
        waitFor("the order listed", () -> row(list, order.id) != null);

        tapGrab(list, order.id);
        confirm("您未缴纳保证金，请前去缴纳");
        assertEquals(RechargeActivity.class.getName(), startedScreen(activity));
        // recharge_type 2 opens payment for the deposit; the insurance refusal below uses 1.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("recharge_type", 0));

        // 100 is below the quota of 300, so this tap gets the low-deposit dialog instead.
        rider.bondBalance = 100;
        tapGrab(list, order.id);
        waitFor("the low deposit dialog", () -> dialog("您的保证金已低于限额，请前去充值！") != null);
        // Cancelling starts no screen, so the next started activity checked below is the insurance
        // one.
        click(dialog("您的保证金已低于限额，请前去充值！").findViewById(R.id.tv_cancel));

        // Exactly at the quota is enough to pass the deposit check.
        rider.bondBalance = 300;
        setting("pingan_insure_switch", "1");
        tapGrab(list, order.id);
        confirm("您还未开通平台保险，请先开通后再接单");
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("recharge_type", 0));
        assertEquals(0, order.riderId);

        // With deposit and insurance in place, the grab goes through without any dialog.
        rider.insured = true;
        tapGrab(list, order.id);
        waitFor("the order taken once all is paid", () -> order.riderId == rider.id);
    }

    @Test
    public void anOffDutyRiderIsToldToStartWork() {
        Rider rider = onDuty("13700000005");
        // Both the backend status and the stored flag are set to resting, so the screen and the
        // server agree.
        rider.workStatus = 0;
        SPUtils.getInstance().put("is_working", 0);
        View tab = tab(openMain(rider));
        waitFor("the resting hint", () -> tab.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("当前处于休息状态\n开工后正常接单", text(tab, R.id.tv_empty));
    }

    @Test
    public void slidingAnOrderOfTheFilteredListGrabsThatOrder() {
        Rider rider = onDuty("13700000006");
        rider.slideSwitch = "1";
        Order plain = order("g6a", 0.006), filtered = order("g6b", 0.007);
        // As the filter popup's start button leaves it: orders of shop g6b.
        NewOrderFragment.shop_id = "g6b";
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order), filterList = activity.findViewById(R.id.rv_filt_order);
        waitFor("both lists", () -> row(filterList, filtered.id) != null && row(list, plain.id) != null);
        // The filtered order shows only in the filter list, not in the main list as well.
        assertNull(row(list, filtered.id));

        slide(row(filterList, filtered.id));
        confirm("确认配送该订单吗？");
        waitFor("the filtered order taken", () -> filtered.riderId == rider.id);
        // The slide takes only the order of the row it was done on.
        assertEquals(0, plain.riderId);
    }

    @Test
    public void aTransferOfferIsTakenOverAndTheRidersOwnOfferIsHidden() {
        Rider rider = buttons(onDuty("13700000007"));
        Rider giver = backend.addRider("13700000008", "123456");
        Order offered = order("g7a", 0.008), own = order("g7b", 0.009);
        // The offer is an order the giver already took and offers to hand on with a reward.
        offered.riderId = giver.id;
        offered.status = Order.TAKEN;
        offered.transferFrom = giver.id;
        offered.transferReward = "3.00";
        own.riderId = rider.id;
        own.status = Order.DELIVERING;
        // The rider's own offer on an order they are delivering; it must not be offered back to
        // them.
        own.transferFrom = rider.id;
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order);
        waitFor("the offer listed", () -> row(list, offered.id) != null);
        assertEquals("取货中", text(row(list, offered.id), R.id.tv_transfer_status));
        assertNull(row(list, own.id));

        // Closed by the rider, the offer stays hidden for the hour unless its reward goes up.
        click(row(list, offered.id).findViewById(R.id.iv_close));
        // Closing removes the row at once, with no reload.
        assertNull(row(list, offered.id));
        pull(list);
        // A reload with the same reward keeps it hidden.
        assertNull(row(list, offered.id));
        // Raising the reward from 3.00 to 5.00 brings the offer back on the next reload.
        offered.transferReward = "5.00";
        pull(list);
        assertEquals("含转单奖励5.00元", text(row(list, offered.id), R.id.tv_fee));

        tapGrab(list, offered.id);
        confirm("同意接收转单？");
        waitFor("the order handed over", () -> offered.riderId == rider.id && row(list, offered.id) == null);
        // Taking over clears the transfer mark and keeps the order taken.
        assertEquals(0, offered.transferFrom);
        assertEquals(Order.TAKEN, offered.status);
    }

    @Test
    public void ordersOfOneShopAreGrabbedTogetherAndADedicatedOneNeedsEmptyHands() {
        Rider rider = buttons(onDuty("13700000009"));
        // Two orders of the same shop make one package row.
        Order first = order("g9", 0.010), second = order("g9", 0.011);
        Order dedicated = backend.addOrder(new Order().shop("", "").from("起点", LAT, LON).to("终点", LAT + 0.01, LON)
                .set("is_zhuan", 1));
        MainActivity activity = openMain(rider);
        RecyclerView list = activity.findViewById(R.id.rv_new_order);
        waitFor("the package listed", () -> row(list, first.id) != null);
        // The package row shows the count of its orders, 2.
        assertEquals("#2", text(row(list, first.id), R.id.tv_package_number));
        assertNull(row(list, second.id));

        tapGrab(list, first.id);
        confirm("确认配送该订单吗？");
        // Grabbing the package row also takes the second order.
        waitFor("both orders taken and the list reloaded", () -> second.riderId == rider.id && row(list, first.id) == null);
        tapGrab(list, dedicated.id);
        // Now holding taken orders, the rider is refused the is_zhuan order.
        confirm("您手中有配送中的订单，配送完成之前无法抢专人直送订单");
        assertEquals(0, dedicated.riderId);
    }

    @Test
    public void anOrderWithAnEmptyIncomeIsListedWithIncomeZero() {
        Rider rider = onDuty("13700000011");
        // Income is overwritten with an empty string after the order is added.
        Order order = order("g11", 0.012).income("");
        RecyclerView list = openMain(rider).findViewById(R.id.rv_new_order);
        waitFor("the order listed", () -> row(list, order.id) != null);
        // An empty income is shown as 0.00 rather than blank or as an error.
        assertEquals("0.00", text(row(list, order.id), R.id.tv_income));
    }

    @Test
    public void anOrderOutOfReachCanOnlyBeLookedAt() {
        setting("grab_distance", 3);
        Rider rider = onDuty("13700000010");
        // 0.5 degrees of latitude north is about 55 km, far beyond the grab distance of 3.
        Order far = order("g10", 0.5);
        MainActivity activity = openMain(rider);
        RecyclerView look = activity.findViewById(R.id.rv_look_order);
        waitFor("the far order in the look list", () -> row(look, far.id) != null);
        // The look section of the tab shows once it has an order.
        assertEquals(View.VISIBLE, tab(activity).findViewById(R.id.rl_look).getVisibility());

        // Rows in the look list still have a grab button; tapping it gives only a toast.
        tapGrab(look, far.id);
        assertEquals("订单超出接单范围，请前往该区域接单", toastText());
        assertEquals(0, far.riderId);
    }

    @Test
    public void aFailedSpotCheckHidesTheListsBehindTheLimitNotice() throws InterruptedException {
        Rider rider = onDuty("13700000012");
        // The check's photo was due at once and never came.
        backend.startSpotCheck(rider.id, 0);
        // Sleeps past a full second, so a deadline counted in seconds has surely passed before the
        // screen loads.
        Thread.sleep(1100);
        MainActivity activity = openMain(rider);
        View tab = tab(activity);
        waitFor("the limit notice", () -> tab.findViewById(R.id.rl_limited).getVisibility() == View.VISIBLE);
        // The notice replaces the order list rather than sitting on top of it.
        assertEquals(View.GONE, tab.findViewById(R.id.rv_new_order).getVisibility());
        assertEquals("将被限制接单3天", text(tab, R.id.tv_3));
    }
}
