/*
 * Tests the notice tab and NoticeDetailActivity. A new notice is listed unread, and opening it
 * passes its id as notice_id. The detail shows the title and the HTML content as plain text, and
 * the backend records the read. The list then reloads with the notice marked read. An unknown id
 * is refused and the title stays empty.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.NoticeBean;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NoticeActivityTest extends JobTest {

    @Test
    public void readingANoticeMarksItReadInTheList() {
        Rider rider = loggedIn("13200000301");
        // addNotice returns the new notice's id; the content is HTML markup.
        int id = backend.addNotice("春节配送安排", "<p>春节期间<b>正常</b>配送</p>", "", false);

        NoticeActivity activity = open(NoticeActivity.class, null);
        // The list lives in a tab created after the activity starts, so it is looked up only once
        // present.
        waitFor("the notice tab", () -> activity.findViewById(R.id.rv) != null);
        RecyclerView list = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<NoticeBean.DataBean, ?> adapter = (BaseQuickAdapter<NoticeBean.DataBean, ?>) list.getAdapter();
        waitFor("the notices", () -> !adapter.getData().isEmpty());
        assertEquals("春节配送安排", text(laidOutRow(list, 0), R.id.tv_title));
        assertEquals(0, adapter.getData().get(0).getRead());

        laidOutRow(list, 0).performClick();
        Bundle extras = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getExtras();
        assertEquals(String.valueOf(id), extras.getString("notice_id"));
        NoticeDetailActivity detail = open(NoticeDetailActivity.class, extras);
        waitFor("the notice", () -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals("春节配送安排"));
        // The tags are dropped from the shown text, and trim removes the surrounding whitespace.
        assertEquals("春节期间正常配送", text(detail.getWindow().getDecorView(), R.id.tv_content).trim());
        assertTrue(rider.readNotices.contains(id));
        // The list hears it was read and loads again.
        waitFor("the list marked read", () -> adapter.getData().get(0).getRead() == 1);
    }

    @Test
    public void anUnknownNoticeIsRefused() {
        loggedIn("13200000302");
        Bundle extras = new Bundle();
        // An id that no notice on the backend has.
        extras.putString("notice_id", "999999");
        NoticeDetailActivity detail = open(NoticeDetailActivity.class, extras);
        waitFor("the refusal", () -> "公告不存在".equals(toastText()));
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_title));
    }
}
