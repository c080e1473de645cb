/*
 * Tests the feedback form: choosing a type by its label, typing text, adding photos through two
 * notices and the album picker, removing one in the viewer, and submitting. Taps are spaced by tap
 * or a sleep because the app's repeat-tap guard would drop them. Picker and viewer results are fed
 * back by hand, and the backend records each submission in rider.feedback, which the tests read
 * last.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends JobTest {

    /**
     * The types, the photos and submit have no id, so Utils.isFastClick takes a tap on one within a
     * second of a tap on another for a repeat: the rider waits a moment between them.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1100);
        click(view);
    }

    /** The rider adds a photo from the album: the two notices, the album, and the picked file. */
    private void addPhoto(FeedBackActivity activity, String content) throws Exception {
        // A second tap on the add button within a second would be taken for a repeat.
        Thread.sleep(1100);
        // Each photo is a temp file with its own content, so the two picks are different files.
        File file = File.createTempFile("feedback", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        LinearLayout pics = activity.findViewById(R.id.ll_pic);
        // Counting children first lets the wait below detect exactly one new view.
        int before = pics.getChildCount();
        click(activity.findViewById(R.id.iv_add));
        // A notice is confirmed first, then the source choice offers the album, which needs one
        // more confirmation.
        click(shownDialog().findViewById(R.id.tv_confirm));
        click(shownDialog().findViewById(R.id.tv_album));
        click(shownDialog().findViewById(R.id.tv_confirm));
        // The album is requested as an ACTION_GET_CONTENT result, which the test answers with the
        // temp file's URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the photo", () -> pics.getChildCount() == before + 1);
    }

    @Test
    public void feedbackWithPhotosIsSent() throws Exception {
        Rider rider = loggedIn("13200000601");
        // Storage permissions are granted up front so the photo flow reaches the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity activity = open(FeedBackActivity.class, null);
        View root = activity.getWindow().getDecorView();

        tap(withText(root, "产品建议"));
        ((EditText) activity.findViewById(R.id.edt_feedback)).setText("希望增加夜间模式");
        addPhoto(activity, "first image");
        addPhoto(activity, "second image");
        LinearLayout pics = activity.findViewById(R.id.ll_pic);
        // The add button stays last, after the photos in the order they were added.
        assertEquals(R.id.iv_add, pics.getChildAt(2).getId());

        // The rider removes the first photo in the viewer.
        tap(pics.getChildAt(0));
        // Tapping a photo starts the viewer for a result, carrying that photo in the "photo"
        // extra.
        Intent viewer = shadowOf(activity).getNextStartedActivityForResult().intent;
        String removed = viewer.getStringExtra("photo");
        // Returning the viewer's own intent as RESULT_OK sends the same photo extra back, which
        // removes that photo and leaves one photo plus the add button.
        shadowOf(activity).receiveResult(viewer, Activity.RESULT_OK, viewer);
        assertEquals(2, pics.getChildCount());

        tap(withText(root, "提交"));
        waitFor("the screen closed", activity::isFinishing);
        // The last recorded submission is the one just sent.
        Map<String, String> sent = rider.feedback.get(rider.feedback.size() - 1);
        assertEquals("产品建议", sent.get("type"));
        assertEquals("希望增加夜间模式", sent.get("content"));
        // The remaining photo's upload URL is sent under "contact": a single URL with no comma,
        // and not the removed photo.
        assertTrue(sent.get("contact").startsWith(backend.url() + "uploads/"));
        assertTrue(!sent.get("contact").contains(",") && !sent.get("contact").equals(removed));
    }

    @Test
    public void emptyFeedbackIsNotSentAndLongTextIsCutAndWithNoTypeTheFirstIsSent() throws Exception {
        Rider rider = loggedIn("13200000602");
        FeedBackActivity activity = open(FeedBackActivity.class, null);
        View root = activity.getWindow().getDecorView();
        tap(withText(root, "提交"));
        // An empty form is refused on the spot with a toast, and nothing is recorded.
        assertEquals("请输入您的建议", toastText());
        assertEquals(0, rider.feedback.size());

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) text.append('字');
        ((EditText) activity.findViewById(R.id.edt_feedback)).setText(text);
        // The field stops at 280 characters, so typing 300 leaves 280 and the counter shows
        // 280/280.
        assertEquals("280/280", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        tap(withText(root, "提交"));
        waitFor("the screen closed", activity::isFinishing);
        // With no type chosen, the first type is sent.
        assertEquals("功能异常", rider.feedback.get(0).get("type"));
        assertEquals(280, rider.feedback.get(0).get("content").length());
    }
}
