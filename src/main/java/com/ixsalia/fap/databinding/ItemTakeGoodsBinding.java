/*
 * Holds references to the twenty-three child views of the item_take_goods layout, including a
 * SlideRightViewDragHelper, so a caller can fill and wire them without repeated findViewById
 * calls. Creation goes from inflate to bind to the private constructor. inflate builds the tree.
 * bind walks the IDs one by one and either returns a complete binding or throws, so a binding
 * never holds a null field. getRoot gives back the ConstraintLayout that callers place in their
 * hierarchy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * A view binding class for the layout 'item_take_goods.xml'.
 */
@SuppressWarnings("all")
public final class ItemTakeGoodsBinding implements ViewBinding {
  /**
   * ConstraintLayout at the top of the tree; bind casts its argument to this type only after all
   * child lookups pass, so the cast is the last check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSentSmall;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final CardView seekBar;

  /**
   * Typed only as View, so any element class at slideToBackground satisfies bind, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeThird;

  /**
   * Private so that only bind can build an instance, after it has confirmed each of the
   * twenty-three children exists.
   */
  private ItemTakeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSentSmall,
      @NonNull Group groupThird, @NonNull ImageView ivIcon, @NonNull ImageView ivSource,
      @NonNull ImageView ivTime, @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llMobile,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvRemark, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime, @NonNull TextView tvTimeThird) {
    this.rootView = rootView;
    this.btnSentSmall = btnSentSmall;
    this.groupThird = groupThird;
    this.ivIcon = ivIcon;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.llMobile = llMobile;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvTimeThird = tvTimeThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; attaching it manually
    // afterwards gives the same tree while keeping that return value for bind.
    View root = inflater.inflate(R.layout.item_take_goods, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned just before each one, so breaking out
    // leaves it set to the first absent child; for example it holds R.id.seekBar if every view
    // before it was found.
    missingId: {
      id = R.id.btn_sent_small;
      // findViewById is generic, so each result is cast to the local's type on assignment; an
      // element of an incompatible class at that ID throws ClassCastException here instead of
      // reaching the null check.
      Button btnSentSmall = rootView.findViewById(id);
      if (btnSentSmall == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = rootView.findViewById(id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = rootView.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      // The result must be a SlideRightViewDragHelper or a subclass; any other view class at
      // sdh_slideview fails the cast before the null check.
      SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The element at seekBar must be a CardView or a subclass for this assignment to succeed.
      CardView seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_detail;
      TextView tvEndDetail = rootView.findViewById(id);
      if (tvEndDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = rootView.findViewById(id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_detail;
      TextView tvStartDetail = rootView.findViewById(id);
      if (tvStartDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = rootView.findViewById(id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_third;
      TextView tvTimeThird = rootView.findViewById(id);
      if (tvTimeThird == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; argument order must match
      // the constructor's parameters, because many share the TextView type and a swap would still
      // compile.
      return new ItemTakeGoodsBinding((ConstraintLayout) rootView, btnSentSmall, groupThird, ivIcon,
          ivSource, ivTime, llGoodsType, llMobile, rlSlideBackground, sdhSlideview, seekBar,
          slideToBackground, tvEnd, tvEndDetail, tvEndDistance, tvOrderAmount, tvOrderId,
          tvOrderType, tvRemark, tvStart, tvStartDetail, tvStartDistance, tvTime, tvTimeThird);
    }
    // Turns the stored numeric ID into its package:id/name form, so the exception message names
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
