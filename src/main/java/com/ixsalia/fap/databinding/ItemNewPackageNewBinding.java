/*
 * Gives typed access to the views of the item_new_package_new layout. The two inflate methods
 * build the view tree and then call bind, and bind can also be called directly on a view inflated
 * elsewhere. bind checks nineteen child ids in sequence, and the first one not found aborts the
 * whole binding with an exception that names it. A successful bind wraps the root, which must be a
 * ConstraintLayout, and every found view in final public fields for the caller to fill in. Unlike
 * ItemNewPackageBinding, this class requires no child with the id view, and tv_time is its last
 * check.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Objects are created only through bind, because the constructor is private. Each one belongs to a
 * single view tree, and its references cannot be reassigned.
 */
public final class ItemNewPackageNewBinding implements ViewBinding {
    /**
     * The value getRoot returns; bind stores the same object in clItem.
     */
    private final ConstraintLayout rootView;
    public final Button btnGrab;
    /**
     * Filled from the root view itself rather than by an id lookup, so it always equals rootView.
     */
    public final ConstraintLayout clItem;
    public final ImageView ivIcon;
    public final ImageView ivMap;
    public final ImageView ivNewShop;
    public final ImageView ivTime;
    public final LinearLayout llGoodsType;
    public final LinearLayout llReceive;
    public final RelativeLayout rlSlideBackground;
    /**
     * The view under sdh_slideview must be a SlideRightViewDragHelper or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final SlideRightViewDragHelper sdhSlideview;
    public final CardView seekBar;
    public final View slideToBackground;
    public final TextView tvFee;
    public final TextView tvIncome;
    public final TextView tvOrderAmount;
    public final TextView tvPackageNumber;
    public final TextView tvStart;
    public final TextView tvStartDetail;
    public final TextView tvStartDistance;
    public final TextView tvTime;

    /**
     * Performs plain assignments with no validation; bind calls it only after every reference has
     * been checked for null.
     */
    private ItemNewPackageNewBinding(ConstraintLayout rootView, Button btnGrab, ConstraintLayout clItem,
            ImageView ivIcon, ImageView ivMap, ImageView ivNewShop, ImageView ivTime, LinearLayout llGoodsType,
            LinearLayout llReceive, RelativeLayout rlSlideBackground, SlideRightViewDragHelper sdhSlideview,
            CardView seekBar, View slideToBackground, TextView tvFee, TextView tvIncome, TextView tvOrderAmount,
            TextView tvPackageNumber, TextView tvStart, TextView tvStartDetail, TextView tvStartDistance,
            TextView tvTime) {
        this.rootView = rootView;
        this.btnGrab = btnGrab;
        this.clItem = clItem;
        this.ivIcon = ivIcon;
        this.ivMap = ivMap;
        this.ivNewShop = ivNewShop;
        this.ivTime = ivTime;
        this.llGoodsType = llGoodsType;
        this.llReceive = llReceive;
        this.rlSlideBackground = rlSlideBackground;
        this.sdhSlideview = sdhSlideview;
        this.seekBar = seekBar;
        this.slideToBackground = slideToBackground;
        this.tvFee = tvFee;
        this.tvIncome = tvIncome;
        this.tvOrderAmount = tvOrderAmount;
        this.tvPackageNumber = tvPackageNumber;
        this.tvStart = tvStart;
        this.tvStartDetail = tvStartDetail;
        this.tvStartDistance = tvStartDistance;
        this.tvTime = tvTime;
    }

