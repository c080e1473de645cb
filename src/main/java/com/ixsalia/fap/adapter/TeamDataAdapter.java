/*
 * Feeds an ExpandableListView with one group per TeamDataListBean, one per month, and one child
 * per entry of that bean's getDispatch() list. Group rows show a month heading and an arrow that
 * follows the expanded state. Child rows show one dispatcher's figures. The first child of a group
 * also shows a header block, and the last shows the group's total income. Both view methods reuse
 * convertView through a holder kept in its tag, so every field they bind is set again on each
 * call.
 */
package com.ixsalia.fap.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.TeamDataListBean;

import java.util.List;

public class TeamDataAdapter extends BaseExpandableListAdapter {

 /**
  * Used only to resolve the arrow drawables; inflation takes the parent ViewGroup's context
  * instead.
  */
 private Context mContext;
    /**
     * Kept by reference, not copied; every bean's getDispatch() must be non-null, because counts
     * and child rows call size() and get() on it without checks.
     */
    private List<TeamDataListBean> mList;

    public TeamDataAdapter(Context context, List<TeamDataListBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // An empty dispatch list gives a group that expands to nothing.
        return mList.get(i).getDispatch().size();
    }

    @Override
    public Object getGroup(int i) {
        return mList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).getDispatch().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Every group and child id is 0 and hasStableIds is false, so the list cannot track rows
        // by id across data changes.
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Inflates and looks up child views only when no recycled view is passed in; otherwise the
        // cached holder is read back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_group, viewGroup, false);
            holder = new GroupViewHolder();
            holder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The month is prefixed to a fixed suffix, e.g. month "5" gives "5月战队跑单数据".
        holder.tv_group_name.setText(mList.get(i).getMonth() + "月战队跑单数据");
        // b is the expanded flag: the arrow points up when the group is open and down when it is
        // closed.
        if(b){
            holder.iv_arrow.setImageDrawable(mContext.getDrawable(R.mipmap.new_arrow_up));
        }else {
            holder.iv_arrow.setImageDrawable(mContext.getDrawable(R.mipmap.new_arrow_down));
        }
        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team_child, viewGroup, false);
            holder = new ChildViewHolder();
            holder.rl_top = convertView.findViewById(R.id.rl_top);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_day = convertView.findViewById(R.id.tv_day);
            holder.tv_order_finish = convertView.findViewById(R.id.tv_order_finish);
            holder.tv_order_money = convertView.findViewById(R.id.tv_order_money);
            holder.tv_all_money = convertView.findViewById(R.id.tv_all_money);
            holder.rl_data = convertView.findViewById(R.id.rl_data);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mList.get(i).getDispatch().get(i1).getDispatch_name());
        holder.tv_day.setText(mList.get(i).getDispatch().get(i1).getOrder_god());
        holder.tv_order_finish.setText(mList.get(i).getDispatch().get(i1).getSuccess_order_count());
        holder.tv_order_money.setText(mList.get(i).getDispatch().get(i1).getDay_income());
        // This is the group-level income, so every child of a group gets the same text; only the
        // visibility check below decides where it shows.
        holder.tv_all_money.setText("总收益" + mList.get(i).getSuccess_order_income());
        // Both branches are needed because a recycled row keeps its old visibility; rl_top shows
        // only on the first child and acts as the group's header.
        if(i1 == 0){
            holder.rl_top.setVisibility(View.VISIBLE);
        }else{
            holder.rl_top.setVisibility(View.GONE);
        }

        // The total shows only on the last child; a group with one child shows the header and the
        // total on the same row.
        if(i1 == (mList.get(i).getDispatch().size()-1)){
            holder.tv_all_money.setVisibility(View.VISIBLE);
        }else{
            holder.tv_all_money.setVisibility(View.GONE);
        }

        // Alternates row backgrounds by index: 0 white, 1 tinted, 2 white, and so on.
        if(i1%2 == 1){
            holder.rl_data.setBackgroundColor(Color.parseColor("#FFFBF4"));
        }else{
            holder.rl_data.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets child-row clicks reach the list's child click listener.
        return true;
    }

    /**
     * Caches the group row's looked-up views so recycled rows skip findViewById.
     */
    static class GroupViewHolder{
        TextView tv_group_name;
        ImageView iv_arrow;
    }

    static class ChildViewHolder{
        RelativeLayout rl_top;
        TextView tv_name;
        TextView tv_day;
        TextView tv_order_finish;
        TextView tv_order_money;
        TextView tv_all_money;
        RelativeLayout rl_data;
    }
}
