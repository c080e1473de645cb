/*
 * Checks the three paths the start screen can take by building GuideActivity with Robolectric,
 * then reading the dialogs, the started intents and the SPUtils preferences it leaves.
 * PRIVATE_TIP_SHOW, IS_FIRST_USE and USER_ID decide the path, so each test stores them before the
 * activity is built. The main looper is idled by hand so the work a click or the splash posts runs
 * before the checks.
 */
package com.ixsalia.fap.view.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.dialog.PrivateAgreementDialog;
import com.ixsalia.fap.view.login.LoginCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the privacy agreement on a first start, then the guide and the login screen; the
 * splash and the main screen when a rider is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void clearStoredSettings() {
        // SPUtils keeps its preferences across tests; each test starts as a fresh install.
        SPUtils.getInstance().clear();
    }

    @Test
    public void firstStartAsksForTheAgreementThenGuidesToLogin() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateAgreementDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_positive).performClick();
        // Idling runs the work the click posted, so the dialog state and the stored choice are
        // checked after it has happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, SPUtils.getInstance().getInt(SPConfigs.PRIVATE_TIP_SHOW));

        ViewPager vp = activity.findViewById(R.id.vp);
        // The guide has four pages. The enter button is found on the first child the pager has
        // laid out.
        assertEquals(4, vp.getAdapter().getCount());
        vp.getChildAt(0).findViewById(R.id.tv_enter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // IS_FIRST_USE reads as true when it is absent, so a stored false shows the guide recorded
        // that it has been seen.
        assertFalse(SPUtils.getInstance().getBoolean(SPConfigs.IS_FIRST_USE, true));
    }

    @Test
    public void refusingTheAgreementLeaves() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Refusing stores nothing: the default 0 comes back, so the agreement is not marked as
        // accepted.
        assertEquals(0, SPUtils.getInstance().getInt(SPConfigs.PRIVATE_TIP_SHOW, 0));
    }

    @Test
    public void loggedInRiderGoesFromTheSplashToTheMainScreen() {
        // Agreement accepted, guide seen and a user id stored: the activity takes the splash path,
        // with no dialog and no screen started at once.
        SPUtils.getInstance().put(SPConfigs.PRIVATE_TIP_SHOW, 1);
        SPUtils.getInstance().put(SPConfigs.IS_FIRST_USE, false);
        SPUtils.getInstance().put(SPConfigs.USER_ID, 7);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Four seconds of looper time covers the splash's wait. The checks above show nothing was
        // started before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
