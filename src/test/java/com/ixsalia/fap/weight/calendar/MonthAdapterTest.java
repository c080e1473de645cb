/*
 * Runs MonthAdapter inside a real RecyclerView under Robolectric and checks what it shows and
 * reports. It builds two months whose day lists start with padding cells, lays the list out at a
 * fixed size, and checks February's title, its 7-column grid and its cell count. It then taps a
 * day and checks which month position and cell position reach the child click listener.
 */
package com.ixsalia.fap.weight.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.databinding.ItemCalendarBinding;
import com.ixsalia.fap.databinding.ItemDateNewBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthAdapterTest {

    /**
     * Builds a month's cell list: the padding cells (type 1, no date) come first, then days 1 to
     * days, each carrying parentPos; for example month("2024-2", 4, 29, 1) gives 33 cells.
     */
    private static MonthEntity month(String title, int blanks, int days, int parentPos) {
        List<DateEntity> list = new ArrayList<>();
        for (int i = 0; i < blanks; i++) {
            DateEntity blank = new DateEntity();
            blank.setType(1);
            list.add(blank);
        }
        for (int d = 1; d <= days; d++) {
            DateEntity day = new DateEntity();
            day.setDate(d);
            day.setParentPos(parentPos);
            list.add(day);
        }
        MonthEntity month = new MonthEntity();
        month.setTitle(title);
        month.setList(list);
        return month;
    }

    @Test
    public void monthShowsItsWeekGridAndReportsTheTappedDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MonthEntity> months = new ArrayList<>();
        months.add(month("2024-1", 1, 31, 0));
        months.add(month("2024-2", 4, 29, 1));
        MonthAdapter adapter = new MonthAdapter(activity, months);
        // A one-element-per-value array lets the anonymous listener write its results; -1 marks
        // that no click has arrived.
        final int[] picked = {-1, -1};
        adapter.setChildClickListener(new MonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(int posM, int posD) {
                picked[0] = posM;
                picked[1] = posD;
            }
        });
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // An exact measure and layout make the RecyclerView create its child views; the 5000-pixel
        // height lets the second month be laid out too, so findViewByPosition(1) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 700, 5000);

        ItemCalendarBinding february = ItemCalendarBinding.bind(rv.getLayoutManager().findViewByPosition(1));
        assertEquals("2024-2", february.tvCalTitle.getText().toString());
        assertEquals(7, ((GridLayoutManager) february.rvCal.getLayoutManager()).getSpanCount());
        // 4 padding cells plus 29 days give 33 cells.
        assertEquals(33, february.rvCal.getAdapter().getItemCount());

        // Four blanks, so day 5 is the ninth cell, in the second row.
        View day5 = february.rvCal.getLayoutManager().findViewByPosition(8);
        assertEquals("5", ItemDateNewBinding.bind(day5).tvDate.getText().toString());
        day5.performClick();
        // The listener gets the cell's parentPos (1) and the cell's position in the grid (8,
        // padding counted), not the day number 5.
        assertEquals(1, picked[0]);
        assertEquals(8, picked[1]);
    }
}
