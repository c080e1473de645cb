/*
 * Drives OneTransferOrderActivity with an order that the backend records as taken by a giver and
 * offered to a logged-in taker. pushed() turns that order into the OrderArrayBean a push delivers.
 * The tests check the shown drop-off address, the backend's order record after accepting or
 * passing, and whether the screen closes.
 */
package com.ixsalia.fap.grabbing;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.SocketResultBean;
import com.ixsalia.fap.view.history.BigImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screen a oneTransferOrder push opens: another rider offers this rider their order. */
public class OneTransferOrderActivityTest extends JobTest {

    /** An order the giver holds, still to be picked up, offered to the taker with a reward. */
    private Order offer(Rider giver, Rider taker) {
        Order order = backend.addOrder(new Order().shop("t1", "转单店").from("和平路1号", 39.9, 116.4)
                .to("解放路9号", 39.91, 116.4).income("8.00"));
        // The giver holds the order as taken, and transferFrom and transferTo mark the open offer
        // between the two riders.
        order.riderId = giver.id;
        order.status = Order.TAKEN;
        order.transferFrom = giver.id;
        order.transferTo = taker.id;
        order.transferReward = "2.00";
        return order;
    }

    /** The push's order_array, as MainActivity hands it to the screen. */
    private Bundle pushed(Order order) {
        // The map is round-tripped through Gson so the bean gets its fields by the JSON names a
        // pushed order uses. status and delivery_time are fixed strings, and payment_time is
        // paidAt as a string.
        Map<String, Object> json = new HashMap<>();
        json.put("order_id", order.id);
        json.put("status", "2");
        json.put("send_address", order.sendAddress);
        json.put("reci_address", order.reciAddress);
        json.put("dispatch_income", order.income);
        json.put("transfer_reward", order.transferReward);
        json.put("delivery_time", "30");
        json.put("payment_time", String.valueOf(order.paidAt));
        Bundle extras = new Bundle();
        extras.putParcelable("data", new Gson().fromJson(new Gson().toJson(json),
                SocketResultBean.DataBean.OrderArrayBean.class));
        return extras;
    }

    @Test
    public void acceptingTakesTheOrderOver() {
        Rider taker = loggedIn("13700000031");
        taker.workStatus = 1;
        Rider giver = backend.addRider("13700000032", "123456");
        Order order = offer(giver, taker);
        OneTransferOrderActivity activity = open(OneTransferOrderActivity.class, pushed(order));
        assertEquals("解放路9号", ((TextView) activity.findViewById(R.id.tv_end_address)).getText().toString());

        click(activity.findViewById(R.id.btn_order_accept));
        waitFor("the order handed over and the screen closed", () -> order.riderId == taker.id && activity.isFinishing());
        // Accepting clears the offer and records the giver as the rider who handed the order on.
        assertEquals(0, order.transferFrom);
        assertEquals(giver.id, order.handedOnBy);
    }

    @Test
    public void theShowHelperOpensTheScreenWithTheOrder() {
        Rider taker = loggedIn("13700000035");
        Order order = offer(backend.addRider("13700000036", "123456"), taker);
        Bundle photo = new Bundle();
        photo.putString("photo", "");
        BigImageActivity from = open(BigImageActivity.class, photo);
        // show() starts the screen from another activity. The started intent is then run through a
        // full Robolectric lifecycle and torn down at the end.
        OneTransferOrderActivity.show(from, pushed(order).getParcelable("data"));
        ActivityController<OneTransferOrderActivity> screen = Robolectric.buildActivity(OneTransferOrderActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        assertEquals("解放路9号", text(screen.get(), R.id.tv_end_address));
        screen.pause().stop().destroy();
    }

    @Test
    public void aWithdrawnOfferIsRefusedAndPassingSendsNothing() {
        Rider taker = loggedIn("13700000033");
        taker.workStatus = 1;
        Rider giver = backend.addRider("13700000034", "123456");
        Order order = offer(giver, taker);
        OneTransferOrderActivity passed = open(OneTransferOrderActivity.class, pushed(order));
        click(passed.findViewById(R.id.btn_order_reject));
        // Passing closes the screen at once with no request to wait for, and the offer stays open.
        assertEquals(true, passed.isFinishing());
        assertEquals(giver.id, order.transferFrom);

        OneTransferOrderActivity late = open(OneTransferOrderActivity.class, pushed(order));
        // With transferFrom cleared after the screen opened, the backend no longer holds the
        // offer, so the accept that follows is refused.
        order.transferFrom = 0;
        click(late.findViewById(R.id.btn_order_accept));
        waitFor("the refusal", () -> "该转单已失效".equals(toastText()) && late.isFinishing());
        // The refused accept leaves the order with the giver.
        assertEquals(giver.id, order.riderId);
    }
}
