/*
 * Tests for the rider's profile screen (PersonalActivity). Each test edits the fake backend's
 * Rider record before open, so the screen's profile request returns that state. The screen's
 * labels, dialogs and started intents are then checked. One test also registers the test object on
 * the default EventBus to catch the AvatarUpdateEvent the screen posts after an upload. The
 * avatars list is that test's only shared state.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.event.AvatarUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalActivityTest extends JobTest {

    @Test
    public void profileShowsTheReviewsAndOpensTheReviewOfAVehicleNotYetOpened() {
        Rider rider = loggedIn("13300000101");
        // Setting vehicle key 3 to state 2 is what makes tv_slc_status read 未通过 and later sends
        // review_slc=2.
        rider.vehicles.put(3, 2);
        rider.healthCard = backend.url() + "upload/h.jpg";
        // healthAudit 1 is shown as 已通过 and passed on unchanged as the "audit" extra.
        rider.healthAudit = 1;
        PersonalActivity activity = open(PersonalActivity.class, null);
        // The profile loads asynchronously; waiting on the electric-bike status ensures every
        // label below is filled in.
        waitFor("profile", () -> "已开通".equals(text(activity, R.id.tv_ddc_status)));

        assertEquals(rider.name, text(activity, R.id.tv_username));
        assertEquals(rider.mobile, text(activity, R.id.tv_second_name));
        assertEquals("未通过", text(activity, R.id.tv_slc_status));
        assertEquals("未开通", text(activity, R.id.tv_mbc_status));
        assertEquals("已通过", text(activity, R.id.tv_health_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_health).getVisibility());

        // An opened vehicle has nothing to review; a refused one asks to send new papers.
        click(activity.findViewById(R.id.tv_ddc_status));
        // shownDialog gives null when no dialog is showing, so tapping an opened vehicle must open
        // nothing.
        assertNull(shownDialog());
        click(activity.findViewById(R.id.tv_slc_status));
        Dialog dialog = shownDialog();
        assertEquals("审核未通过", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
        Intent review = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        // The refused vehicle's state (2) travels to ReviewActivity in the review_slc extra.
        assertEquals(2, review.getIntExtra("review_slc", 0));

        // The health card opens its own screen with what the server holds.
        click(activity.findViewById(R.id.tv_health_status));
        Intent health = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(HealthActivity.class.getName(), health.getComponent().getClassName());
        assertEquals(1, health.getIntExtra("audit", -1));
        assertEquals(rider.healthCard, health.getStringExtra("img"));
    }

    /**
     * Filled only while this test object is registered on EventBus. A non-empty list is the signal
     * that an upload finished.
     */
    private final List<String> avatars = new ArrayList<>();

    /**
     * EventBus calls this on the posting thread for each AvatarUpdateEvent, only between register
     * and unregister.
     */
    @Subscribe
    public void avatarUpdated(AvatarUpdateEvent event) {
        avatars.add(event.getAvatar());
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() {
        loggedIn("13300000102");
        PersonalActivity activity = open(PersonalActivity.class, null);
        // Registered after open so that only events from the album flow below are collected.
        EventBus.getDefault().register(this);
        allowPhotos(activity);
        // The flow runs in order: header tap, confirm dialog, album choice in the sheet, then the
        // storage explanation dialog. Each shownDialog call reads the dialog opened by the step
        // before.
        click(activity.findViewById(R.id.iv_mine_header));
        click(shownDialog().findViewById(R.id.tv_confirm));
        click(shownDialog().findViewById(R.id.tv_album));
        Dialog explanation = shownDialog();
        assertEquals("存储权限使用说明", ((TextView) explanation.findViewById(R.id.tv_title)).getText().toString());
        click(explanation.findViewById(R.id.tv_confirm));
        pickPhoto(activity);

        // The uploaded picture's address is shown and handed to the other screens.
        waitFor("avatar uploaded", () -> !avatars.isEmpty());
        // Unregistered before asserting, so later tests do not deliver events into this instance's
        // list.
        EventBus.getDefault().unregister(this);
        // The avatar string is the failure message. The address must point at the fake backend,
        // showing it came from the upload response.
        assertTrue(avatars.get(0), avatars.get(0).startsWith(backend.url()));
    }

    @Test
    public void unreviewedRiderIsShownAsNotCertified() {
        Rider rider = loggedIn("13300000103");
        // With isAudit 0, the name label is replaced by 未认证 and the mobile gets the 未认证： prefix.
        rider.isAudit = 0;
        rider.vehicles.clear();
        PersonalActivity activity = open(PersonalActivity.class, null);
        waitFor("profile", () -> "未认证".equals(text(activity, R.id.tv_username)));
        assertEquals("未认证：" + rider.mobile, text(activity, R.id.tv_second_name));
        assertEquals("未开通", text(activity, R.id.tv_ddc_status));
        // Without an opened electric bike there is no health card to show.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_health).getVisibility());
    }
}
