/*
 * Adapter that turns a list of DateEntity into calendar day cells, choosing each cell's text,
 * colour and background from the entity's type code and the cell's column. onCreateViewHolder
 * inflates a cell, and its holder registers itself as the click handler. onBindViewHolder styles
 * the cell and stores the entity's parent position and the adapter position as view tags. A tap
 * reads those tags and passes them to the listener, which is a static field, so every DateAdapter
 * instance shares the one set last. A cell's column is its position modulo 7, which assumes rows
 * of seven cells starting at position 0.
 */
package com.ixsalia.fap.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.calendar.DateEntity;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    /**
     * Used only to inflate cells and to resolve colours.
     */
    private Context context;
    /**
     * Backing list, which may be null; getItemCount then reports 0, so no cell is bound.
     */
    private List<DateEntity> list;

    /**
     * Static so that the static holder class can reach it; setting it through any instance
     * replaces the listener for all adapters.
     */
    private static OnDateClickListener clickListener;

    public DateAdapter(Context context, List<DateEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the cell its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_new,parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        final DateEntity entity = list.get(position);
        // Tags are written on every bind, because a recycled view otherwise keeps the positions of
        // the entity it showed before.
        holder.itemView.setTag(R.id.tag_parent_pos, entity.getParentPos());
        holder.itemView.setTag(R.id.tag_pos, position);
        int day = entity.getDate();    //日期
        int type = entity.getType();   //日期所属类型
        //注：type标值：1-不显示日期，0-正常日期，3-已选日期
        holder.itemView.setClickable(true);
        if (type == 1) {
            holder.mTvDate.setText("");
            holder.itemView.setClickable(false);
        } else if (type == 0) {
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setBackground(null);
            holder.mFlDate.setBackground(null);
            // Only a day value of exactly 77 is drawn orange; every other normal day uses
            // color_tv.
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,day == 77?R.color.color_orange:R.color.color_tv));
        } else if (type == 3) {//选中当天
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
            holder.mFlDate.setBackground(null);
        } else if (type==4){
            // Type 4 shows the day in grey and makes the cell unclickable.
            holder.itemView.setClickable(false);
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.color_ccc));
        }  else if (type == 5) {//中间范围
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.mTvDate.setBackground(null);
            // The middle-range band is the default; the checks below swap in a rounded start or
            // end where the band meets a row edge.
            holder.mFlDate.setBackgroundResource(R.drawable.state_middle_range);
            // Column in the seven-cell row: position 13 gives 13 % 7 = 6, the last column, so the
            // band ends there; position 14 gives 0, so the band starts again.
            int position1 = (position)%7;
            if (position1 == 0){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackground(null);
                holder.mFlDate.setBackgroundResource(R.drawable.state_first_range);
            }else if (position1==6){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackground(null);
                holder.mFlDate.setBackgroundResource(R.drawable.state_end_range);
            }
            // Day 1 opens the band. If it also sits in column 6, the band would be one cell wide,
            // so the plain selected circle is drawn instead.
            if (entity.getDate() == 1){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackground(null);
                holder.mFlDate.setBackgroundResource(R.drawable.state_first_range);
                if (position1==6){
                    holder.mTvDate.setText(String.valueOf(entity.getDate()));
                    holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                    holder.mFlDate.setBackground(null);
                }
            }else if (position==list.size()-1){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackground(null);
                holder.mFlDate.setBackgroundResource(R.drawable.state_end_range);
                if (position1 == 0){
                    holder.mTvDate.setText(String.valueOf(entity.getDate()));
                    holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                    holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                    holder.mFlDate.setBackground(null);
                }
            }
        } else if (type == 6) {//结束范围
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.mTvDate.setBackground(null);
            holder.mFlDate.setBackgroundResource(R.drawable.state_end_range);
            // An end cell in column 0, or with day value 1, is drawn as the selected circle
            // instead of a band end, matching the edge rules for middle cells.
            int position1 = (position)%7;
            if (position1 == 0){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                holder.mFlDate.setBackground(null);
            }
            if (entity.getDate() == 1){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                holder.mFlDate.setBackground(null);
            }
        } else if (type == 7) {//开始范围
            holder.mTvDate.setText(String.valueOf(entity.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.mTvDate.setBackground(null);
            holder.mFlDate.setBackgroundResource(R.drawable.state_first_range);
            // A start cell in column 6, or at the list's last position, gets the selected circle
            // instead of a band start, mirroring the end-range rules.
            int position1 = (position)%7;
            if (position1 == 6){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                holder.mFlDate.setBackground(null);
            }
            if (position==list.size()-1){
                holder.mTvDate.setText(String.valueOf(entity.getDate()));
                holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mTvDate.setBackgroundResource(R.drawable.state_selected);
                holder.mFlDate.setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads list without a null check,
        // is never reached in that case.
        return list == null ? 0 : list.size();
    }

    /**
     * Writes the shared static field, so the listener applies to all adapters, not only to this
     * one.
     */
    public void setClickListener(OnDateClickListener clickListener) {
        DateAdapter.clickListener = clickListener;
    }

    /**
     * Receives the parentPos stored from the entity and the adapter position captured at bind
     * time.
     */
    public interface OnDateClickListener {
        void onDateClick(int parentPos, int position);
    }

    /**
     * Static nested class, so it cannot reach the adapter's instance fields; it relies on the view
     * tags and the static listener instead.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTvDate;
        FrameLayout mFlDate;

        DateViewHolder(View view) {
            super(view);
            // Registered once, when the holder is created, so rebinding never stacks listeners.
            view.setOnClickListener(this);
            mTvDate = view.findViewById(R.id.tv_date);
            mFlDate = view.findViewById(R.id.fl_data);
        }

        @Override
        public void onClick(View v) {
            // A tap is ignored when no listener is set or the view has not been bound yet; the
            // casts unbox the tags, so both must hold Integer values.
            if (clickListener != null && v != null && v.getTag(R.id.tag_parent_pos) != null && v.getTag(R.id.tag_pos) != null) {
                clickListener.onDateClick((int) v.getTag(R.id.tag_parent_pos), (int) v.getTag(R.id.tag_pos));
            }
        }
    }

}