    /**
     * Gives back the root the binding was built from, which is the view to add to a list row or
     * container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes cannot be resolved against a container, and
     * nothing is attached, so the caller must add the returned root.
     */
    public static ItemNewPackageNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but false yields layout params that match parent while leaving the add
     * to this method. When attachToParent is true, parent must not be null, because addView is
     * then called on it.
     */
    public static ItemNewPackageNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_package_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing child throws only once the root
        // is already in parent.
        return bind(root);
    }

    /**
     * Looks up each required view in order and returns a binding only when all nineteen exist. Any
     * null ends the chain, and control drops to the throw at the end.
     */
    public static ItemNewPackageNewBinding bind(View rootView) {
        // Updated before every lookup, so after a failure it still holds the id that returned null
        // and can be named in the message.
        int id;
        id = R.id.btn_grab;
        Button btnGrab = rootView.findViewById(id);
        if (btnGrab != null) {
            // The cast runs once btnGrab is found, so a root of another type fails here with
            // ClassCastException before any other id is checked.
            ConstraintLayout clItem = (ConstraintLayout) rootView;
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon != null) {
                id = R.id.ivMap;
                ImageView ivMap = rootView.findViewById(id);
                if (ivMap != null) {
                    id = R.id.iv_new_shop;
                    ImageView ivNewShop = rootView.findViewById(id);
                    if (ivNewShop != null) {
                        id = R.id.iv_time;
                        ImageView ivTime = rootView.findViewById(id);
                        if (ivTime != null) {
                            id = R.id.ll_goods_type;
                            LinearLayout llGoodsType = rootView.findViewById(id);
                            if (llGoodsType != null) {
                                id = R.id.ll_receive;
                                LinearLayout llReceive = rootView.findViewById(id);
                                if (llReceive != null) {
                                    id = R.id.rl_slideBackground;
                                    RelativeLayout rlSlideBackground = rootView.findViewById(id);
                                    if (rlSlideBackground != null) {
                                        id = R.id.sdh_slideview;
                                        SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
                                        if (sdhSlideview != null) {
                                            id = R.id.seekBar;
                                            CardView seekBar = rootView.findViewById(id);
                                            if (seekBar != null) {
                                                id = R.id.slideToBackground;
                                                View slideToBackground = rootView.findViewById(id);
                                                if (slideToBackground != null) {
                                                    id = R.id.tv_fee;
                                                    TextView tvFee = rootView.findViewById(id);
                                                    if (tvFee != null) {
                                                        id = R.id.tv_income;
                                                        TextView tvIncome = rootView.findViewById(id);
                                                        if (tvIncome != null) {
                                                            id = R.id.tv_orderAmount;
                                                            TextView tvOrderAmount = rootView.findViewById(id);
                                                            if (tvOrderAmount != null) {
                                                                id = R.id.tv_package_number;
                                                                TextView tvPackageNumber = rootView.findViewById(id);
                                                                if (tvPackageNumber != null) {
                                                                    id = R.id.tv_start;
                                                                    TextView tvStart = rootView.findViewById(id);
                                                                    if (tvStart != null) {
                                                                        id = R.id.tv_start_detail;
                                                                        TextView tvStartDetail = rootView.findViewById(id);
                                                                        if (tvStartDetail != null) {
                                                                            id = R.id.tv_start_distance;
                                                                            TextView tvStartDistance = rootView.findViewById(id);
                                                                            if (tvStartDistance != null) {
                                                                                id = R.id.tv_time;
                                                                                TextView tvTime = rootView.findViewById(id);
                                                                                // tvTime is the final requirement; passing this
                                                                                // check is the only path that reaches the
                                                                                // constructor.
                                                                                if (tvTime != null) {
                                                                                    return new ItemNewPackageNewBinding((ConstraintLayout) rootView,
                                                                                            btnGrab, clItem, ivIcon, ivMap, ivNewShop, ivTime,
                                                                                            llGoodsType, llReceive, rlSlideBackground, sdhSlideview,
                                                                                            seekBar, slideToBackground, tvFee, tvIncome, tvOrderAmount,
                                                                                            tvPackageNumber, tvStart, tvStartDetail, tvStartDistance,
                                                                                            tvTime);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, if tv_fee is missing, id still holds
        // R.id.tv_fee, and getResourceName turns it into a name such as com.ixsalia.fap:id/tv_fee
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
