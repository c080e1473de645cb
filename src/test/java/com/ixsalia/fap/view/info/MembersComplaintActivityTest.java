/*
 * Tests the party member appeal. The rider attaches a photo through the camera permission
 * explanation dialog, enters an order number and text, and sends. The appeal then appears as
 * pending in MembersComplaintListActivity with its photo. The second test checks that the order
 * number is required and must belong to this rider. ExtraScreens.delivered gives each test a
 * finished order on the fake backend.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;

import org.junit.Test;

import backend.Order;
import backend.Rider;

import static com.ixsalia.fap.view.info.ExtraScreens.delivered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 党员申诉: a party member appeals on one of their orders, with photos, and follows it in the list. */
public class MembersComplaintActivityTest extends JobTest {

    @Test
    public void appealWithAPhotoIsListedAsPending() {
        Rider rider = loggedIn("13100000030");
        Order order = delivered(backend, rider);
        MembersComplaintActivity activity = open(MembersComplaintActivity.class, null);
        allowPhotos(activity);
        click(activity.findViewById(R.id.ll_camera));
        // Choosing to take a photo first shows the camera permission explanation, which must be
        // confirmed before takePhoto can deliver the picture.
        click(shownDialog().findViewById(R.id.tv_take_photo));
        Dialog explained = shownDialog();
        assertEquals("相机权限使用说明", ((android.widget.TextView) explained.findViewById(R.id.tv_title)).getText().toString());
        click(explained.findViewById(R.id.tv_confirm));
        takePhoto(activity);
        LinearLayout photos = activity.findViewById(R.id.ll_pic);
        // Each attached photo adds one child to ll_pic.
        waitFor("photo shown", () -> photos.getChildCount() == 1);

        ((EditText) activity.findViewById(R.id.el_order)).setText(order.number);
        ((EditText) activity.findViewById(R.id.edt_content)).setText("顾客地址有误，多跑了五公里");
        // tv_num counts the content's characters: the thirteen characters entered, punctuation
        // included, give 13.
        assertEquals("13", text(activity.getWindow().getDecorView(), R.id.tv_num));
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("sent", activity::isFinishing);
        assertEquals("申诉已提交", toastText());

        // The list is reached from the toolbar's right text on the appeal screen. It is then
        // opened directly to check its rows.
        click(activity.findViewById(R.id.toolbar).findViewById(R.id.tv_right_text));
        assertEquals(MembersComplaintListActivity.class.getName(), startedScreen(activity));
        MembersComplaintListActivity list = open(MembersComplaintListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.rv);
        // Rows exist only after the list query answers, so the adapter's data is waited on first.
        waitFor("listed", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        View appeal = laidOutRow(rows, 0);
        assertEquals("申诉中", text(appeal, R.id.tv_appeal_status));
        assertEquals("顾客地址有误，多跑了五公里", text(appeal, R.id.tv_content));
        assertEquals(1, ((LinearLayout) appeal.findViewById(R.id.ll_pic)).getChildCount());
    }

    @Test
    public void appealNeedsTheNumberOfAnOrderOfTheirOwn() {
        loggedIn("13100000031");
        // The order belongs to another rider, so its number exists on the backend but not for this
        // rider.
        Order others = delivered(backend, backend.addRider("13100000032", "123456"));
        MembersComplaintActivity activity = open(MembersComplaintActivity.class, null);
        EditText number = activity.findViewById(R.id.el_order);
        ((EditText) activity.findViewById(R.id.edt_content)).setText("超时扣款有误");
        click(activity.findViewById(R.id.tv_confirm));
        // An empty number is refused before any request, so the toast is checked without waiting.
        assertEquals("请输入订单号", toastText());

        number.setText(others.number);
        click(activity.findViewById(R.id.tv_confirm));
        // The backend answers as if the order did not exist, and the screen stays open.
        waitFor("refused", () -> "订单不存在".equals(toastText()));
        assertFalse(activity.isFinishing());
    }
}
