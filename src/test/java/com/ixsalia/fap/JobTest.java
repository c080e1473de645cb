package com.ixsalia.fap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.app.SPConfigs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
    }

    /** A new approved rider with this app logged in as them, as LoginCodeActivity leaves it. */
    protected Rider loggedIn(String mobile) {
        Rider rider = backend.addRider(mobile, "123456");
        String[] session = backend.signIn(rider);
        SPUtils.getInstance().put(SPConfigs.TOKEN, session[0]);
        SPUtils.getInstance().put(SPConfigs.APP_CERT, session[1]);
        SPUtils.getInstance().put(SPConfigs.USER_ID, rider.id);
        SPUtils.getInstance().put(SPConfigs.MOBILE, mobile);
        return rider;
    }

    /** Opens the screen the way the app does, with the extras its callers pass. */
    protected <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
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

    /** The screen that was started last (from the activity or the application), or null. */
    protected static String startedScreen(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(activity.getApplication()).peekNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
