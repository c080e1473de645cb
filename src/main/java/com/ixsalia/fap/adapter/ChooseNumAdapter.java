/*
 * Shows a list of number strings as tappable rows, each suffixed with 单. The row at mPosition is
 * drawn in red. A tap only reports the position to ChooseListener and then redraws the whole list.
 * The adapter never changes mPosition itself, so the listener must call setmPosition for the
 * highlight to move.
 */
package com.ixsalia.fap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;

import java.util.List;

public class ChooseNumAdapter extends RecyclerView.Adapter<ChooseNumAdapter.ChooseHolder> {
    private List<String> list;
    private Context context;
    private ChooseListener chooseListener;

    public ChooseNumAdapter(List<String> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    /**
     * -1 matches no row, so nothing is highlighted until setmPosition is called.
     */
    private int mPosition = -1;

    public static interface ChooseListener{
        public void onClick(int position);
    }

    @Override
    public ChooseNumAdapter.ChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from item_add_num are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_num,null);
        return new ChooseHolder(view);

    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        // Each entry gets a 单 suffix, so "5" shows as "5单".
        holder.textView.setText(list.get(position)+"单");
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChooseListener must be called before any row is tapped. The full refresh runs
                // after the callback so a position set there is drawn at once.
                chooseListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // The else branch resets recycled rows to black; without it a reused view could stay red.
        if (position == getmPosition()){
            holder.textView.setTextColor(context.getColor(R.color.color_red));
        }else{
            holder.textView.setTextColor(context.getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChooseHolder extends RecyclerView.ViewHolder{
        TextView textView;
        RelativeLayout rl_item;
        public ChooseHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content2);
            rl_item = itemView.findViewById(R.id.rl_item);

        }
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
