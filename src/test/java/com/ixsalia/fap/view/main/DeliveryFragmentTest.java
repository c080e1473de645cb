/*
 * Drives the delivery tab through a rider's last steps on an order, using the helpers of
 * HeldOrdersTest. Each test puts a rider on duty and gives them an order in delivering status,
 * then opens the main screen. It then slides the order's row, answers the dialogs that follow and
 * waits until the backend records the result. row() waits for the slide bar text that names the
 * next step, so finding a row also proves the tab has moved the order on. Fields set on the order
 * between held() and openMain(), such as an arrival time, a delivery code or freight collect,
 * shape what the app loads.
 */
package com.ixsalia.fap.view.main;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The delivery tab: at the receiver, delivered (with the customer's code, a photo), help shifts, freight collect. */
public class DeliveryFragmentTest extends HeldOrdersTest {

    @Test
    public void arrivingAtTheReceiverThenFinishingCompletesTheOrder() {
        onDuty("13600000011");
        Order order = held(Order.DELIVERING);
        openMain();
        RecyclerView delivery = list(DeliveryFragment.class);

        slide(row(delivery, order, "已送达"), R.id.sdh_slideview);
        confirm("确认已送达了吗？");
        // Arrival shows in the backend as a nonzero deliveredAt. The row is looked up again
        // because row() waits until the reloaded row shows the finishing step, so the second slide
        // acts on the refreshed view.
        waitFor("arrival", () -> backend.order(order.id).deliveredAt != 0);

        slide(row(delivery, order, "已完成"), R.id.sdh_slideview);
        confirm("确认已完成了吗？");
        waitFor("delivered", () -> backend.order(order.id).status == Order.DONE);
        waitFor("delivery list emptied", () -> !shows(delivery, order));
    }

    @Test
    public void anOrderWithADeliveryCodeIsOnlyDeliveredWithTheRightCode() {
        onDuty("13600000012");
        Order order = held(Order.DELIVERING);
        // deliveredAt is in epoch seconds. Setting it before the screen opens makes the order
        // already arrived, so the first step shown is finishing, and the code dialog comes after
        // the confirm.
        order.deliveredAt = System.currentTimeMillis() / 1000;
        order.deliveryCode = "864200";
        openMain();

        slide(row(list(DeliveryFragment.class), order, "已完成"), R.id.sdh_slideview);
        confirm("确认已完成了吗？");
        // A code one digit off from the stored one goes first. The order must stay in delivering
        // status, and the refusal is read through toast() because the app shows it with
        // ToastUtils.
        enterCode("请输入送达码", "864201");
        waitFor("refused code", () -> "送达码错误，请重新输入".equals(toast()));
        assertEquals(Order.DELIVERING, backend.order(order.id).status);

        enterCode("请输入送达码", "864200");
        waitFor("delivered", () -> backend.order(order.id).status == Order.DONE);
    }

    @Test
    public void aPhotoOrderIsDeliveredWithThePhotoTheRiderTakesAtTheReceiver() throws IOException {
        // setting() records the switch's old value, and restore() puts it back after the test. The
        // switch and the order's photo flags together make arrival ask for a photo.
        setting("success_order_photo_switch", 1);
        onDuty("13600000013");
        Order order = held(Order.DELIVERING).set("is_photo_order", 1).set("photo_order_url", "");
        openMain();
        RecyclerView delivery = list(DeliveryFragment.class);

        slide(row(delivery, order, "已送达"), R.id.sdh_slideview);
        takePhoto();
        confirm("确认已送达了吗？");
        // Arrival counts only once the photo's stored address points at the test backend's own
        // server, which shows the upload went through.
        waitFor("arrival with photo", () -> backend.order(order.id).deliveredAt != 0
                && backend.order(order.id).successPhoto.startsWith(backend.url()));

        slide(row(delivery, order, "已完成"), R.id.sdh_slideview);
        confirm("确认已完成了吗？");
        waitFor("delivered", () -> backend.order(order.id).status == Order.DONE);
    }

    @Test
    public void aHelpShiftStartsWithAPhotoAtTheSpotAndThenFinishes() throws IOException {
        onDuty("13600000014");
        // type(5) gives the row a different first step, an arrival photo at the spot instead of
        // arriving at a receiver.
        Order order = held(Order.DELIVERING).type(5);
        openMain();
        RecyclerView delivery = list(DeliveryFragment.class);

        slide(row(delivery, order, "拍照到达"), R.id.sdh_slideview);
        confirm("确认已到达了吗？");
        // Here the photo follows the confirm, the reverse of the photo order above, and it is
        // stored as pickupPhoto rather than successPhoto.
        takePhoto();
        waitFor("shift started", () -> backend.order(order.id).deliveredAt != 0);
        assertTrue(backend.order(order.id).pickupPhoto.startsWith(backend.url()));

        slide(row(delivery, order, "已完成"), R.id.sdh_slideview);
        confirm("确认已完成了吗？");
        waitFor("shift finished", () -> backend.order(order.id).status == Order.DONE);
    }

    @Test
    public void aFreightCollectOrderIsDeliveredOnceTheReceiverPaysByQrCode() {
        onDuty("13600000015");
        Order order = held(Order.DELIVERING).set("is_freight_collect", 1);
        order.deliveredAt = System.currentTimeMillis() / 1000;
        openMain();
        // The payment result reaches the app over the push socket. The service has to be running
        // and connected to the backend before the receiver pays.
        runSocketService();
        waitFor("push socket", () -> backend.sockets(rider.id) > 0);
        RecyclerView delivery = list(DeliveryFragment.class);

        slide(row(delivery, order, "已完成"), R.id.sdh_slideview);
        confirm("确认已完成了吗？");
        // Finishing before payment is refused. This toast is read from Robolectric's record, not
        // through toast().
        waitFor("refused before payment", () -> "收货人尚未支付到付运费".equals(ShadowToast.getTextOfLatestToast()));

        // The row's second slide bar opens the payment choice. Tapping tv_wx brings up a dialog
        // whose QR code image must hold a drawn bitmap.
        slide(row(delivery, order, "已完成"), R.id.sdh_slideview2);
        click(dialogWith(R.id.tv_wx).findViewById(R.id.tv_wx));
        Dialog qr = dialogWith(R.id.iv_qr_code);
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());

        // payFreight returns true once the backend takes the payment. After that, nothing else is
        // clicked: the app alone must finish the order, close the QR dialog and drop the row.
        assertTrue(backend.payFreight(order.id));
        waitFor("delivered on payment", () -> backend.order(order.id).status == Order.DONE);
        waitFor("code closed, order gone", () -> !qr.isShowing() && !shows(delivery, order));
    }

    @Test
    public void aTransferOfferOverdueByLessThanTwoMinutesShowsOneMinuteOverdue() {
        onDuty("13600000016");
        // The order is 90 s past its time and the screen counts whole minutes rounded down, so 90
        // s shows as one minute.
        assertEquals("超时1分钟", transferOfferOverdueBy90Seconds(Order.DELIVERING, DeliveryFragment.class));
    }
}
