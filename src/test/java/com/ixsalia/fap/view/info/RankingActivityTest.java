/*
 * Tests the ranking boards against riders whose delivered orders are written directly into the
 * fake backend. The board pages live in a ViewPager, and a page's view is fetched through its
 * adapter's instantiateItem. The rows below the top three are in a RecyclerView that the test lays
 * out by hand before reading its children.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

import org.junit.Test;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;

public class RankingActivityTest extends JobTest {

    /** Delivered orders of the rider, each worth the income. */
    private void delivered(Rider rider, int count, String income) {
        for (int i = 0; i < count; i++) {
            // doneAt is the current time in seconds, so each order falls in the current ranking
            // period.
            Order order = backend.addOrder(new Order().from("店", 30.0, 120.0).to("家", 30.01, 120.0).income(income));
            order.riderId = rider.id;
            order.status = Order.DONE;
            order.doneAt = System.currentTimeMillis() / 1000;
        }
    }

    /** The page of the board at this tab position. */
    private static View page(RankingActivity activity, int position) {
        // instantiateItem returns the fragment already held for that position. Its view is null
        // until the fragment has been created.
        Fragment fragment = (Fragment) activity.binding.vpRanking.getAdapter()
                .instantiateItem(activity.binding.vpRanking, position);
        return fragment.getView();
    }

    @Test
    public void boardsRankRidersByTheirDeliveredOrders() {
        Rider first = loggedIn("13200000101");
        Rider second = backend.addRider("13200000102", "123456");
        Rider third = backend.addRider("13200000103", "123456");
        Rider fourth = backend.addRider("13200000104", "123456");
        delivered(first, 40, "1.00");
        delivered(second, 30, "5.00");
        delivered(third, 25, "2.00");
        // The order counts are 40, 30, 25 and 20. The income totals are 40×1.00 = 40, 30×5.00 =
        // 150, 25×2.00 = 50 and 20×1.00 = 20. So the order board and the income board rank the
        // riders differently.
        delivered(fourth, 20, "1.00");

        RankingActivity activity = open(RankingActivity.class, null);
        waitFor("the boards", () -> activity.binding.tlRanking.getTabCount() == 3);
        assertEquals("排行榜/全城", ((TitleBar) activity.findViewById(R.id.toolbar)).getCenterText().getText().toString());
        assertEquals("单量榜", activity.binding.tlRanking.getTabAt(0).getText().toString());
        // With no more than four boards there is no grid menu.
        assertEquals(View.GONE, activity.binding.ivMenu.getVisibility());

        View orders = page(activity, 0);
        waitFor("the order board", () -> text(orders, R.id.tv_first_name).equals(first.name));
        assertEquals("40单", text(orders, R.id.tv_first_count));
        assertEquals(second.name, text(orders, R.id.tv_second_name));
        assertEquals("25单", text(orders, R.id.tv_third_count));
        // Below the top three the list goes on with the fourth.
        RecyclerView list = orders.findViewById(R.id.rv_rank);
        waitFor("the rest of the board", () -> list.getAdapter().getItemCount() > 0);
        // The list is not attached to a real window, so measure and layout force it to create
        // child views. The fourth rider is child 0 because the top three are shown in the header.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(fourth.name, text(list.getChildAt(0), R.id.tv_name));

        activity.binding.tlRanking.selectTab(activity.binding.tlRanking.getTabAt(2));
        // Selecting a tab loads that page's board; idle runs the queued main-looper work before
        // the page is fetched.
        idle();
        View income = page(activity, 2);
        waitFor("the income board", () -> text(income, R.id.tv_first_name).equals(second.name));
        // The second rider leads the income board with 150.00, ahead of the third rider's 50.
        assertEquals("150.00元", text(income, R.id.tv_first_count));
        assertEquals(third.name, text(income, R.id.tv_second_name));
    }
}
