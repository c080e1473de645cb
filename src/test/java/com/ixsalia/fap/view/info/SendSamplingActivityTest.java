/*
 * Drives the list of a rider's spot checks. Each check is created through the backend and answered
 * with a photo on SystemSamplingActivity, and some are then reviewed. The three tab fragments of
 * SendSamplingActivity are then read back. The static rows helper finds a tab's RecyclerView by
 * fragment class, and SystemSamplingActivityTest reuses it. tab selects a tab by index and size
 * counts an adapter's data. The test calls reviewSpotCheck between photoSent calls, so each review
 * acts on the check just answered.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.Utils;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 系统抽检 in the drawer: the rider's spot checks, all of them, those in review and the failed ones. */
public class SendSamplingActivityTest extends JobTest {

    /** The list of the tab's fragment. */
    static RecyclerView rows(SendSamplingActivity activity, Class<? extends Fragment> tab) {
        // Only fragments the activity has already added are scanned, and the first instance of the
        // given class wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getView is used without a null check, so the fragment must already have its view;
            // every tab uses the same R.id.rv for its list.
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.rv);
        }
        // An AssertionError names the missing tab class in the test report.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static void tab(SendSamplingActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Idling after the select lets the tab change, and any load it starts, run before the
        // caller begins waiting.
        idle();
    }

    private static int size(RecyclerView rows) {
        // Counts the adapter's data rather than the laid-out children, so rows that are not drawn
        // still count. The cast requires every tab to use a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    /** The platform starts a check and the rider answers it with a photo. */
    private void photoSent(Rider rider) {
        // The second argument is the check's time allowance. SystemSamplingActivityTest passes 0
        // to make a check that runs out at once.
        backend.startSpotCheck(rider.id, 30);
        SystemSamplingActivity sampling = open(SystemSamplingActivity.class, null);
        allowPhotos(sampling);
        // The result is ignored; the call is made only for its effect inside Utils before the
        // start button is clicked.
        Utils.isFastClick(View.NO_ID);
        click(sampling.findViewById(R.id.tv_start_on));
        takePhoto(sampling);
        // The sampling screen finishing marks one check as sent.
        waitFor("sent", sampling::isFinishing);
    }

    @Test
    public void checksAreListedByStatusAndOpenTheirDetails() {
        Rider rider = loggedIn("13100000012");
        // Three checks in all: the first is passed, the second is refused with a reason, and the
        // third is left in review.
        photoSent(rider);
        backend.reviewSpotCheck(rider.id, true, "");
        photoSent(rider);
        backend.reviewSpotCheck(rider.id, false, "照片不清晰");
        photoSent(rider);

        SendSamplingActivity activity = open(SendSamplingActivity.class, null);
        RecyclerView all = rows(activity, SendSamplingAllFragment.class);
        RecyclerView review = rows(activity, SendSamplingReviewFragment.class);
        RecyclerView failed = rows(activity, SendSamplingFailedFragment.class);
        waitFor("all checks", () -> size(all) == 3);
        // The other tabs load once the rider turns to them.
        tab(activity, 1);
        waitFor("in review", () -> size(review) == 1);
        tab(activity, 2);
        waitFor("failed", () -> size(failed) == 1);
        // The all list runs newest first. The last answered check, still in review, is row 0, and
        // the first one, which passed, is row 2.
        assertEquals("审核中", text(laidOutRow(all, 0), R.id.tv_status));
        assertEquals("审核未通过", text(laidOutRow(all, 1), R.id.tv_status));
        assertEquals("审核通过", text(laidOutRow(all, 2), R.id.tv_status));
        assertEquals("审核中", text(laidOutRow(review, 0), R.id.tv_status));

        // The failed tab's only row is the refused check, so its details must carry the reason
        // that was given to reviewSpotCheck.
        click(laidOutRow(failed, 0));
        Intent details = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SendSamplingStatusActivity.class.getName(), details.getComponent().getClassName());
        SendSamplingStatusActivity status = open(SendSamplingStatusActivity.class, details.getExtras());
        assertEquals("审核未通过", text(status.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("照片不清晰", text(status.getWindow().getDecorView(), R.id.tv_status_hint));
        // The no-status view is gone because this check has a status to show.
        assertEquals(View.GONE, status.findViewById(R.id.tv_no_status).getVisibility());
    }

    @Test
    public void noChecksShowTheEmptyLists() {
        // A rider with no checks at all.
        loggedIn("13100000013");
        SendSamplingActivity activity = open(SendSamplingActivity.class, null);
        RecyclerView review = rows(activity, SendSamplingReviewFragment.class);
        tab(activity, 1);
        // With nothing to show, turning to the review tab brings a toast instead of rows.
        waitFor("told", () -> "暂无抽检信息".equals(toastText()));
        assertEquals(0, size(review));
        // The all tab is empty as well.
        assertEquals(0, size(rows(activity, SendSamplingAllFragment.class)));
    }
}
