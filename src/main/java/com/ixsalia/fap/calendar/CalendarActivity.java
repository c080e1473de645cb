/*
 * buildMonths lays out the months as lists of cells and keeps yearMonths in step with them. find
 * turns the incoming dates into {month index, cell index} pairs, and mark rewrites each cell's
 * type from start and end. Every tap changes start or end, reruns mark and redraws the list, and
 * format turns the picked pairs back into dates for the result. Pairs compare as positions, which
 * matches date order because months run oldest first and days ascend within each month.
 */
package com.ixsalia.fap.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityCalendarBinding;
import com.ixsalia.fap.weight.calendar.DateEntity;
import com.ixsalia.fap.weight.calendar.MonthAdapter;
import com.ixsalia.fap.weight.calendar.MonthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day or a range of days from the last six months. The "start" and "end" extras
 * ("yyyy-M-d", end empty for a single day) mark the range shown at first. The first tap picks the
 * start, a later tap the end (an earlier day becomes the new start), and a tap after that starts
 * again. The title bar's right button returns "start" and "end" as "yyyy-MM-dd"; for a single day
 * both are that day.
 */
public class CalendarActivity extends BaseActivity {

    /**
     * buildMonths steps back MONTH_COUNT - 1 months from the current one, so the earliest pickable
     * day is the first of that month.
     */
    private static final int MONTH_COUNT = 6;

    private ActivityCalendarBinding binding;
    private MonthAdapter adapter;
    private final List<MonthEntity> monthList = new ArrayList<>();
    /**
     * Year and month (0-based) of each entry of monthList.
     */
    private final List<int[]> yearMonths = new ArrayList<>();
    /**
     * Picked cells as {month index, cell index}; null when not picked.
     */
    private int[] start;
    /**
     * Set only while start is set and not before it; when it equals start the pick acts as one
     * day.
     */
    private int[] end;

    @Override
    protected int initLayoutRes() {
        // BaseActivity calls this before ButterKnife and initDataAndEvent, so the binding is set
        // here and the 0 stops the base from setting a layout.
        binding = ActivityCalendarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (start == null) {
                    ToastUtils.showShort("请选择日期");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("start", format(start));
                intent.putExtra("end", format(end == null ? start : end));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        buildMonths();
        // find searches the built cells, so buildMonths must run first. A start outside the six
        // months or after today drops end too, and an end before start is dropped: start day 10
        // and end day 3 of one month leave day 10 alone.
        start = find(getIntent().getStringExtra("start"));
        end = find(getIntent().getStringExtra("end"));
        if (start == null || (end != null && compare(end, start) < 0)) {
            end = null;
        }
        // Marked before the adapter exists so the first draw already shows the pick.
        mark();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Opens on the current month, the last one.
        layoutManager.scrollToPosition(monthList.size() - 1);
        binding.rvCalendar.setLayoutManager(layoutManager);
        adapter = new MonthAdapter(this, monthList);
        adapter.setChildClickListener(new MonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(int posM, int posD) {
                int type = monthList.get(posM).getList().get(posD).getType();
                // Blank cells and days after today cannot be picked.
                if (type == 1 || type == 4) return;
                int[] clicked = new int[]{posM, posD};
                // A new start is taken when nothing is picked, a range is complete or the tap is
                // earlier; otherwise the tap closes the range, on the start cell too. With start
                // {2,10}, tapping {2,4} moves start there, tapping {3,1} then sets end, and a
                // further tap begins again.
                if (start == null || end != null || compare(clicked, start) < 0) {
                    start = clicked;
                    end = null;
                } else {
                    end = clicked;
                }
                mark();
                // Any cell's type may have changed, so the whole list is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        binding.rvCalendar.setAdapter(adapter);
    }

    /**
     * The six months ending with the current one; the days after today get type 4.
     */
    private void buildMonths() {
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // Cleared so no time of day remains; day 1 is needed because DAY_OF_WEEK below must be
        // that of the month's first day.
        calendar.clear();
        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        // add rolls over the year: month index 2 minus 5 gives index 9 of the year before.
        calendar.add(Calendar.MONTH, 1 - MONTH_COUNT);
        for (int m = 0; m < MONTH_COUNT; m++) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            boolean current = m == MONTH_COUNT - 1;
            List<DateEntity> list = new ArrayList<>();
            // Blank cells before day 1, for a week that starts on Sunday.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < week; i++) {
                DateEntity blank = new DateEntity();
                blank.setType(1);
                list.add(blank);
            }
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= days; i++) {
                DateEntity day = new DateEntity();
                day.setDate(i);
                // Only the current month is compared with today, so earlier months are fully
                // pickable.
                day.setType(current && i > today.get(Calendar.DAY_OF_MONTH) ? 4 : 0);
                day.setParentPos(m);
                list.add(day);
            }
            MonthEntity entity = new MonthEntity();
            entity.setTitle(year + "-" + (month + 1));
            entity.setList(list);
            monthList.add(entity);
            yearMonths.add(new int[]{year, month});
            calendar.add(Calendar.MONTH, 1);
        }
    }

    /**
     * Types of the picked cells: one day 3; a range 7 (start), 5 (between) and 6 (end).
     */
    private void mark() {
        for (int m = 0; m < monthList.size(); m++) {
            List<DateEntity> list = monthList.get(m).getList();
            for (int d = 0; d < list.size(); d++) {
                DateEntity entity = list.get(d);
                // Blanks and future days keep their type; every other cell starts again from 0,
                // which clears the previous pick.
                if (entity.getType() == 1 || entity.getType() == 4) continue;
                int[] cell = new int[]{m, d};
                int type = 0;
                if (start != null && (end == null || compare(start, end) == 0)) {
                    if (compare(cell, start) == 0) type = 3;
                } else if (start != null) {
                    if (compare(cell, start) == 0) {
                        type = 7;
                    } else if (compare(cell, end) == 0) {
                        type = 6;
                    } else if (compare(cell, start) > 0 && compare(cell, end) < 0) {
                        type = 5;
                    }
                }
                entity.setType(type);
            }
        }
    }

    private int compare(int[] a, int[] b) {
        // Month index first, then cell index; only the sign is used, so {2,10} against {3,1} gives
        // -1.
        return a[0] != b[0] ? a[0] - b[0] : a[1] - b[1];
    }

    /**
     * The cell of a "yyyy-M-d" date (zero padded or not), or null when the text is empty or the
     * day is not shown.
     */
    private int[] find(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String[] parts = date.split("-");
        if (parts.length != 3) return null;
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]) - 1;
        int day = Integer.parseInt(parts[2]);
        for (int m = 0; m < yearMonths.size(); m++) {
            if (yearMonths.get(m)[0] == year && yearMonths.get(m)[1] == month) {
                List<DateEntity> list = monthList.get(m).getList();
                for (int d = 0; d < list.size(); d++) {
                    DateEntity entity = list.get(d);
                    // Blank and future cells never match, so a day after today gives null, like
                    // one outside the six months.
                    if (entity.getType() != 1 && entity.getType() != 4 && entity.getDate() == day) {
                        return new int[]{m, d};
                    }
                }
            }
        }
        return null;
    }

    private String format(int[] cell) {
        int[] yearMonth = yearMonths.get(cell[0]);
        int day = monthList.get(cell[0]).getList().get(cell[1]).getDate();
        // A fixed locale keeps plain digits on any device; month and day are zero padded, so month
        // index 2 and day 5 end in -03-05.
        return String.format(Locale.CHINA, "%d-%02d-%02d", yearMonth[0], yearMonth[1] + 1, day);
    }
}
