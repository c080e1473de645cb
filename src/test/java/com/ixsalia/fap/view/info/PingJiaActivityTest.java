/*
 * Tests the 我的评价 screen against ratings stored in the fake backend. Ratings are written to
 * delivered orders and then read back through the screen. The screen shows an average score, a tag
 * tally and a paged list.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.PingJiaAdapter;

import org.junit.Test;

import backend.Rider;

import static com.ixsalia.fap.view.info.ExtraScreens.delivered;
import static org.junit.Assert.assertEquals;

/** 我的评价: the customers' ratings of the rider, summed up and listed page by page. */
public class PingJiaActivityTest extends JobTest {

    @Test
    public void ratingsAreSummedUpAndListedPageByPage() {
        Rider rider = loggedIn("13100000002");
        // Ten 5-star ratings carry two comma-separated tags; one later 3-star rating has no tags
        // but an extra remark.
        for (int i = 0; i < 10; i++) backend.rate(delivered(backend, rider).id, 5, "准时送达,服务热情", "");
        backend.rate(delivered(backend, rider).id, 3, "", "有点慢");
        // Another rider's rating is not theirs.
        backend.rate(delivered(backend, backend.addRider("13100000003", "123456")).id, 1, "态度差", "");
        PingJiaActivity activity = open(PingJiaActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // The average over this rider's 11 ratings is (10×5+3)/11 = 53/11 ≈ 4.818, shown to one
        // decimal as 4.8.
        waitFor("score", () -> "4.8".equals(text(root, R.id.tv_ping_jia)));
        RecyclerView tags = activity.findViewById(R.id.rv);
        // The tag string is split on the comma into two tags, each shown with its count, for
        // example 准时送达 10.
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals("准时送达 10", text(laidOutRow(tags, 0), R.id.tv_content));

        RecyclerView list = activity.findViewById(R.id.rv_ping_jia);
        PingJiaAdapter adapter = (PingJiaAdapter) list.getAdapter();
        // Pages hold 10 ratings, so the first page stops one short of the 11.
        waitFor("first page", () -> adapter.getData().size() == 10);
        View newest = laidOutRow(list, 0);
        // Newest first: the 3-star rating is labelled 不错 and shows three star views. Its tag list
        // is hidden because it has no tags.
        assertEquals("不错", text(newest, R.id.tv_xing));
        assertEquals("有点慢", text(newest, R.id.tv_extra));
        assertEquals(3, ((LinearLayout) newest.findViewById(R.id.ll_xing)).getChildCount());
        assertEquals(View.GONE, newest.findViewById(R.id.rv).getVisibility());
        View rated = laidOutRow(list, 1);
        assertEquals("超赞", text(rated, R.id.tv_xing));
        assertEquals(5, ((LinearLayout) rated.findViewById(R.id.ll_xing)).getChildCount());
        assertEquals(2, ((RecyclerView) rated.findViewById(R.id.rv)).getAdapter().getItemCount());

        pullUp(activity.findViewById(R.id.refresh));
        // Pulling up fetches the second page, which holds the one remaining rating, for 11 in
        // total.
        waitFor("second page", () -> adapter.getData().size() == 11);
    }
}
