/*
 * Shared base for tests of the main screen's order tabs, built on JobTest's backend and helpers. A
 * test calls onDuty first, then held for each order, then openMain. It acts on rows through list,
 * row, slide, confirm, enterCode and dialogWith, and each of these waits until the app shows what
 * it needs. The process-wide state these helpers change is saved when the test object is built or
 * a setting is first changed: platform settings, GlobalModel.slide, the location helper and a
 * running socket service. restore puts all of it back after each test. Slides are paced in real
 * time because the app drops a repeated action within a second.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.utils.LocationHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pickup and delivery tabs of the main screen: a rider on duty at a known position holding
 * orders, the rows' slide bars and buttons, their confirm dialogs, the camera and the push socket.
 */
public abstract class HeldOrdersTest extends JobTest {

    /**
     * The rider's position fix and every held order's receiver share these coordinates, so the
     * rider always stands at the receiver.
     */
    private static final double RECEIVER_LAT = 30.2841, RECEIVER_LON = 120.1651;

    protected Rider rider;
    protected MainActivity main;
    /**
     * Keeps the first value seen for each key, in insertion order, so restore writes back the
     * state from before the test even when a key is set twice.
     */
    private final Map<String, Object> changedSettings = new LinkedHashMap<>();
    /**
     * Wall-clock milliseconds of the last slide, read by pace; 0 until the first slide.
     */
    private long lastAction;
    /**
     * The ToastUtils toast that already existed when the rider went on duty. toast() treats it as
     * no toast.
     */
    private Object toastBefore;
    /**
     * Set only by runSocketService; null means there is no service to destroy.
     */
    private ServiceController<SocketService> socketService;
    /**
     * Field initializers run once per test instance, before any test code, so these two hold the
     * values from before this test.
     */
    private final String slideBefore = GlobalModel.slide;
    private final LocationHelper locationBefore = AppConfig.locationHelper;

    /** Platform switches and the app's process-wide state go back to what they were for the next test. */
    @After
    public void restore() {
        // Each changed setting gets back the value it had before its first change in this test.
        for (Map.Entry<String, Object> e : changedSettings.entrySet()) backend.setting(e.getKey(), e.getValue());
        GlobalModel.slide = slideBefore;
        if (socketService != null) socketService.destroy();
        // A different helper means one was put in place during the test, as onDuty's initLocation
        // call does. It is stopped before the earlier reference is restored.
        if (AppConfig.locationHelper != locationBefore) {
            AppConfig.locationHelper.stop();
            AppConfig.locationHelper = locationBefore;
        }
    }

    protected void setting(String key, Object value) {
        // Only the first change records the old value; setting the same key again leaves the
        // original in place.
        if (!changedSettings.containsKey(key)) changedSettings.put(key, backend.setting(key));
        backend.setting(key, value);
    }

