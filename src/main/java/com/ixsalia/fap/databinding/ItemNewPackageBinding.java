/*
 * Gives typed access to the views of the item_new_package layout. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated view to bind. Both paths
 * end in bind, which looks up twenty child views by id in a fixed order and stops at the first one
 * that is absent. The resulting object keeps final references to those views plus the root, so the
 * code that fills an item can set text, images and listeners without repeating lookups. The root
 * view must be a ConstraintLayout, because bind casts it to that type.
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
 * Instances come only from bind, since the constructor is private. Each instance is tied to one
 * inflated view tree, and its fields never change after construction.
 */
public final class ItemNewPackageBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot to meet the ViewBinding contract; it holds the same
     * object as clItem.
     */
    private final ConstraintLayout rootView;
    public final Button btnGrab;
    /**
     * Not looked up by id: bind sets it to the root view itself, so clItem and getRoot() return
     * one object.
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
     * Typed as the project's SlideRightViewDragHelper class, so the view under sdh_slideview must
     * be that class or a subclass. Otherwise the assignment in bind throws ClassCastException
     * instead of returning null.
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
    public final View view;

    /**
     * Only stores the references it is given and does no checks, so the guarantee that every field
     * is non-null rests entirely on bind.
     */
    private ItemNewPackageBinding(ConstraintLayout rootView, Button btnGrab, ConstraintLayout clItem,
            ImageView ivIcon, ImageView ivMap, ImageView ivNewShop, ImageView ivTime, LinearLayout llGoodsType,
            LinearLayout llReceive, RelativeLayout rlSlideBackground, SlideRightViewDragHelper sdhSlideview,
            CardView seekBar, View slideToBackground, TextView tvFee, TextView tvIncome, TextView tvOrderAmount,
            TextView tvPackageNumber, TextView tvStart, TextView tvStartDetail, TextView tvStartDistance,
            TextView tvTime, View view) {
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
        this.view = view;
    }

    /**
     * Returns the root handed to the constructor, which is the view that was inflated or passed to
     * bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container, and the caller must attach the returned root itself.
     */
    public static ItemNewPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater build layout params that suit parent without
     * adding the view; the add is then done explicitly, and only when attachToParent is true.
     * parent may be null only when attachToParent is false, because otherwise addView is called on
     * null.
     */
    public static ItemNewPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child view is missing the exception is thrown while
        // the root is already attached to parent.
        return bind(root);
    }

    /**
     * Checks the required views one at a time in a fixed order and returns a binding only when all
     * twenty are found. A null from any lookup skips every later check and falls through to the
     * throw.
     */
    public static ItemNewPackageBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so that when a lookup fails the exception names
        // the exact view that was missing.
        int id;
        id = R.id.btn_grab;
        Button btnGrab = rootView.findViewById(id);
        if (btnGrab != null) {
            // The cast runs right after btnGrab is found, so a root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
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
                                                                                if (tvTime != null) {
                                                                                    id = R.id.view;
                                                                                    View view = rootView.findViewById(id);
                                                                                    // The id view is the last requirement; the
                                                                                    // constructor runs only once it is found.
                                                                                    if (view != null) {
                                                                                        return new ItemNewPackageBinding((ConstraintLayout) rootView,
                                                                                                btnGrab, clItem, ivIcon, ivMap, ivNewShop, ivTime,
                                                                                                llGoodsType, llReceive, rlSlideBackground, sdhSlideview,
                                                                                                seekBar, slideToBackground, tvFee, tvIncome,
                                                                                                tvOrderAmount, tvPackageNumber, tvStart, tvStartDetail,
                                                                                                tvStartDistance, tvTime, view);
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
        }
        // Reached only when a lookup returned null. For example, if ivMap is absent, the chain
        // stops at its check with id still equal to R.id.ivMap. getResourceName then gives the
        // full name, such as com.ixsalia.fap:id/ivMap, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
