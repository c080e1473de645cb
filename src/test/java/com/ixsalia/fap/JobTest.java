/*
 * Gives each job test a running backend and a freshly reset app state, then offers helpers to open
 * screens, drive them and read what they show. Screens are opened through open(), which records
 * each controller so closeScreens() can tear them down after the test; waitFor() and settle() pump
 * the main looper while replies arrive on other threads. The static helpers fake the phone's side:
 * sound, location fixes, permissions, the picture picker and the camera, plus reflective reads of
 * the last toast.
 */
package com.ixsalia.fap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.utils.matisse.MatisseCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Rider;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend's replacement runs, each test starts as a fresh install that
 * has accepted the privacy agreement, and the app talks to the backend for real (its answers come
 * back on OkHttp's threads, so tests wait for them with {@link #waitFor}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /**
     * Set in freshInstall before each test; loggedIn and settle read it.
     */
    protected BackendServer backend;

    @Before
    public void freshInstall() {
        backend = BackendServer.start();
        // SPUtils keeps its preferences across tests.
        SPUtils.getInstance().clear();
        // Only these two flags are put back after the clear, giving an install that has accepted
        // the agreement; every other key starts absent.
        SPUtils.getInstance().put(SPConfigs.PRIVATE_TIP_SHOW, 1);
        SPUtils.getInstance().put(SPConfigs.IS_FIRST_USE, false);
        soundOn();
        // No toast of an earlier test counts as this one's (see toastText).
        com.blankj.utilcode.util.ToastUtils.cancel();
        // Nor does a click of an earlier test make this one's first click a repeat (Utils.isFastClick).
        com.ixsalia.fap.utils.Utils.isFastClick(Integer.MIN_VALUE);
        // FileProvider caches the folders of the first test's install; each test has its own.
        try {
            // Reflection on FileProvider's private static field sCache; if that field is missing
            // or renamed, setup fails with IllegalStateException instead of running on stale
            // folders.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new approved rider with this app logged in as them, as LoginCodeActivity leaves it. */
    protected Rider loggedIn(String mobile) {
        // Every rider gets the password "123456"; the session's first entry is kept as the token
        // and its second as the app certificate.
        Rider rider = backend.addRider(mobile, "123456");
        String[] session = backend.signIn(rider);
        SPUtils.getInstance().put(SPConfigs.TOKEN, session[0]);
        SPUtils.getInstance().put(SPConfigs.APP_CERT, session[1]);
        SPUtils.getInstance().put(SPConfigs.USER_ID, rider.id);
        SPUtils.getInstance().put(SPConfigs.MOBILE, mobile);
        // The switches that the login screen stores from info.basic and the drawer reads.
        SPUtils.getInstance().put(SPConfigs.IS_PING_AN, "0");
        SPUtils.getInstance().put(SPConfigs.IS_PARTY_MEMBER, "0");
        return rider;
    }

    /** Opens the screen the way the app does, with the extras its callers pass. */
    protected <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        // setup() brings the screen to resumed and visible; the controller is recorded before the
        // looper runs, so closeScreens still tears it down if later work throws.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Screens this test opened; closed after it, so none stays subscribed to app events (EventBus). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Pauses, stops and destroys each screen in opening order, so their teardown runs before
        // the next test starts.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    /** Runs the main looper until the condition holds, for up to 10 s of real time. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, because idle() never moves the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            // Checked after each idle, so a condition already true returns at once; the last check
            // comes after the deadline passes, just before fail.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The short sleep gives OkHttp's threads time to post their replies before the
                // next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lets the replies to what the app has asked arrive: runs the main looper until the backend has
     * had no request for half a second (a reply that left earlier would land over a later one).
     */
    protected void settle() {
        // Single-element arrays because the lambda cannot reassign captured locals; seen starts at
        // -1 so the first check always records a count and starts the quiet clock.
        int[] seen = {-1};
        long[] quietSince = {0};
        waitFor("the backend quiet", () -> {
            int now = backend.requests();
            if (now != seen[0]) {
                seen[0] = now;
                quietSince[0] = System.currentTimeMillis();
            }
            // Example: if the request count goes from 3 to 4 at 300 ms and then stays, the wait
            // ends just after 800 ms; a backend never quiet for 500 ms fails at the 10 s limit.
            return System.currentTimeMillis() - quietSince[0] > 500;
        });
    }

    protected static void idle() {
        // Runs only what is due now without moving the looper clock, so work posted with a delay
        // stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the click's work run (ButterKnife's debouncing included). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The dialog on top, or null when none is showing. */
    protected static Dialog shownDialog() {
        // Only the latest dialog is looked at: if it was dismissed, an older dialog still showing
        // behind it is not returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The text of the last toast ToastUtils made, or null. It shows one in the top screen's window
     * while a screen is open (not seen by ShadowToast), so this reads the toast's own view.
     */
    protected static String toastText() {
        return toastText(lastToast());
    }

    /** The last toast ToastUtils made (it keeps it), or null. */
    protected static Object lastToast() {
        try {
            // Reads ToastUtils' private static weak reference; the toast can be null once
            // collected, and a renamed field becomes IllegalStateException.
            java.lang.reflect.Field last = com.blankj.utilcode.util.ToastUtils.class.getDeclaredField("sWeakToast");
            last.setAccessible(true);
            java.lang.ref.WeakReference<?> ref = (java.lang.ref.WeakReference<?>) last.get(null);
            return ref == null ? null : ref.get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of a toast of ToastUtils (see lastToast), or null. */
    protected static String toastText(Object toast) {
        if (toast == null) return null;
        try {
            // The toast's view sits in the nested AbsToast class; its android.R.id.message
            // TextView holds the text, and a view without one gives null.
            java.lang.reflect.Field view = Class.forName("com.blankj.utilcode.util.ToastUtils$AbsToast")
                    .getDeclaredField("mToastView");
            view.setAccessible(true);
            android.widget.TextView message = ((View) view.get(toast)).findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen that was started last (from the activity or the application), or null. */
    protected static String startedScreen(Activity activity) {
        // peek leaves the intent in place, so repeated calls see the same start; starts made
        // through the application are looked at only when the activity has none.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(activity.getApplication()).peekNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the calling test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under root showing the text, or null. */
    public static View withText(View root, String text) {
        // Unlike AppStart's search, this compares the text untrimmed, includes hidden views and
        // returns the TextView itself, not a clickable parent.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row's view at the adapter position, once the list is laid out as on a screen. */
    public static View laidOutRow(RecyclerView list, int position) {
        // Fixed 480 by 8000 pixel bounds lay out as many rows as fit in 8000 pixels; a position
        // past them has no view holder and throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger dragged up over the refresh layout (at the end of its list), asking for more. */
    public static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        float x = 100, y = 400;
        // Starts at y 400 and moves up 30 pixels every 10 ms for ten steps, releasing at y 100 at
        // 120 ms: a 300-pixel upward drag.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /**
     * The phone's sound is on (muted, the app warns with a toast each time it would play one), and it
     * plays the app's sounds (res/raw) through MediaPlayer, which Robolectric only plays with media
     * info for each source.
     */
    public static void soundOn() {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // MediaInfo(200, 0) gives every source a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The phone has a fix here and the rider allows locating. */
    public static void phoneAt(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // Both location permissions are granted above; the fix, timestamped now, becomes the GPS
        // provider's last known location.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The phone has a fix here, and the app's locating (started after the privacy agreement) reads it. */
    public static void at(double lat, double lon) {
        phoneAt(lat, lon);
        AppConfig.initLocation();
        // Waits until the app's location value carries exactly this latitude, so the value must
        // reach it unchanged. Example: at(36.67, 116.99) returns once the latitude is 36.67.
        waitFor("a position", () -> MyApplication.appViewModel.locationLiveData.getValue() != null
                && MyApplication.appViewModel.locationLiveData.getValue().getLatitude() == lat);
    }

    /** The rider allows the camera and the album. */
    public static void allowPhotos(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the picture picker the screen opened with a small photo from the album. */
    public static void pickPhoto(Activity activity) {
        // Takes the next for-result start off the queue, so each call answers one request; any
        // other kind of start fails the test.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no picture picker was opened");
        }
        try {
            // A temp file in the screen's cache dir holding a few fixed bytes is returned as a
            // file Uri with RESULT_OK.
            File file = File.createTempFile("photo", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 7, 7});
            }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The camera the screen opened (it may open a moment later) takes a photo into the file it was given. */
    public static void takePhoto(Activity activity) {
        // Polls because the camera can start after a delay; peek keeps the request, so the get
        // below still finds it.
        waitFor("the camera", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            throw new AssertionError("no camera was opened");
        }
        // The bytes go to the path MatisseCamera reports, so the result Intent carries no data;
        // idle then lets the screen handle the result.
        try (FileOutputStream out = new FileOutputStream(MatisseCamera.obtainPathResult())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 5, 5});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();
    }
}
