/*
 * Runs the app inside Robolectric against a local backend and prints each screen's text, so the
 * app can be walked through from the command line. With a login mobile set, it seeds the shared
 * preferences and location before start-up and waits out the splash, then performs the requested
 * taps, following each newly started activity and showing dialog. idle() mixes simulated looper
 * time with real sleeps so replies arriving on other threads get handled, and started() consumes
 * the pending start intent to build the next screen.
 */
package com.ixsalia.fap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.view.main.GuideActivity;

import java.time.Duration;

import backend.BackendServer;
import backend.Rider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): with the backend's replacement running, Robolectric starts
 * MyApplication and GuideActivity the way the launcher does and prints what the screen shows.
 * -Dtap=text1,text2,... taps the views showing those texts in turn, printing the screen after each;
 * -Dlogin=mobile starts as that rider, logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        BackendServer backend = BackendServer.start();
        System.out.println("backend: " + backend.url());
        // An empty value, the default, means a fresh start with no rider and no waits for the
        // splash or the location report.
        String mobile = System.getProperty("login", "");
        JobTest.soundOn();
        Rider rider = null;
        if (!mobile.isEmpty()) {
            // A rider who has used the app before and is logged in, as the login screen leaves it.
            rider = backend.addRider(mobile, "123456");
            // session[0] is stored as the token and session[1] as the app certificate, the same
            // split JobTest.loggedIn uses.
            String[] session = backend.signIn(rider);
            SPUtils.getInstance().put(SPConfigs.PRIVATE_TIP_SHOW, 1);
            SPUtils.getInstance().put(SPConfigs.IS_FIRST_USE, false);
            SPUtils.getInstance().put(SPConfigs.TOKEN, session[0]);
            SPUtils.getInstance().put(SPConfigs.APP_CERT, session[1]);
            SPUtils.getInstance().put(SPConfigs.USER_ID, rider.id);
            SPUtils.getInstance().put(SPConfigs.MOBILE, mobile);
            SPUtils.getInstance().put(SPConfigs.IS_PING_AN, "0");
            SPUtils.getInstance().put(SPConfigs.IS_PARTY_MEMBER, "0");
            // The phone knows where it is and the app may ask; the settings above were on it before
            // the process started, so MyApplication's start-up runs again with them (WeChat, location).
            JobTest.phoneAt(36.67, 116.99);
            AppConfig.init(RuntimeEnvironment.getApplication());
        }
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        idle();
        print(activity);
        if (!mobile.isEmpty()) {
            // The splash counts down before it moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            activity = started(activity);
            print(activity);
        }
        String taps = System.getProperty("tap", "");
        // An empty property splits into one empty string, and doubled commas give empty entries;
        // both are skipped.
        for (String text : taps.split(",")) {
            if (text.isEmpty()) continue;
            View view = find(top(activity), text);
            System.out.println("\n> tap \"" + text + "\"" + (view == null ? ": not on the screen" : ""));
            // Stops at the first text not found, so later taps never land on an unexpected screen.
            if (view == null) break;
            view.performClick();
            idle();
            // Picks up a screen the tap started; otherwise the same activity stays current, as
            // when the tap only opened a dialog.
            activity = started(activity);
            print(activity);
        }
        if (rider != null) {
            // Where the server has the rider after the location client's next 10-second report.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            idle();
            System.out.println("\nbackend: rider " + mobile + " at " + rider.lat + "," + rider.lon);
        }
    }

    /**
     * Five rounds of 200 ms simulated time plus 200 ms real sleep, about one second of each, let
     * replies from other threads reach the main looper and their delayed work run; the final
     * idle() runs whatever is then due.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the last tap started (if any), brought up the way the system would. */
    @SuppressWarnings("unchecked")
    private static Activity started(Activity current) {
        // getNextStartedActivity removes the intent it returns, so the same start is never built
        // twice.
        Intent intent = shadowOf(current.getApplication()).getNextStartedActivity();
        if (intent == null) return current;
        try {
            // The intent must name its component; the class is loaded by that name and built with
            // the same intent so the screen sees its extras. The previous activity is left as it
            // was, not paused or destroyed.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps look in the latest dialog when it is showing, since it sits over the activity;
     * otherwise in the activity's window.
     */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
    }

    private static void print(Activity activity) {
        System.out.println("\n== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  == dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), 2);
        }
    }

    /**
     * Prints visible TextViews in tree order at one indentation per window; a hidden view hides
     * its whole subtree, children keep their parent's depth, and an empty EditText prints its hint
     * in brackets.
     */
    private static void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            if (text.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.isEmpty()) {
                System.out.println("  ".repeat(depth) + text.replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth);
            }
        }
    }

    /**
     * Matches trimmed text on the first visible TextView found depth-first, then climbs to the
     * nearest clickable ancestor. Example: a non-clickable label "Login" inside a clickable row
     * returns the row; with no clickable ancestor up to the root, the label itself is returned.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View v = view;
            while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v != null && v.isClickable() ? v : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
