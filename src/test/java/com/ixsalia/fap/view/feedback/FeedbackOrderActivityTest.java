/*
 * UI tests for order feedback, run against the in-process backend and the helpers inherited from
 * JobTest. The first test goes from an order's detail screen to the feedback form. It checks the
 * empty-text refusal, the character counter and a photo upload, then the stored feedback and the
 * refusal of a second one. The other tests check the feedback list: newest first, ten to a page,
 * the platform's answer shown, the rider's own entries only, and an empty state. held() is the
 * shared setup: it places an order in the backend taken by the given rider.
 */
package com.ixsalia.fap.view.feedback;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.view.main.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import java.io.IOException;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackOrderActivityTest extends JobTest {

    /**
     * Sets rider and TAKEN status on the order returned by addOrder. Later tests mutate that same
     * object and expect the app to see the changes.
     */
    private Order held(Rider rider, String income) {
        Order order = backend.addOrder(new Order().shop("s2", "小李烧烤").from("中山路3号", 30.0, 120.0)
                .to("北京路8号", 30.02, 120.02).income(income));
        order.riderId = rider.id;
        order.status = Order.TAKEN;
        return order;
    }

    /** From the order's detail: text and a photo go to the platform, and the entry goes away. */
    @Test
    public void sendFeedbackWithAPhoto() throws IOException {
        Rider rider = loggedIn("13500000021");
        rider.workStatus = 1;
        GlobalModel.slide = "0";
        Order order = held(rider, "6.00");
        Bundle extras = new Bundle();
        extras.putString("order_id", order.id);
        OrderDetailActivity detail = open(OrderDetailActivity.class, extras);
        // The detail screen counts as loaded once it shows this order's number.
        waitFor("the detail", () -> {
            TextView number = detail.findViewById(R.id.tv_order_no);
            return number != null && order.number.contentEquals(number.getText());
        });
        waitFor("the entry", () -> detail.findViewById(R.id.iv_feedback).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.iv_feedback));
        // Clicking the entry starts FeedbackOrderActivity, and its extras are reused to open the
        // form, as if the app had started it.
        Intent intent = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackOrderActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackOrderActivity form = open(FeedbackOrderActivity.class, intent.getExtras());
        assertEquals(order.number, text(form.getWindow().getDecorView(), R.id.tv_order_no));
        // Confirming with empty text must show the refusal toast.
        click(form.findViewById(R.id.btn_confirm));
        waitFor("the empty text refused", () -> "请输入您在配送过程中遇到的异常问题".equals(toastText()));

        ((EditText) form.findViewById(R.id.edt_feedback)).setText("商家出餐太慢，等了二十分钟");
        // The counter shows 13 of a 100 limit because the entered text is thirteen characters
        // long, including the comma.
        assertEquals("13/100", text(form.getWindow().getDecorView(), R.id.tv_num));
        // The storage permissions are granted up front so the photo pick goes ahead without a
        // permission prompt.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LinearLayout pictures = form.findViewById(R.id.ll_pic);
        int before = pictures.getChildCount();
        click(form.findViewById(R.id.fl_camera));
        pickPhoto(form);
        // A picked photo adds one view to ll_pic only once its upload has come back.
        waitFor("the uploaded photo", () -> pictures.getChildCount() == before + 1);

        click(form.findViewById(R.id.btn_confirm));
        // The form finishing is the sign that the backend accepted the feedback.
        waitFor("sent", form::isFinishing);
        assertEquals(rider.id, order.feedbackBy);
        assertEquals("商家出餐太慢，等了二十分钟", order.feedback);
        assertFalse(order.feedbackImgs.isEmpty());
        // One photo was sent, so the stored image string has no separator in it.
        assertFalse(order.feedbackImgs.contains(";"));
        // After sending, the detail screen hides the feedback entry as INVISIBLE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_feedback).getVisibility());

        // The platform takes one feedback per order.
        FeedbackOrderActivity again = open(FeedbackOrderActivity.class, intent.getExtras());
        ((EditText) again.findViewById(R.id.edt_feedback)).setText("再说一次");
        click(again.findViewById(R.id.btn_confirm));
        // The toast comes from the backend's answer, so the test waits for it, and the form stays
        // open.
        waitFor("refused", () -> "该订单已反馈过".equals(toastText()));
        assertFalse(again.isFinishing());
    }

    /** The rider's feedback, newest first, ten a page, with the platform's answers. */
    @Test
    public void feedbackListPagesWithAnswers() {
        Rider rider = loggedIn("13500000022");
        Rider other = backend.addRider("13500000023", "123456");
        // Feedback times are kept in seconds.
        long now = System.currentTimeMillis() / 1000;
        Order first = null;
        for (int i = 1; i <= 11; i++) {
            Order order = held(rider, "5.00");
            order.feedbackBy = rider.id;
            // feedbackAt grows with i, so 反馈11 is the newest entry and is expected in row 0, and
            // 反馈1 is the oldest, alone on the second page at row 10.
            order.feedbackAt = now - 100 + i;
            order.feedback = "反馈" + i;
            if (first == null) first = order;
        }
        // Another rider's feedback is newer than all of these but must not be listed, which keeps
        // the total at 11.
        Order foreign = held(other, "5.00");
        foreign.feedbackBy = other.id;
        foreign.feedbackAt = now;
        foreign.feedback = "别人的反馈";
        // Only the oldest entry gets an answer, so the result line is checked on the second page.
        backend.answerFeedback(first.id, "已联系商家处理");

        FeedbackOrderListActivity activity = open(FeedbackOrderListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds ten of the eleven entries.
        waitFor("the first page", () -> adapter.getData().size() == 10);
        assertEquals("反馈11", text(laidOutRow(list, 0), R.id.tv_content));
        // A row with no answer hides the result line.
        assertEquals(View.GONE, laidOutRow(list, 0).findViewById(R.id.tv_result).getVisibility());

        pullUp(activity.findViewById(R.id.refresh));
        waitFor("the second page", () -> adapter.getData().size() == 11);
        View answered = laidOutRow(list, 10);
        assertEquals("反馈1", text(answered, R.id.tv_content));
        assertEquals(first.number, text(answered, R.id.tv_order_no));
        // The answer is shown with a fixed label in front of it.
        assertEquals("处理结果:已联系商家处理", text(answered, R.id.tv_result));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.iv_read).getVisibility());
    }

    @Test
    public void noFeedbackYet() {
        loggedIn("13500000024");
        FeedbackOrderListActivity activity = open(FeedbackOrderListActivity.class, null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // The refresh returning to None means the first load has finished, even though it brought
        // back nothing.
        waitFor("the answer", () -> refresh.getState() == RefreshState.None);
        RecyclerView list = activity.findViewById(R.id.rv);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // With no data, row 0 is the empty view, found by its text rather than by an id.
        assertTrue(hasText(laidOutRow(list, 0), "没有数据"));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
