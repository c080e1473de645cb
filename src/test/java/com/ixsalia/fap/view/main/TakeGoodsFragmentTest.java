/*
 * Drives the pickup list on the main screen with helpers from HeldOrdersTest. Each test sets
 * backend settings, puts a rider on duty, holds an order in a given status, opens the main screen
 * and finds the order's row by the label it shows. Actions are slides on the row's bar followed by
 * the dialogs they raise. Outcomes are read back through backend.order(id) rather than from the
 * local object.
 */
package com.ixsalia.fap.view.main;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.RechargeActivity;
import com.ixsalia.fap.viewmodel.TakeGoodsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.IOException;

import backend.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The pickup tab: arriving at the store, picking up (with the customer's code, a photo), transfers. */
public class TakeGoodsFragmentTest extends HeldOrdersTest {

    @Test
    public void arrivingAtTheStoreThenPickingUpMovesTheOrderToTheDeliveryTab() {
        // With order_tostore_confirm on, the row first asks for arrival at the store, then offers
        // pickup.
        setting("order_tostore_confirm", 1);
        onDuty("13600000001");
        Order order = held(Order.TAKEN);
        openMain();
        RecyclerView pickup = list(TakeGoodsFragment.class);

        slide(row(pickup, order, "已到店"), R.id.sdh_slideview);
        confirm("确认已到店了吗？");
        waitFor("arrival", () -> backend.order(order.id).toStoreAt != 0);

        slide(row(pickup, order, "已取货"), R.id.sdh_slideview);
        confirm("请确认您已经取货了吗？");
        waitFor("pickup", () -> backend.order(order.id).status == Order.DELIVERING);
        // Finding the order in the delivery list under its delivered label is the check that it
        // moved tabs.
        row(list(DeliveryFragment.class), order, "已送达");
        waitFor("pickup list emptied", () -> !shows(pickup, order));
    }

    @Test
    public void anOrderWithAPickupCodeIsOnlyPickedUpWithTheRightCode() {
        onDuty("13600000002");
        Order order = held(Order.TAKEN);
        order.takeCode = "246810";
        openMain();

        slide(row(list(TakeGoodsFragment.class), order, "已取货"), R.id.sdh_slideview);
        confirm("请确认您已经取货了吗？");
        // A wrong code leaves the order TAKEN; the right code, typed in the same way, completes
        // the pickup.
        enterCode("请输入取货码", "135790");
        waitFor("refused code", () -> "取货码错误，请重新输入".equals(toast()));
        assertEquals(Order.TAKEN, backend.order(order.id).status);

        enterCode("请输入取货码", "246810");
        waitFor("pickup", () -> backend.order(order.id).status == Order.DELIVERING);
    }

    @Test
    public void withoutTheDepositThePickupIsRefusedAndTheRiderSentToPayIt() {
        // A deposit quota of "100", given as a string, which this rider has not paid. The pickup
        // is refused after the first confirmation, and the second dialog leads to
        // RechargeActivity.
        setting("bond_quota", "100");
        onDuty("13600000006");
        Order order = held(Order.TAKEN);
        openMain();

        slide(row(list(TakeGoodsFragment.class), order, "已取货"), R.id.sdh_slideview);
        confirm("请确认您已经取货了吗？");
        confirm("您未缴纳保证金，请前去缴纳");
        assertEquals(RechargeActivity.class.getName(), startedScreen(main));
        assertEquals(Order.TAKEN, backend.order(order.id).status);
    }

    @Test
    public void aPhotoOrderIsPickedUpWithThePhotoTheRiderTakes() throws IOException {
        setting("take_order_photo_switch", 1);
        onDuty("13600000003");
        // An empty photo_order_url, so the photo taken in the test must be uploaded: the kept
        // pickupPhoto has to start with the backend's url.
        Order order = held(Order.TAKEN).set("is_photo_order", 1).set("photo_order_url", "");
        openMain();

        slide(row(list(TakeGoodsFragment.class), order, "已取货"), R.id.sdh_slideview);
        takePhoto();
        confirm("请确认您已经取货了吗？");
        waitFor("pickup with photo", () -> backend.order(order.id).status == Order.DELIVERING
                && backend.order(order.id).pickupPhoto.startsWith(backend.url()));
    }

    @Test
    public void cancellingATransferOfferKeepsTheOrderForPickup() {
        onDuty("13600000004");
        Order order = held(Order.TAKEN);
        // Marked as offered by this rider, so its row shows the cancel-transfer label instead of
        // pickup.
        order.transferFrom = rider.id;
        openMain();
        RecyclerView pickup = list(TakeGoodsFragment.class);

        slide(row(pickup, order, "取消转单"), R.id.sdh_slideview);
        confirm("取消转单？");
        row(pickup, order, "已取货");
        assertEquals(0, backend.order(order.id).transferFrom);
    }

    @Test
    public void aTransferOfferOverdueByLessThanTwoMinutesShowsOneMinuteOverdue() {
        onDuty("13600000007");
        // 90 seconds overdue reads as one minute, the whole minutes of 90 / 60 rounded down.
        assertEquals("超时1分钟", transferOfferOverdueBy90Seconds(Order.TAKEN, TakeGoodsFragment.class));
    }

    @Test
    public void anEmptyListShowsQuietlyAndAnOffDutyOneWithTheServersWord() {
        onDuty("13600000005");
        openMain();
        RecyclerView pickup = list(TakeGoodsFragment.class);
        TakeGoodsViewModel model = ViewModelProviders.of(main).get(TakeGoodsViewModel.class);
        waitFor("empty list", () -> model.takeGoodsLiveData.getValue() != null);
        // An empty list arrives as code 400, and no toast is shown for it.
        assertEquals(400, model.takeGoodsLiveData.getValue().getCode());
        assertNull(toast());

        Order order = held(Order.TAKEN);
        // Off duty with an order held, a refresh brings the server's refusal as a toast and leaves
        // the list empty rather than showing the order.
        rider.workStatus = 0;
        ((SmartRefreshLayout) pickup.getParent()).autoRefresh();
        waitFor("off-duty refusal", () -> "当前处于休息状态，开工后才能接单".equals(toast()));
        assertFalse(shows(pickup, order));
        assertTrue(((BaseQuickAdapter<?, ?>) pickup.getAdapter()).getData().isEmpty());
    }
}
