/*
 * Opens MainActivity with its drawer fragment and taps each grid item by label, checking which
 * activity it starts. Stored flags and the hot_map_switch setting are put in place before the
 * screen opens, because the grid is built from them.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.HotMapActivity;
import com.ixsalia.fap.view.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The drawer's grid opens the remaining jobs' screens by their labels. */
public class MyFragmentExtraJobsTest extends JobTest {

    /**
     * Lays out each position in turn and compares its tv_name text. Returns null when no row
     * matches, which the wait below relies on.
     */
    private static View item(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = laidOutRow(grid, i);
            if (label.equals(text(item, R.id.tv_name))) return item;
        }
        return null;
    }

    @Test
    public void gridItemsOpenTheirScreens() {
        loggedIn("13100000050");
        // Stored before MainActivity opens so the drawer builds its grid with these flags.
        SPUtils.getInstance().put("is_ping_an", "0");
        // A party member, as info.basic told the app at login.
        SPUtils.getInstance().put("is_party_member", "1");
        // The hot map item appears only after this backend setting; the finally turns it off again
        // even when an assertion fails.
        backend.setting("hot_map_switch", 1);
        try {
            MainActivity main = open(MainActivity.class, null);
            Fragment drawer = main.getSupportFragmentManager().findFragmentById(R.id.fl_slide);
            RecyclerView grid = drawer.getView().findViewById(R.id.rv_setting);
            waitFor("hot map item", () -> item(grid, "热力图") != null);
            Object[][] items = {{"热力图", HotMapActivity.class}, {"我的评价", PingJiaActivity.class},
                    {"推广用户", PromoteTheUserActivity.class}, {"推广骑手", PromoteTheRiderActivity.class},
                    {"系统抽检", SendSamplingActivity.class}, {"党员申诉", MembersComplaintActivity.class},
                    {"下单码", PlaceOrderActivity.class}};
            for (Object[] entry : items) {
                click(item(grid, (String) entry[0]));
                // The label is the failure message, so a failure names the item that opened the
                // wrong screen.
                assertEquals(entry[0].toString(), ((Class<?>) entry[1]).getName(), startedScreen(main));
            }
        } finally {
            backend.setting("hot_map_switch", 0);
        }
    }
}
