/*
 * Follows a spot check from end to end. The on-duty rider's app gets the check over SocketService
 * and opens the sampling screen, and the rider sends a photo. A refusing review then makes the
 * new-orders tab of a reopened MainActivity show the limit and its reason. A second test lets the
 * check run out before the photo. It expects the photo to be refused and the check to be listed as
 * failed, read through SendSamplingActivityTest.rows.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.view.main.MainActivity;
import com.ixsalia.fap.view.main.NewOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 系统抽检: the platform's spot check reaches the rider, who sends a photo of themselves for review. */
public class SystemSamplingActivityTest extends JobTest {

    @Test
    public void spotCheckIsPushedAnsweredWithAPhotoAndReviewed() {
        Rider rider = loggedIn("13100000010");
        SPUtils.getInstance().put("is_ping_an", "0");
        SPUtils.getInstance().put("is_party_member", "0");
        MainActivity main = open(MainActivity.class, null);
        // The start-work button is clicked only after its label has loaded.
        waitFor("on duty button", () -> !text(main.getWindow().getDecorView(), R.id.tv_start_work).isEmpty());
        settle();
        click(main.findViewById(R.id.ll_start_work));
        waitFor("on duty", () -> rider.workStatus == 1);
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            waitFor("push connection", () -> backend.online(rider.id));
            backend.startSpotCheck(rider.id, 30);
            waitFor("sampling screen", () -> SystemSamplingActivity.class.getName().equals(startedScreen(main)));
            View button = main.findViewById(R.id.fb_button);
            // MainActivity's floating button is visible while a check is pending. After the photo
            // is sent it must go GONE.
            assertEquals(View.VISIBLE, button.getVisibility());

            SystemSamplingActivity sampling = open(SystemSamplingActivity.class, null);
            // The hint's deadline text is waited for before the photo step.
            waitFor("deadline", () -> text(sampling.getWindow().getDecorView(), R.id.tv_hint_2).startsWith("请在20"));
            allowPhotos(sampling);
            click(sampling.findViewById(R.id.tv_start_on));
            takePhoto(sampling);
            waitFor("sent for review", () -> sampling.isFinishing());
            assertEquals("提交成功，等待审核", toastText());
            waitFor("button hidden", () -> button.getVisibility() == View.GONE);

            // The first review refuses with a reason and returns true. A second review of the same
            // check returns false, so a check can be reviewed only once.
            assertTrue(backend.reviewSpotCheck(rider.id, false, "照片不清晰"));
            assertFalse(backend.reviewSpotCheck(rider.id, true, ""));
            // Refused: the new orders give way to the limit and its reason when the app opens again.
            MainActivity again = open(MainActivity.class, null);
            View orders = null;
            for (androidx.fragment.app.Fragment fragment : again.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewOrderFragment) orders = fragment.getView();
            }
            // The value is copied into a local that is never reassigned, because the lambda cannot
            // capture orders, which the loop reassigns.
            View tab = orders;
            waitFor("limit shown", () -> tab.findViewById(R.id.rl_limited).getVisibility() == View.VISIBLE);
            assertEquals("照片不清晰", text(tab, R.id.tv_2));
            // The limit text names a three-day restriction on taking orders.
            assertEquals("将被限制接单3天", text(tab, R.id.tv_3));
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void aPhotoAfterTheDeadlineIsRefusedAndTheCheckFails() throws InterruptedException {
        Rider rider = loggedIn("13100000011");
        // With a time of 0 and a sleep of 1100 ms, the check is past its deadline before the
        // screen opens.
        backend.startSpotCheck(rider.id, 0);
        Thread.sleep(1100);
        SystemSamplingActivity sampling = open(SystemSamplingActivity.class, null);
        allowPhotos(sampling);
        click(sampling.findViewById(R.id.tv_start_on));
        takePhoto(sampling);
        waitFor("refused", () -> "当前没有待完成的抽检".equals(toastText()));
        // The screen stays open when the photo is refused.
        assertFalse(sampling.isFinishing());

        // The check failed when its time ran out.
        SendSamplingActivity list = open(SendSamplingActivity.class, null);
        androidx.recyclerview.widget.RecyclerView rows = SendSamplingActivityTest.rows(list, SendSamplingAllFragment.class);
        // The expired check must be the only row, and it must show the failed status.
        waitFor("failed check listed", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1
                && "审核未通过".equals(text(laidOutRow(rows, 0), R.id.tv_status)));
    }
}
