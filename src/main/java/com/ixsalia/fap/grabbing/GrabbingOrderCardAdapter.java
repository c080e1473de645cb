/*
 * Shows order cards in a RecyclerView, keeping the orders in a list that change methods edit and
 * then report to the adapter with matching notify calls. Orders are matched by order id when
 * merged, updated or removed. Each card's ViewHolder lays itself out from one of three cases
 * (order type 5 or 6, photo order, other) and rebuilds a row of tags from the order's flags.
 * Accept and reject taps go to an OnGrabbingCallback, which must be set before the first tap. The
 * holder also keeps three accept/reject display states that callers switch between.
 */
package com.ixsalia.fap.grabbing;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.databinding.LayGrabbingItemBinding;
import com.ixsalia.fap.model.bean.NewOrderBean2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GrabbingOrderCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copy-on-write, so iterating it never fails while another call changes it; every change
     * copies the whole array, which adds up for long lists.
     */
    private final CopyOnWriteArrayList<NewOrderBean2.OrderListBean> mItems = new CopyOnWriteArrayList<>();

    private OnGrabbingCallback mOnGrabbingCallback;

    public void setOnGrabbingCallback(OnGrabbingCallback onGrabbingCallback) {
        this.mOnGrabbingCallback = onGrabbingCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies layout params.
        LayGrabbingItemBinding vb = LayGrabbingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(vb);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns VH, so this cast holds for every holder this
        // adapter receives.
        VH vh = (VH) holder;
        NewOrderBean2.OrderListBean orderBean = mItems.get(position);
        // The listeners are replaced on every bind and keep the position and order as they were at
        // bind time; mOnGrabbingCallback is called without a null check.
        vh.getVb().btnOrderAccept.setOnClickListener(v -> mOnGrabbingCallback.onAccept(position, orderBean));
        vh.getVb().btnOrderReject.setOnClickListener(v -> mOnGrabbingCallback.onReject(position, orderBean));

        vh.setState(orderBean);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns the live backing list, so changes made through it reach no notify call and the
     * RecyclerView is not told about them.
     */
    public List<NewOrderBean2.OrderListBean> getItems() {
        return mItems;
    }

    /**
     * position must be in 0..size, or addAll throws before any notification; an empty list inserts
     * nothing and reports a zero-length range.
     */
    public void addItems(int position, List<NewOrderBean2.OrderListBean> items) {
        mItems.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Appends at the end, e.g. three items added to a list of five are reported as inserted at
     * 5..7.
     */
    public void addItems(List<NewOrderBean2.OrderListBean> items) {
        addItems(getItemCount(), items);
    }

    /**
     * Two notifications follow, a range removal and a range insert, rather than a single full-data
     * change.
     */
    public void resetItems(List<NewOrderBean2.OrderListBean> items) {
        clear();
        addItems(items);
    }

    /**
     * Merges by order id: unknown ids are appended one at a time, known ones replace their entry
     * in place. If the same id appears twice in items, the first copy is appended and the second
     * then finds it and updates it.
     */
    public void commitItems(List<NewOrderBean2.OrderListBean> items) {
        for (NewOrderBean2.OrderListBean i : items) {
            int index = findIndex(i);
            if (index == -1) {
                Log.e("TAG", "commitItems: ------->add " + i.getOrder_id());
                addItem(i);
            } else {
                Log.e("TAG", "commitItems: ------->updated " + i.getOrder_id());
                updateItem(index, i);
            }
        }
    }

    /**
     * Appends at the current size, so the new row is reported at the old last index plus one.
     */
    public void addItem(NewOrderBean2.OrderListBean item) {
        addItem(getItemCount(), item);
    }

    /**
     * position must be in 0..size; the list insert runs before the notification so the adapter
     * never reports a row it cannot bind.
     */
    public void addItem(int position, NewOrderBean2.OrderListBean item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Replaces the order at position and rebinds only that row; position must be below size.
     */
    public void updateItem(int position, NewOrderBean2.OrderListBean item) {
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Replaces the stored order whose id matches item's; does nothing if no id matches.
     */
    public void updateItem(NewOrderBean2.OrderListBean item) {
        int index = findIndex(item);
        if (index == -1) return;
        updateItem(index, item);
    }

    /**
     * Remaining rows after position shift up by one, as notifyItemRemoved tells the RecyclerView.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first order whose id matches; does nothing if no id matches.
     */
    public void removeItem(NewOrderBean2.OrderListBean item) {
        int index = findIndex(item);
        if (index == -1) return;
        removeItem(index);
    }

    public void clear() {
        // The count must be read before the list is emptied, since getItemCount returns 0
        // afterwards; on an empty list this reports a zero-length removal.
        int count = getItemCount();
        mItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    /**
     * Linear scan for the first stored order with the same order id, or -1. With stored ids ["",
     * "A7", "B2"] and item id "B2", index 0 is skipped as empty, index 1 differs, and 2 is
     * returned. An item with a null id never matches, because equals(null) is false.
     */
    private int findIndex(NewOrderBean2.OrderListBean item) {
        int index = -1;
        for (int i = 0; i < mItems.size(); i++) {
            NewOrderBean2.OrderListBean cur = mItems.get(i);
            String curOrderId = cur.getOrder_id();
            if (TextUtils.isEmpty(curOrderId)) continue;
            if (curOrderId.equals(item.getOrder_id())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Holds the card's view binding and the last order bound to it, and sets every part of the
     * card for that order.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private final LayGrabbingItemBinding mVb;
        private NewOrderBean2.OrderListBean mItem;

        public VH(LayGrabbingItemBinding vb) {
            super(vb.getRoot());
            mVb = vb;
        }

        public LayGrabbingItemBinding getVb() {
            return mVb;
        }

        public NewOrderBean2.OrderListBean getItem() {
            return mItem;
        }

        /**
         * Each of the three state methods sets the same eight properties of the accept and reject
         * controls, so a holder can move between states in any order with nothing left over from
         * the previous one.
         */
        public void resetGrabbingStatus() {
            mVb.ivAcceptingStatus.setVisibility(View.INVISIBLE);
            mVb.ivOrderAccepting.setImageResource(R.drawable.ic_order_accepting);
            mVb.ivAcceptingStatus.setImageResource(R.drawable.ic_grabbing_accepting);
            mVb.btnOrderAccept.setCardBackgroundColor(Color.parseColor("#2A2A2A"));
            mVb.ivRejectStatus.setVisibility(View.INVISIBLE);
            mVb.btnOrderReject.setCardBackgroundColor(Color.parseColor("#2A2A2A"));
            mVb.ivOrderReject.setImageResource(R.drawable.ic_order_reject_normal);
            mVb.ivRejectStatus.setImageResource(R.drawable.ic_order_rejecting_status);
        }

        /**
         * Shows only the accept status icon and the active accept image, and puts the reject side
         * back to its normal look.
         */
        public void setAcceptingState() {
            mVb.ivAcceptingStatus.setVisibility(View.VISIBLE);
            mVb.ivAcceptingStatus.setImageResource(R.drawable.ic_grabbing_accepting);
            mVb.ivOrderAccepting.setImageResource(R.drawable.ic_accepting_activied);
            mVb.btnOrderAccept.setCardBackgroundColor(Color.parseColor("#3DC982"));
            mVb.ivRejectStatus.setVisibility(View.INVISIBLE);
            mVb.ivRejectStatus.setImageResource(R.drawable.ic_order_rejecting_status);
            mVb.ivOrderReject.setImageResource(R.drawable.ic_order_reject_normal);
            mVb.btnOrderReject.setCardBackgroundColor(Color.parseColor("#2A2A2A"));
        }

        /**
         * Shows only the reject status icon and gives the reject button its own background, with
         * the accept side normal.
         */
        public void setRejectingState() {
            mVb.ivAcceptingStatus.setVisibility(View.INVISIBLE);
            mVb.ivAcceptingStatus.setImageResource(R.drawable.ic_grabbing_accepting);
            mVb.ivOrderAccepting.setImageResource(R.drawable.ic_order_accepting);
            mVb.btnOrderAccept.setCardBackgroundColor(Color.parseColor("#2A2A2A"));
            mVb.ivRejectStatus.setVisibility(View.VISIBLE);
            mVb.ivRejectStatus.setImageResource(R.drawable.ic_order_rejecting_status);
            mVb.ivOrderReject.setImageResource(R.drawable.ic_order_reject_normal);
            mVb.btnOrderReject.setCardBackgroundColor(Color.parseColor("#FF7C02"));
        }

        /**
         * Holders are reused across orders, so each branch below sets the visibility of every view
         * it uses rather than relying on an earlier bind.
         */
        public void setState(NewOrderBean2.OrderListBean item) {
            NewOrderTransformWrapper wrapper = new NewOrderTransformWrapper(item);
            mItem = item;
            NewOrderBean2.OrderListBean order_list = item;

            // For types 5 and 6 the start fields, distances and picture are hidden, and the time
            // line shows the source name instead of a time.
            if (order_list.getOrder_type() == 5 || order_list.getOrder_type() == 6) {
                mVb.tvEndDistance.setVisibility(View.GONE);
                mVb.tvStartDistance.setVisibility(View.GONE);
                mVb.tvStartAddress.setVisibility(View.GONE);
                mVb.tvStartAddressDetail.setVisibility(View.GONE);
                mVb.vDistance.setVisibility(View.GONE);
                mVb.ivPic.setVisibility(View.GONE);
                mVb.tvTime.setText(order_list.getSource_name());
                mVb.tvMoney.setVisibility(View.VISIBLE);
                mVb.tvIncome.setVisibility(View.VISIBLE);
                mVb.tvOrderTips.setVisibility(View.VISIBLE);
                mVb.tvEndAddressDetail.setText(wrapper.formatEndAddressDetail());
            } else {
                // A photo order shows the picture and a fixed end-address text and hides money,
                // income, fee tips and the end distance.
                if (order_list.getIs_photo_order() == 1) {
                    mVb.tvIncome.setVisibility(View.GONE);
                    mVb.tvOrderTips.setVisibility(View.GONE);
                    mVb.ivPic.setVisibility(View.VISIBLE);
                    mVb.tvMoney.setVisibility(View.GONE);
                    mVb.vDistance.setVisibility(View.GONE);
                    mVb.tvEndDistance.setVisibility(View.GONE);
                    mVb.tvStartAddressDetail.setVisibility(View.VISIBLE);
                    mVb.tvStartDistance.setVisibility(View.VISIBLE);
                    mVb.tvStartAddress.setVisibility(View.VISIBLE);
                    mVb.tvTime.setText(wrapper.getTimeText());
                    mVb.tvEndAddressDetail.setText("根据图片信息送达");
                    mVb.tvEndAddressDetail.setTextSize(19);
                    mVb.tvEndAddressDetail.setTextColor(MyApplication.getInstance().getColor(R.color.color_tv));
                } else {
                    // Ordinary orders show both addresses with their distances and hide the
                    // picture.
                    mVb.tvEndDistance.setVisibility(View.VISIBLE);
                    mVb.tvStartDistance.setVisibility(View.VISIBLE);
                    mVb.tvStartAddress.setVisibility(View.VISIBLE);
                    mVb.tvStartAddressDetail.setVisibility(View.VISIBLE);
                    mVb.vDistance.setVisibility(View.VISIBLE);
                    mVb.tvTime.setText(wrapper.getTimeText());
                    mVb.tvIncome.setVisibility(View.VISIBLE);
                    mVb.ivPic.setVisibility(View.GONE);
                    mVb.tvMoney.setVisibility(View.VISIBLE);
                    mVb.tvOrderTips.setVisibility(View.VISIBLE);
                    mVb.tvEndAddressDetail.setText(wrapper.formatEndAddressDetail());
                }
            }
            // These texts are set in every case, including on views the branches above hid, so
            // showing them again later needs no rebind.
            mVb.tvOrderTips.setText(wrapper.formatFee());
            mVb.tvStartDistance.setText(wrapper.formatStartDistance());
            mVb.tvStartAddress.setText(item.getSend_address());
            mVb.tvStartAddressDetail.setText(wrapper.formatStartAddressDetail());
            mVb.tvEndDistance.setText(wrapper.formatEndDistance());
            mVb.tvEndAddress.setText(item.getReci_address());

            // A null or empty income is shown as 0. A non-numeric string throws NumberFormatException from
            // parseFloat.
            mVb.tvIncome.setText(String.format(MyApplication.getInstance().getString(R.string.format_income), TextUtils.isEmpty(item.getDispatch_income()) ? 0 : Float.parseFloat(item.getDispatch_income())));

            String feeContentText = wrapper.getFeeString(item);
            mVb.tvOrderTips.setText(feeContentText);


            LinearLayout llGoodsType = mVb.llGoodsType;
            // Tags from an earlier bind are removed first; otherwise a recycled card would keep
            // them and add new ones on top.
            llGoodsType.removeAllViews();
            if (!TextUtils.isEmpty(order_list.getDiningout_time())) {
                llGoodsType.addView(getChuCan());
            }
            // For this source the res_type is shown as its own tag
            if (TextUtils.equals(item.getSource(), "caocaosong") && !TextUtils.isEmpty(item.getRes_type())) {
                // Tags are added in this fixed order, so their left-to-right order on the card
                // never changes between orders.
                llGoodsType.addView(getTvGoodsType(item.getRes_type(), R.color.color_429adf));
            }
            if (!TextUtils.isEmpty(item.getBusiness_tag())) {
                llGoodsType.addView(getTvGoodsType(item.getBusiness_tag(), R.color.color_df9042));
            }
            if (!TextUtils.isEmpty(item.getReservation_date())) {
                llGoodsType.addView(getTvGoodsType("预约", R.color.color_4ba663));
            }
            if (item.getIs_incubator() == 1) {
                llGoodsType.addView(getTvGoodsType("保温", R.color.color_df9042));
            }
            if (item.getIs_invoice() == 1) {
                llGoodsType.addView(getTvGoodsType("小票", R.color.color_df9042));
            }
            // Only a give_price of 1 passes this check, so the format string always receives 1 as
            // its argument.
            if (item.getGive_price() == 1) {
                llGoodsType.addView(getTvGoodsType(MyApplication.getInstance().getString(R.string.format_price_estimate, item.getGive_price()), R.color.color_df9042));
            }
            if (item.getOn_the_way() == 1) {
                llGoodsType.addView(getTvGoodsType("顺路", R.color.color_df9042));
            }
            // A missing insured price or one of zero or less adds no tag; any other value must
            // parse as a double.
            if (!TextUtils.isEmpty(item.getInsured_price()) && Double.parseDouble(item.getInsured_price()) > 0) {
                llGoodsType.addView(getTvGoodsType("保价", R.color.color_df9042));
            }
            if (item.getIs_zhuan() == 1) {
                llGoodsType.addView(getTvGoodsType("专送", R.color.color_df9042));
            }
            if (item.getDelivery_confirm() == 1) {
                llGoodsType.addView(getTvGoodsType("收货码", R.color.color_df9042));
            }
            if (item.getIs_good_reputation() == 1) {
                llGoodsType.addView(getTvGoodsType("要好评", R.color.color_df9042));
            }
            if (item.getIs_freight_collect() == 1) {
                llGoodsType.addView(getTvGoodsType("到付", R.color.color_df9042));
            }
            // The tag row takes no space when no tag was added.
            if (llGoodsType.getChildCount() > 0) {
                llGoodsType.setVisibility(View.VISIBLE);
            } else {
                llGoodsType.setVisibility(View.GONE);
            }

        }

        /**
         * Builds the tag shown when a dining-out time is present, with fixed colours and the same
         * padding and 11sp text size as the other tags.
         */
        private TextView getChuCan() {
            TextView tv = new TextView(MyApplication.getInstance());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
            tv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_orange));
            tv.setBackgroundColor(Color.parseColor("#FCEEE4"));
            tv.setTextSize(11);
            tv.setText("商家已出餐");
            return tv;
        }

        /**
         * Builds one tag with white text on the given colour resource; padding is 4dp left and
         * right, 2dp top and 2.5dp bottom.
         */
        private TextView getTvGoodsType(String text, @ColorRes int backgroundColor) {
            TextView tv = new TextView(MyApplication.getInstance());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2.5f));
            tv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_fff));
            tv.setBackgroundColor(MyApplication.getInstance().getResources().getColor(backgroundColor));
            tv.setTextSize(11);
            tv.setText(text);
            return tv;
        }

    }

    /**
     * Receives taps from a card with the position and order captured when that card was last
     * bound.
     */
    public interface OnGrabbingCallback {
        void onAccept(int pos, NewOrderBean2.OrderListBean order);

        void onReject(int pos, NewOrderBean2.OrderListBean order);
    }

}
