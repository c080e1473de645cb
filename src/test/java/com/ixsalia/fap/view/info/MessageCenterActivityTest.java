/*
 * Tests the message list and detail against the fake backend. Twelve messages for the rider and
 * one for another rider show that the list pages in tens, newest first, and stops asking once the
 * last page is short. A tapped message opens in MessageDetailActivity through the extras it is
 * started with. A foreign message id opened directly is refused.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.Rider;

import static org.junit.Assert.assertEquals;

public class MessageCenterActivityTest extends JobTest {

    @Test
    public void messagesPageNewestFirstAndOpenInDetail() {
        Rider rider = loggedIn("13200000201");
        Rider other = backend.addRider("13200000202", "123456");
        // Twelve messages make one full page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) backend.addMessage(rider.id, "消息" + i, "内容" + i);
        backend.addMessage(other.id, "别人的消息", "不属于本骑手");

        MessageCenterActivity activity = open(MessageCenterActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page of ten holds messages 12 down to 3.
        waitFor("the first page", () -> adapter.getData().size() == 10);
        assertEquals("消息12", text(laidOutRow(list, 0), R.id.messageTitleTv));

        pullUp(activity.findViewById(R.id.refresh));
        waitFor("the second page", () -> adapter.getData().size() == 12);
        // The second page appends messages 2 and 1, so the last row is the oldest. The other
        // rider's message never appears, keeping the count at 12.
        assertEquals("消息1", text(laidOutRow(list, 11), R.id.messageTitleTv));
        // The last page is reached: pulling again asks for nothing more.
        pullUp(activity.findViewById(R.id.refresh));
        // Lets any queued request finish, so an extra page would show in the count below.
        idle();
        assertEquals(12, adapter.getData().size());

        laidOutRow(list, 0).performClick();
        Bundle extras = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getExtras();
        MessageDetailActivity detail = open(MessageDetailActivity.class, extras);
        waitFor("the message", () -> text(detail.getWindow().getDecorView(), R.id.smdTitle).equals("消息12"));
        assertEquals("内容12", text(detail.getWindow().getDecorView(), R.id.smdContent));
    }

    @Test
    public void anotherRidersMessageIsNotShown() {
        loggedIn("13200000203");
        // addMessage returns the new message's id, which is passed as the msg_id string.
        int foreign = backend.addMessage(backend.addRider("13200000204", "123456").id, "别人的消息", "内容");
        Bundle extras = new Bundle();
        extras.putString("msg_id", String.valueOf(foreign));
        MessageDetailActivity detail = open(MessageDetailActivity.class, extras);
        waitFor("the refusal", () -> "消息不存在".equals(toastText()));
        // The title stays empty after the refusal.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.smdTitle));
    }
}
