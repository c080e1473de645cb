/*
 * Checks the BaseQuickAdapter behaviour the app relies on. The empty view shows while there is no
 * data, convert binds each row, setNewData followed by addData gives the rows in order, and item
 * and child clicks reach their listeners with adapter positions. The RecyclerView is never
 * attached to a window, so layout() measures and lays it out by hand before each check.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** BaseQuickAdapter stand-in: empty view while empty, bound rows, item and child clicks with positions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    @Test
    public void childAndItemClicksReachListenersWithTheirPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        // Each row shows its item in text1 and registers text2 for child clicks.
                        helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text2);
                    }
                };
        TextView empty = new TextView(activity);
        adapter.setEmptyView(empty);
        rv.setAdapter(adapter);
        layout(rv);
        // While there is no data, the only child is a container holding the empty view.
        assertSame(empty, ((ViewGroup) rv.getChildAt(0)).getChildAt(0));

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        // addData appends after setNewData, so rows a, b and c sit at positions 0, 1 and 2, and
        // all three fit in 800 px.
        adapter.addData(Arrays.asList("c"));
        layout(rv);
        assertEquals(3, rv.getChildCount());
        assertEquals("b", ((TextView) rv.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        String[] clicks = new String[2];
        adapter.setOnItemChildClickListener((a, view, position) -> clicks[0] = view.getId() + "@" + position);
        adapter.setOnItemClickListener((a, view, position) -> clicks[1] = a.getData().get(position) + "@" + position);
        // Clicking text2 on row 1 goes to the child listener as "id@1"; clicking row 2 itself goes
        // to the item listener as "c@2".
        rv.getChildAt(1).findViewById(android.R.id.text2).performClick();
        rv.getChildAt(2).performClick();
        assertEquals(android.R.id.text2 + "@1", clicks[0]);
        assertEquals("c@2", clicks[1]);
    }

    /**
     * An exact 480x800 size, measured and laid out the same way each time.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
