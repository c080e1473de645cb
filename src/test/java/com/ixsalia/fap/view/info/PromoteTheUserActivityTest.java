/*
 * Tests the two promotion screens and the invite and reward lists they lead to. Invites are added
 * to the fake backend with a type: 1 marks a signed-up customer and 2 a signed-up rider. Each
 * screen filters on its own type. The share code comes from a location-based request loaded into
 * ShareViewModel. Tests must wait for that LiveData before opening the face-to-face QR dialog,
 * whose decoded link carries the type and the rider's id as invite_code.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.viewmodel.ShareViewModel;

import org.junit.Before;
import org.junit.Test;

import backend.Rider;

import static com.ixsalia.fap.view.info.ExtraScreens.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 推广用户 / 推广骑手: the rider's share code, the people who signed up with it and the rewards. */
public class PromoteTheUserActivityTest extends JobTest {

    /** The share code is asked for from where the rider is: the phone has a fix the app has read. */
    @Before
    public void located() {
        // Run before every test, so the share request has a location to send.
        at(36.6, 117.1);
    }

    /**
     * Counts the adapter's data rather than laid-out rows, so it works before any layout pass.
     */
    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Reads the same ShareViewModel instance the activity uses, since ViewModelProviders scopes it
     * to that activity.
     */
    private static boolean shareLoaded(androidx.fragment.app.FragmentActivity activity) {
        return ViewModelProviders.of(activity).get(ShareViewModel.class).shareLiveData.getValue() != null;
    }

    @Test
    public void customersSignedUpThroughTheCodeEarnRewards() {
        Rider rider = loggedIn("13100000020");
        backend.invited(rider.id, 1, "13900001111", "5.00");
        backend.invited(rider.id, 1, "13900002222", "3.50");
        // The type 2 invite is not a customer, so the customer screen counts 2 people. Their
        // rewards are 5.00 + 3.50 = 8.50.
        backend.invited(rider.id, 2, "13900003333", "10.00");
        PromoteTheUserActivity activity = open(PromoteTheUserActivity.class, null);
        View root = activity.getWindow().getDecorView();
        RecyclerView rewards = activity.findViewById(R.id.rv_invite);
        waitFor("customers' rewards", () -> size(rewards) == 2);
        assertEquals("2", text(root, R.id.tv_success));
        assertEquals("8.50", text(root, R.id.tv_invite));
        assertEquals("2", text(root, R.id.tv_discount_coupon));
        // The later invite (3.50) is listed first.
        assertEquals("3.50", text(laidOutRow(rewards, 0), R.id.tv_amount));

        // Face to face: the code on screen signs customers up under this rider.
        waitFor("share code", () -> shareLoaded(activity));
        click(activity.findViewById(R.id.ll_share_face));
        ImageView code = shownDialog().findViewById(R.id.iv_qr_code);
        String link = scan(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(link, link.endsWith("share?type=1&invite_code=" + rider.id));

        click(activity.findViewById(R.id.invited_to_record));
        Intent invites = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MineInviteActivity.class.getName(), invites.getComponent().getClassName());
        // Robolectric does not launch the started intent, so the list screen is opened by hand
        // with that intent's extras.
        MineInviteActivity list = open(MineInviteActivity.class, invites.getExtras());
        RecyclerView people = list.findViewById(R.id.rv_invite);
        waitFor("customers", () -> size(people) == 2);
        // The mobile is masked to its first three and last four digits.
        assertEquals("139****2222", text(laidOutRow(people, 0), R.id.tv_mobile));

        click(withText(root, "奖励明细"));
        assertEquals(MineAwardActivity.class.getName(), startedScreen(activity));
        MineAwardActivity award = open(MineAwardActivity.class, null);
        RecyclerView all = award.findViewById(R.id.rv_invite);
        // The reward detail spans both types: 3 rewards totalling 5.00 + 3.50 + 10.00 = 18.50.
        waitFor("every reward", () -> size(all) == 3);
        assertEquals("3", text(award.getWindow().getDecorView(), R.id.tv_success));
        assertEquals("18.50", text(award.getWindow().getDecorView(), R.id.tv_invite));
    }

    @Test
    public void riderScreenCountsOnlyRidersSignedUp() {
        Rider rider = loggedIn("13100000021");
        backend.invited(rider.id, 1, "13900004444", "5.00");
        PromoteTheRiderActivity activity = open(PromoteTheRiderActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // Only a type 1 invite exists, so the rider screen shows no riders and no reward.
        waitFor("totals", () -> "0.00".equals(text(root, R.id.tv_invite)));
        assertEquals("0", text(root, R.id.tv_success));
        assertEquals(0, size(activity.findViewById(R.id.rv_invite)));

        waitFor("share code", () -> shareLoaded(activity));
        click(activity.findViewById(R.id.ll_share_face));
        ImageView code = shownDialog().findViewById(R.id.iv_qr_code);
        // Same QR flow as the customer screen, but the link carries type=2.
        assertTrue(scan(((BitmapDrawable) code.getDrawable()).getBitmap()).endsWith("share?type=2&invite_code=" + rider.id));
    }
}
