package com.ixsalia.fap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.app.SPConfigs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    protected BackendServer backend;

    @Before
    public void freshInstall() {
        backend = BackendServer.start();
        // SPUtils keeps its preferences across tests.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put(SPConfigs.PRIVATE_TIP_SHOW, 1);
        SPUtils.getInstance().put(SPConfigs.IS_FIRST_USE, false);
        // No toast of an earlier test counts as this one's (see toastText).
        com.blankj.utilcode.util.ToastUtils.cancel();
        // Nor does a click of an earlier test make this one's first click a repeat (Utils.isFastClick).
        com.ixsalia.fap.utils.Utils.isFastClick(Integer.MIN_VALUE);
        // The app's sounds (res/raw) play through MediaPlayer, which Robolectric only plays with
        // media info for each source.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        // FileProvider caches the folders of the first test's install; each test has its own.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new approved rider with this app logged in as them, as LoginCodeActivity leaves it. */
    protected Rider loggedIn(String mobile) {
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
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Screens this test opened; closed after it, so none stays subscribed to app events (EventBus). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    /** Runs the main looper until the condition holds, for up to 10 s of real time. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the click's work run (ButterKnife's debouncing included). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The dialog on top, or null when none is showing. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The text of the last toast ToastUtils made, or null. It shows one in the top screen's window
     * while a screen is open (not seen by ShadowToast), so this reads the toast's own view.
     */
    protected static String toastText() {
        try {
            java.lang.reflect.Field last = com.blankj.utilcode.util.ToastUtils.class.getDeclaredField("sWeakToast");
            last.setAccessible(true);
            java.lang.ref.WeakReference<?> ref = (java.lang.ref.WeakReference<?>) last.get(null);
            Object toast = ref == null ? null : ref.get();
            if (toast == null) return null;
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
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(activity.getApplication()).peekNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
