/*
 * Drives the order detail screen under Robolectric through a rider's order, from grabbing to
 * finishing, and also covers cancelling, transferring, answering a dispatch, navigation, sharing
 * and the store guide. Each test adds orders to the shared backend and sets their fields directly
 * to reach the wanted state. It then opens the screen with the order id and waits until the order
 * number shows before acting. Taps and synthetic drags stand in for the rider, and dialogs are
 * answered through question and confirm. Assertions read the same Order and Rider objects the test
 * built, so they expect the backend to update those objects in place.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.OrderDetailPriceBean;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.view.info.SystemDispatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailActivityTest extends JobTest {

    /**
     * Runs before each test. Besides choosing the button layout, it grants fine, coarse and
     * background location on the shadow application and switches the GPS provider on, so every
     * screen opened later finds location permitted. Tests that need an actual position still set
     * one with at.
     */
    @Before
    public void device() {
        // The plain buttons, not the slide bar (the drawer's switch; kept across tests).
        GlobalModel.slide = "0";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Logs the rider in through loggedIn and marks it on duty with workStatus 1; the pickup tab
     * tests set 0 to get the off-duty refusal.
     */
    private Rider onDuty(String mobile) {
        Rider rider = loggedIn(mobile);
        rider.workStatus = 1;
        return rider;
    }

    /**
     * A pool order: no rider id is set, so it is open to grabbing. Its store is at 30.0, 120.0,
     * the same point the tests pass to at, and its receiver is at 30.01, 120.01. The income "8.50"
     * is what grabBySliding expects to see as ¥8.50.
     */
    private Order poolOrder() {
        return backend.addOrder(new Order().shop("s1", "老王面馆").from("人民路1号", 30.0, 120.0)
                .to("解放路9号", 30.01, 120.01).income("8.50"));
    }

    /** A pool order the rider has grabbed (or is carrying, when delivering). */
    private Order held(Rider rider, boolean delivering) {
        Order order = poolOrder();
        order.riderId = rider.id;
        // TAKEN means grabbed but not yet picked up; DELIVERING means carried, which
        // cancelAnOrderNotYetPickedUp shows hides the cancel button.
        order.status = delivering ? Order.DELIVERING : Order.TAKEN;
        // Stored in seconds, not milliseconds.
        order.grabbedAt = System.currentTimeMillis() / 1000;
        // Only a carried order gets a pickup time, equal to its grab time; a TAKEN order leaves
        // takenAt unset.
        if (delivering) order.takenAt = order.grabbedAt;
        return order;
    }

    /** Opened from a list row: the row's order id is the only extra. */
    private OrderDetailActivity detail(Order order) {
        return detail(order, new Bundle());
    }

    /**
     * Puts the order id into the given bundle, so a caller's own extras such as is_high_opinion
     * travel with it. It then opens the screen and waits until tv_order_no exists and shows this
     * order's number. That number is what marks the detail as loaded, and a screen that refuses
     * the order never gets there, which is why aGrabTooLateIsRefusedAndTheScreenStays opens its
     * second screen without this helper.
     */
    private OrderDetailActivity detail(Order order, Bundle extras) {
        extras.putString("order_id", order.id);
        OrderDetailActivity activity = open(OrderDetailActivity.class, extras);
        waitFor("the detail", () -> activity.findViewById(R.id.tv_order_no) != null
                && order.number.equals(text(activity, R.id.tv_order_no)));
        return activity;
    }

    /**
     * True only for VISIBLE: INVISIBLE and GONE both count as hidden. The parents' visibility is
     * not checked, unlike isShown in answerADispatch.
     */
    private static boolean shown(OrderDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The newest question showing (a loading spinner may have come up after it), or null. */
    private static Dialog question() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back and takes the first one still showing that has a
        // tv_message view; a dialog without it, such as a spinner, is passed over.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null) return dialog;
        }
        return null;
    }

    /** Confirms the question on top after checking what it asks. */
    private static void confirm(String message) {
        Dialog dialog = question();
        assertNotNull("a dialog asking: " + message, dialog);
        // The text must match exactly, newline included, so any change in wording fails here
        // rather than at a later wait.
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /** The rider taps the same button again a moment later (a second tap within 1 s is dropped). */
    private static void clickAgain(View view) {
        try {
            // A full second of real time on the test thread. With a shorter pause the second tap
            // would be dropped and the wait that follows would never see its state. An interrupt
            // is rethrown unchecked so callers need not declare it.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        click(view);
    }

    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toastText()));
    }

    /** The rider drags the bar's handle to the end of its track and lets go; it slides back. */
    private static void slide(View bar) {
        // Measures and lays the bar out at 1000 by 100 px, so the touch coordinates below fall on
        // a track of known width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        long t = SystemClock.uptimeMillis();
        // Goes down at x 20, near the start of the track. It then moves right in ten steps of 100
        // px up to 1000 with rising event times, and lets go at the far end 1100 ms after the
        // down.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int x = 100; x <= 1000; x += 100) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 1000, 20, 0));
        idle();
        // The handle slides back as the screen redraws.
        for (int i = 0; i < 50; i++) {
            SystemClock.sleep(20);
            bar.computeScroll();
        }
        idle();
    }

    @Test
    public void grabBySliding() {
        Rider rider = onDuty("13500000001");
        Order order = poolOrder();
        // Set after the @Before reset and before the screen opens, so this screen shows the slide
        // bar instead of the grab button.
        GlobalModel.slide = "1";
        OrderDetailActivity activity = detail(order);
        assertTrue(shown(activity, R.id.seekBar));
        assertEquals("抢单", text(activity, R.id.tv_orderAmount));
        assertEquals("¥8.50", text(activity, R.id.tv_price_total));

        slide(activity.findViewById(R.id.sdh_slideview));
        // The screen closing is the sign that the grab went through; the order then belongs to
        // this rider with status TAKEN.
        waitFor("the grab", activity::isFinishing);
        assertEquals(rider.id, order.riderId);
        assertEquals(Order.TAKEN, order.status);
    }

    @Test
    public void aGrabTooLateIsRefusedAndTheScreenStays() {
        onDuty("13500000002");
        Rider other = backend.addRider("13500000003", "123456");
        Order order = poolOrder();
        OrderDetailActivity activity = detail(order);
        assertEquals(activity.getString(R.string.grab_order), text(activity, R.id.btn_grab));
        // The order is handed to another rider only after the screen has loaded, so the screen
        // still offers the grab when it is tapped.
        order.riderId = other.id;
        order.status = Order.TAKEN;

        click(activity.findViewById(R.id.btn_grab));
        waitForToast("手慢了，订单已被抢走");
        assertFalse(activity.isFinishing());
        // Reopened, the order is no longer offered to this rider.
        Bundle extras = new Bundle();
        extras.putString("order_id", order.id);
        // Opened without detail, since detail would wait for an order number that never shows;
        // tv_order_no stays absent when the order is refused.
        OrderDetailActivity again = open(OrderDetailActivity.class, extras);
        waitForToast("订单不存在或已被其他骑手接单");
        assertNull(again.findViewById(R.id.tv_order_no));
    }

    /** At the store, then picked up: the order moves on to delivery and the screen closes. */
    @Test
    public void arriveAtTheStoreThenPickUp() {
        Rider rider = onDuty("13500000004");
        // The stored switch_to_store flag set to 1 is what makes the first step the arrival at the
        // store, labelled 已到店.
        SPUtils.getInstance().put("switch_to_store", 1);
        Order order = held(rider, false);
        // The rider stands at the store's own coordinates.
        at(30.0, 120.0);
        OrderDetailActivity activity = detail(order);
        assertEquals("已到店", text(activity, R.id.btn_grab));

        click(activity.findViewById(R.id.btn_grab));
        confirm("确认已到店了吗？");
        waitFor("arrival reported", () -> text(activity, R.id.btn_grab).equals("已取货"));
        assertTrue(order.toStoreAt > 0);

        // clickAgain because the same button was tapped less than a second before; its label has
        // already changed to the pickup step.
        clickAgain(activity.findViewById(R.id.btn_grab));
        confirm("请确认您已经取货了吗？");
        waitFor("picked up", activity::isFinishing);
        assertEquals(Order.DELIVERING, order.status);
    }

    /** Arrived at the receiver (far from it, the rider is warned), then done: by sliding the bar. */
    @Test
    public void arriveAtTheReceiverThenFinish() {
        Rider rider = onDuty("13500000005");
        // With switch_delivered set, the first slide reports arrival at the receiver.
        // delivery_distance 500 is the same 500 that the warning checked below quotes.
        SPUtils.getInstance().put("switch_delivered", 1);
        SPUtils.getInstance().put("delivery_distance", 500);
        GlobalModel.slide = "1";
        Order order = held(rider, true);
        // From the delivery list, for an order the customer rated well.
        Bundle extras = new Bundle();
        extras.putInt("is_high_opinion", 1);
        OrderDetailActivity activity = detail(order, extras);
        View bar = activity.findViewById(R.id.sdh_slideview);
        assertEquals(activity.getString(R.string.arrived), text(activity, R.id.tv_orderAmount));
        // Without a position nothing is sent.
        slide(bar);
        waitForToast("没有定位结果，请检查定位结果是否准确");
        assertNull(question());

        // The store's point is about 1.47 km from the receiver's. 0.01 degree of latitude is about
        // 1.11 km and 0.01 degree of longitude at 30 degrees is about 0.96 km, so the distance is
        // well over 500 m and the warning comes up.
        at(30.0, 120.0);
        slide(bar);
        confirm("当前位置距离收货位置超过500米\n确认已送达了吗？");
        waitFor("arrival reported", () -> text(activity, R.id.tv_orderAmount).equals(activity.getString(R.string.order_done)));
        assertTrue(order.deliveredAt > 0);

        slide(bar);
        confirm("确认已完成了吗？");
        waitFor("finished", activity::isFinishing);
        assertEquals(Order.DONE, order.status);
        // The history opens, where the rider sends the good-rating photo.
        assertEquals(HistoryOrderActivity.class.getName(), startedScreen(activity));
    }

    /** The map marks the rider's other orders: to pick up at the store, on their way at the receiver. */
    @Test
    public void theRidersOtherOrdersOnTheMap() {
        Rider rider = onDuty("13500000015");
        Order shown = held(rider, false);
        Order toPickUp = held(rider, false);
        Order onItsWay = held(rider, true);
        // A pool order that belongs to no rider, which must not appear among the marks.
        poolOrder();
        OrderDetailActivity activity = detail(shown);
        OrderDetailViewModel model = ViewModelProviders.of(activity).get(OrderDetailViewModel.class);
        waitFor("the marks", () -> model.allLaLoLiveData.getValue() != null);
        // Keyed by order id, so comparing whole maps fails on a missing, extra or differently
        // marked order. Order ids are strings while the marks carry ints, hence Integer.valueOf
        // below.
        Map<Integer, String> marks = new HashMap<>();
        for (AllLaLoBean mark : model.allLaLoLiveData.getValue().getData()) marks.put(mark.getOrder_id(), mark.getStatus());
        Map<Integer, String> expected = new HashMap<>();
        // Both TAKEN orders, the shown one included, are expected as "2", and the DELIVERING one
        // as "6".
        expected.put(Integer.valueOf(shown.id), "2");
        expected.put(Integer.valueOf(toPickUp.id), "2");
        expected.put(Integer.valueOf(onItsWay.id), "6");
        assertEquals(expected, marks);
    }

    /** With the platform's pickup-photo switch on (info.basic), picking up starts with a photo. */
    @Test
    public void pickUpWithAPhoto() throws Exception {
        Rider rider = onDuty("13500000014");
        Order order = held(rider, false);
        // The switch is set on the backend and turned off again in finally, so it does not stay on
        // if an assertion fails.
        backend.setting("take_order_photo_switch", 1);
        try {
            at(30.0, 120.0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            OrderDetailActivity activity = detail(order);
            RegisterViewModel basic = ViewModelProviders.of(activity).get(RegisterViewModel.class);
            // Waiting for this response first means the pickup-photo switch is known before the
            // tap.
            waitFor("the switches", () -> basic.basicLiveData.getValue() != null);

            click(activity.findViewById(R.id.btn_grab));
            // The camera intent is only recorded by the shadow, not run, so the test plays the
            // camera's part.
            ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // A few bytes go into the file MatisseCamera names as the result path. The result is
            // then delivered with an empty intent, so the picture can only come from that file.
            try (FileOutputStream out = new FileOutputStream(MatisseCamera.obtainPathResult())) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 9, 9});
            }
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
            // The photo is kept on the order first, and only then does the pickup question appear.
            waitFor("the photo kept", () -> !order.pickupPhoto.isEmpty());
            waitFor("the pickup question", () -> question() != null);
            confirm("请确认您已经取货了吗？");
            waitFor("picked up", activity::isFinishing);
            assertEquals(Order.DELIVERING, order.status);
        } finally {
            backend.setting("take_order_photo_switch", 0);
        }
    }

    @Test
    public void cancelAnOrderNotYetPickedUp() {
        Rider rider = onDuty("13500000006");
        Order order = held(rider, false);
        OrderDetailActivity activity = detail(order);
        assertTrue(shown(activity, R.id.btn_cancel_order));

        click(activity.findViewById(R.id.btn_cancel_order));
        confirm("确认取消该订单吗？");
        waitFor("cancelled", activity::isFinishing);
        assertEquals(Order.CANCELLED, order.status);

        // Once picked up it can no longer be given up.
        Order carried = held(rider, true);
        assertFalse(shown(detail(carried), R.id.btn_cancel_order));
    }

    /** A help-shift order (type 5) shows its own detail and may be given up until the rider arrives. */
    @Test
    public void helpShiftOrder() {
        Rider rider = onDuty("13500000016");
        Order order = held(rider, true);
        // Type 5 is set after held, so the order is already DELIVERING. Unlike the plain order in
        // cancelAnOrderNotYetPickedUp, it can still be cancelled.
        order.type = 5;
        // 90 minutes is shown split into 1 hour and 30 minutes.
        order.deliveryMinutes = 90;
        OrderDetailActivity activity = detail(order);
        assertEquals("1小时30分钟", text(activity, R.id.tv_time_ban));
        assertEquals("尽快办理", text(activity, R.id.tv_time));
        assertEquals("拍照到达", text(activity, R.id.btn_grab));

        click(activity.findViewById(R.id.btn_cancel_order));
        confirm("确认取消该订单吗？");
        waitFor("cancelled", activity::isFinishing);
        assertEquals(Order.CANCELLED, order.status);
    }

    /** Offer to a named rider, raise the reward, withdraw; then offer to all and another rider takes it. */
    @Test
    public void transferAnOrder() {
        Rider rider = onDuty("13500000007");
        Rider taker = backend.addRider("13500000008", "123456");
        // addRider does not go through onDuty, so the taker is put on duty by hand.
        taker.workStatus = 1;
        Order order = held(rider, false);
        OrderDetailActivity activity = detail(order);
        assertEquals("转单", text(activity, R.id.btn_transfer));

        click(activity.findViewById(R.id.btn_transfer));
        Dialog transfer = shownDialog();
        ((EditText) transfer.findViewById(R.id.edt_money)).setText("99999");
        click(transfer.findViewById(R.id.tv_positive));
        waitForToast("接收骑手不存在");
        assertEquals(0, order.transferFrom);

        clickAgain(activity.findViewById(R.id.btn_transfer));
        transfer = shownDialog();
        ((EditText) transfer.findViewById(R.id.edt_money)).setText(String.valueOf(taker.id));
        click(transfer.findViewById(R.id.tv_positive));
        waitFor("the offer", () -> text(activity, R.id.btn_transfer).equals("取消转单"));
        assertEquals(rider.id, order.transferFrom);
        assertEquals(taker.id, order.transferTo);
        assertTrue(shown(activity, R.id.btn_add_fee));
        assertFalse(shown(activity, R.id.btn_cancel_order));

        click(activity.findViewById(R.id.btn_add_fee));
        Dialog reward = shownDialog();
        ((EditText) reward.findViewById(R.id.edt_money)).setText("3");
        click(reward.findViewById(R.id.tv_positive));
        waitForToast("加价成功");
        assertEquals("3.00", order.transferReward);
        waitFor("the reward shown", () -> rewardShown(activity, "3.00"));

        clickAgain(activity.findViewById(R.id.btn_transfer));
        confirm("确认取消转单?");
        waitFor("withdrawn", () -> text(activity, R.id.btn_transfer).equals("转单"));
        assertEquals(0, order.transferFrom);

        // Offered to all: the other rider's detail offers to take it over.
        clickAgain(activity.findViewById(R.id.btn_transfer));
        // Confirming with the field left empty offers the order to all riders; transferFrom set to
        // this rider marks that open offer.
        click(shownDialog().findViewById(R.id.tv_positive));
        waitFor("the open offer", () -> order.transferFrom == rider.id);
        // Logging in a third rider makes the next screen theirs; the named taker from before is
        // not the one who takes the order.
        Rider third = onDuty("13500000009");
        OrderDetailActivity theirs = detail(order);
        assertEquals("接收转单", text(theirs, R.id.btn_transfer));
        // The one-second pause is kept even for this screen's first tap, which comes right after
        // the confirm tap on the other screen.
        clickAgain(theirs.findViewById(R.id.btn_transfer));
        confirm("确认接收转单?");
        waitFor("taken over", () -> order.riderId == third.id);
        waitFor("the taker's buttons", () -> text(theirs, R.id.btn_grab).equals("已取货"));
    }

    /**
     * Scans the price rows for the reward row with exactly this amount. Every row is cast to
     * OrderDetailPriceBean, so the list is expected to hold only those.
     */
    private static boolean rewardShown(OrderDetailActivity activity, String amount) {
        RecyclerView prices = activity.findViewById(R.id.rv_price);
        for (Object row : ((BaseQuickAdapter<?, ?>) prices.getAdapter()).getData()) {
            OrderDetailPriceBean price = (OrderDetailPriceBean) row;
            if ("转单悬赏".equals(price.getName()) && amount.equals(price.getPrice())) return true;
        }
        return false;
    }

    /** Opened from the auto-dispatch list: refuse it, or take it. */
    @Test
    public void answerADispatch() {
        Rider rider = onDuty("13500000010");
        Order refused = poolOrder();
        Order taken = poolOrder();
        // Both pool orders are dispatched to this rider, so the dispatch list holds two rows.
        backend.dispatchOrder(refused.id, rider.id);
        backend.dispatchOrder(taken.id, rider.id);

        OrderDetailActivity first = fromDispatchList(0);
        // isShown also needs every parent visible, unlike shown.
        assertTrue(first.findViewById(R.id.btn_refuse).isShown());
        assertFalse(first.findViewById(R.id.btn_grab).isShown());
        click(first.findViewById(R.id.btn_refuse));
        confirm("拒绝后派单率降低，再考虑一下?");
        waitFor("refused", first::isFinishing);
        // Refusing leaves the order with neither a dispatch target nor a rider.
        assertEquals(0, refused.dispatchTo);
        assertEquals(0, refused.riderId);

        // Row 0 again: the refused order has left the list, and the number check below makes sure
        // the remaining row is the order to take.
        OrderDetailActivity second = fromDispatchList(0);
        assertEquals(taken.number, text(second, R.id.tv_order_no));
        click(second.findViewById(R.id.btn_confirm));
        waitFor("taken", second::isFinishing);
        assertEquals(rider.id, taken.riderId);
    }

    /**
     * Opens the dispatch list and waits until it has a row at position. It lays the list out at
     * 480 by 8000 px so that row has a view holder to click. The started intent is only recorded
     * by the shadow, so the detail is opened by hand with all of its extras. It counts as loaded
     * once its number matches backend.order for the intent's order_id.
     */
    private OrderDetailActivity fromDispatchList(int position) {
        SystemDispatchActivity list = open(SystemDispatchActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.ry_dispatch_list);
        waitFor("the dispatch list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(list.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailActivity activity = open(OrderDetailActivity.class, intent.getExtras());
        String id = intent.getStringExtra("order_id");
        waitFor("the detail", () -> activity.findViewById(R.id.tv_order_no) != null
                && backend.order(id).number.equals(text(activity, R.id.tv_order_no)));
        return activity;
    }

    /** No map app is installed: the rider is told so for either choice. */
    @Test
    public void navigationWithoutAMapApp() {
        Rider rider = onDuty("13500000011");
        OrderDetailActivity activity = detail(held(rider, false));
        click(activity.findViewById(R.id.iv_navigation_list));
        click(shownDialog().findViewById(R.id.tv_first));
        waitForToast("你尚未安装百度地图");
        // clickAgain because the icon was tapped less than a second before.
        clickAgain(activity.findViewById(R.id.iv_navigation_list));
        click(shownDialog().findViewById(R.id.tv_second));
        waitForToast("你尚未安装高德地图");
    }

    /** The recommend entry shows the rider's share QR; the store guide opens with the store's notes. */
    @Test
    public void shareQrAndStoreGuide() {
        Rider rider = onDuty("13500000012");
        Order order = held(rider, false);
        Map<String, Object> guideNote = new HashMap<>();
        guideNote.put("text", "从侧门进入，取餐台在左手边");
        // An empty image list, with which the guide is expected to hide its picture area.
        guideNote.put("image", new ArrayList<>());
        order.set("shop_guide_info", new ArrayList<>(Collections.singletonList(guideNote)));
        at(30.0, 120.0);
        OrderDetailActivity activity = detail(order);

        ShareViewModel share = ViewModelProviders.of(activity).get(ShareViewModel.class);
        // The share response is awaited before the recommend tap, so the QR dialog opens with the
        // link already loaded.
        waitFor("the share link", () -> share.shareLiveData.getValue() != null);
        click(activity.findViewById(R.id.iv_recommend));
        waitFor("the QR", () -> shownDialog() != null);
        ImageView qr = shownDialog().findViewById(R.id.iv_qr_code);
        assertNotNull(qr.getDrawable());

        DaoDianZyActivity guide = openGuide(activity);
        assertEquals("从侧门进入，取餐台在左手边", ((TextView) guide.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.GONE, guide.findViewById(R.id.ll_pic).getVisibility());
    }

    /**
     * Taps bt_zy and opens the guide from the recorded intent's extras, since the shadow only
     * records the start.
     */
    private DaoDianZyActivity openGuide(OrderDetailActivity activity) {
        click(activity.findViewById(R.id.bt_zy));
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        return open(DaoDianZyActivity.class, intent.getExtras());
    }

    /** A store guide entry with no "image" list at all shows along with the other entry. */
    @Test
    public void storeGuideWithAnEntryWithoutImages() {
        Rider rider = onDuty("13500000013");
        Order order = held(rider, false);
        Map<String, Object> door = new HashMap<>();
        door.put("text", "从侧门进入");
        door.put("image", new ArrayList<>());
        Map<String, Object> counter = new HashMap<>();
        // This entry has no image key at all, unlike the first with its empty list; both entries
        // still show, one in each message view.
        counter.put("text", "取餐台在左手边");
        order.set("shop_guide_info", new ArrayList<>(List.of(door, counter)));
        at(30.0, 120.0);
        OrderDetailActivity activity = detail(order);

        DaoDianZyActivity guide = openGuide(activity);
        assertEquals("从侧门进入", ((TextView) guide.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("取餐台在左手边", ((TextView) guide.findViewById(R.id.tv_message2)).getText().toString());
    }
}