    /**
     * A logged-in rider on duty with a resident area set, their app's switches stored as the login
     * leaves them, at a position fix.
     */
    protected Rider onDuty(String mobile) {
        rider = loggedIn(mobile);
        // Taken right after login, so toasts the login made are not reported by toast().
        toastBefore = lastToast();
        // These fields are changed on the backend's rider object, and the app sees them on its
        // next request.
        rider.workStatus = 1;
        rider.isArea = 1;
        // What the app's start does once the privacy agreement is accepted (the test accepted it
        // after this app had started): the location client runs.
        AppConfig.initLocation();
        SPUtils.getInstance().put("is_working", 1);
        // Both switches are copied from the backend's settings, so the app starts with the
        // platform's values. parseInt of their text form fails the test here unless each is a
        // whole number.
        SPUtils.getInstance().put("switch_to_store", Integer.parseInt(String.valueOf(backend.setting("order_tostore_confirm"))));
        SPUtils.getInstance().put("switch_delivered", Integer.parseInt(String.valueOf(backend.setting("dispatch_delivered"))));
        // The fix is fed to the platform's location manager, and the permissions granted below let
        // the app read it and use the camera.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(RECEIVER_LAT);
        fix.setLongitude(RECEIVER_LON);
        fix.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.FOREGROUND_SERVICE);
        return rider;
    }

    /** An order the rider holds in this status: the store 1.4 km off, the receiver where the rider is. */
    protected Order held(int status) {
        Order order = backend.addOrder(new Order().shop("s1", "鲜果店").from("文三路 1 号", 30.2741, 120.1551)
                .to("学院路 9 号", RECEIVER_LAT, RECEIVER_LON).income("6.50"));
        // The rider and status are set on the order the backend returned, before the screen loads
        // it.
        order.riderId = rider.id;
        order.status = status;
        return order;
    }

    /** The main screen with its tabs; the rows slide to confirm, as the platform's slide_switch "1" sets. */
    protected MainActivity openMain() {
        // Set before the activity is created so the rows are built with slide bars; restore puts
        // the earlier value back.
        GlobalModel.slide = "1";
        main = open(MainActivity.class, null);
        // The lists that the opening's replies reload come back before the rows are acted on.
        settle();
        return main;
    }

    /** The delivery time shown on the tab for an order in this status that the rider offers for transfer, 90 s past its time. */
    protected String transferOfferOverdueBy90Seconds(int status, Class<? extends Fragment> tab) {
        Order order = held(status);
        // transferFrom marks the rider as offering the order. paidAt moves back by the delivery
        // time plus 90 s; for example, 30 minutes moves it back 1890 s, so the deadline passed 90
        // s ago.
        order.transferFrom = rider.id;
        order.paidAt -= order.deliveryMinutes * 60L + 90;
        openMain();
        return text(row(list(tab), order, "取消转单"), R.id.tv_time_delivery_out);
    }

    protected RecyclerView list(Class<? extends Fragment> tab) {
        // The tab's fragment and its view exist only once the main screen has created them, so
        // both are waited for.
        waitFor("tab " + tab.getSimpleName(), () -> tab(tab) != null && tab(tab).getView() != null);
        return tab(tab).getView().findViewById(R.id.rv);
    }

    /**
     * The first attached fragment of the class, or null while there is none.
     */
    private Fragment tab(Class<? extends Fragment> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f;
        }
        return null;
    }

    /** The row of the order once it shows with this text on its slide bar. */
    protected View row(RecyclerView list, Order order, String action) {
        View[] found = {null};
        // Each poll starts from null and keeps the last child that matches. A row whose bar still
        // shows another step's text does not match. Order numbers are matched with contains, not
        // equality.
        waitFor("row of " + order.number + " with " + action, () -> {
            found[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView id = child.findViewById(R.id.tv_order_id);
                TextView bar = child.findViewById(R.id.tv_orderAmount);
                if (id != null && id.getText().toString().contains(order.number) && bar != null
                        && action.equals(bar.getText().toString())) {
                    found[0] = child;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static boolean shows(RecyclerView list, Order order) {
        // Only children laid out now are checked, so a row scrolled out of view counts as not
        // shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.tv_order_id);
            if (id != null && id.getText().toString().contains(order.number)) return true;
        }
        return false;
    }

    /** Drags the handle of the row's slide bar (sdh_slideview, or the one with this id) to the end. */
    protected void slide(View row, int barId) {
        // Waits until the app's one-second repeat guard has passed since the last slide.
        pace();
        ViewGroup bar = row.findViewById(barId);
        // The handle is the bar's last child, and the drag starts at its centre.
        View handle = bar.getChildAt(bar.getChildCount() - 1);
        float x = handle.getLeft() + handle.getWidth() / 2f, y = handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each a tenth of the bar's width further, end a full bar width to
        // the right of the start. The up event follows at 110 ms.
        for (int i = 1; i <= 10; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + bar.getWidth() * i / 10f, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + bar.getWidth(), y, 0));
        // Runs what the release posted, such as the confirm dialog.
        idle();
        // The frames that draw the handle sliding back to its start.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll is called after each 16 ms step, so the bar's scroll keeps pace with
            // the advanced clock; 60 steps cover 960 ms.
            bar.computeScroll();
        }
        // Real time, not looper time, because the app's repeat guard measures real time.
        lastAction = System.currentTimeMillis();
    }

    /** The app drops a repeated action on the same view within a second of real time. */
    private void pace() {
        // 1100 ms leaves 100 ms of margin over the second. A slide 300 ms ago waits 800 ms, and
        // the first slide, with lastAction at 0, never waits.
        long wait = lastAction + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of sliding too early.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The showing dialog that has this view (loading dialogs come and go on top of the others). */
    protected static Dialog dialogWith(int viewId) {
        waitFor("a dialog with " + viewId, () -> find(viewId) != null);
        return find(viewId);
    }

    private static Dialog find(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, skipping dismissed dialogs, so a confirm or code dialog is found
        // even with a loading dialog shown over it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        return null;
    }

    /** Confirms the confirm dialog on top once it asks this question. */
    protected static void confirm(String question) {
        // Matching the message too means a confirm asking another question is never clicked.
        waitFor("a dialog asking " + question, () -> find(R.id.tv_confirm) != null && question.equals(
                ((TextView) find(R.id.tv_confirm).findViewById(R.id.tv_message)).getText().toString()));
        click(find(R.id.tv_confirm).findViewById(R.id.tv_confirm));
    }

    /** Types the customer's code into the code dialog (its title asks for it) and confirms it. */
    protected static void enterCode(String title, String code) {
        Dialog dialog = dialogWith(R.id.v_code);
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The first EditText found depth first in the dialog's window receives the code.
        editText(dialog.getWindow().getDecorView()).setText(code);
        click(dialog.findViewById(R.id.tv_positive));
    }

    private static EditText editText(View view) {
        // Depth first: the view itself, then the first match among its children in order, or null
        // when there is none.
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The camera the app opened takes a photo into the file it named and returns. */
    protected void takePhoto() {
        // Answers the camera request of the main activity.
        takePhoto(main);
    }

    /** Runs the push socket service the main screen asked Android to start. */
    protected void runSocketService() {
        Intent asked;
        // The main screen must already have asked for the socket service. Intents for other
        // services ahead of it are taken and dropped.
        do {
            asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!SocketService.class.getName().equals(asked.getComponent().getClassName()));
        // Built from the intent the screen sent, then created and given one start command with
        // start id 1.
        socketService = Robolectric.buildService(SocketService.class, asked).create().startCommand(0, 1);
    }

    /**
     * The text of the latest toast the app made with ToastUtils in this test, or null. ToastUtils
     * draws it in its own view (kept in its last toast), which Robolectric's toast record misses.
     */
    protected String toast() {
        Object last = lastToast();
        // An identity comparison: the same toast object that existed at duty start counts as no
        // new toast.
        return last == toastBefore ? null : toastText(last);
    }
}
