/*
 * Shows a list of months in a RecyclerView, each row holding its title and a nested seven-column
 * grid whose cells DateAdapter binds. A day tap travels from DateAdapter's listener through this
 * adapter to the one OnMonthChildClickListener set here, which gets the month and cell indexes.
 * The month list is kept by reference, so changes to it show only after the adapter is notified.
 */
package com.ixsalia.fap.weight.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.calendar.DateAdapter;
import com.ixsalia.fap.databinding.ItemCalendarBinding;

import java.util.List;

/**
 * The calendar's list of months: each month shows its title above a seven-column grid of its
 * cells (drawn by DateAdapter). A tap on a day is reported with the month's and the cell's index.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    private final Context context;
    private final List<MonthEntity> list;
    /**
     * May be null or set at any time: each tap reads it at that moment, so a listener set after
     * binding still gets taps.
     */
    private OnMonthChildClickListener childClickListener;

    public MonthAdapter(Context context, List<MonthEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setChildClickListener(OnMonthChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCalendarBinding binding = ItemCalendarBinding.inflate(LayoutInflater.from(context), parent, false);
        // Seven columns make one grid row per seven cells, so the leading blank cells push day 1
        // to the right.
        binding.rvCal.setLayoutManager(new GridLayoutManager(context, 7));
        // Keeps the inner grid out of nested scrolling, so drags scroll the outer month list.
        binding.rvCal.setNestedScrollingEnabled(false);
        return new MonthViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthEntity month = list.get(position);
        holder.binding.tvCalTitle.setText(month.getTitle());
        // A new DateAdapter is made on every bind, so a recycled row never keeps the previous
        // month's cells.
        DateAdapter dateAdapter = new DateAdapter(context, month.getList());
        dateAdapter.setClickListener(new DateAdapter.OnDateClickListener() {
            @Override
            public void onDateClick(int parentPos, int position) {
                if (childClickListener != null) {
                    // The indexes are passed on as DateAdapter reports them; the month index is
                    // not taken from this row's position.
                    childClickListener.onMonthClick(parentPos, position);
                }
            }
        });
        holder.binding.rvCal.setAdapter(dateAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        final ItemCalendarBinding binding;

        MonthViewHolder(ItemCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMonthChildClickListener {
        void onMonthClick(int posM, int posD);
    }
}
