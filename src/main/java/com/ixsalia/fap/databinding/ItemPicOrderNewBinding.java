/*
 * Binds the item_pic_order_new layout to typed view references. It has the same twenty fields and
 * the same lookup order as ItemPicOrderBinding, but inflates R.layout.item_pic_order_new. inflate
 * creates the tree, attaches it to a parent only when asked, and delegates to bind. bind fetches
 * nineteen children by id, reuses the root as clItem, and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Instances are immutable holders; every field is final and assigned once from bind through the
 * private constructor.
 */
public final class ItemPicOrderNewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Holds the root view itself rather than a child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNewShop;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  /**
   * bind casts the view under R.id.sdh_slideview to SlideRightViewDragHelper; a view of another
   * class under that id makes the cast fail.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Declared as a CardView, and bind casts the view under R.id.seekBar to that type.
   */
  @NonNull
  public final CardView seekBar;

  /**
   * Typed as plain View, so the lookup for R.id.slideToBackground is not cast and any view class
   * there fits.
   */
  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null, so
   * the arguments are stored without further checks.
   */
  private ItemPicOrderNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGrab,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull ImageView ivMap,
      @NonNull ImageView ivNewShop, @NonNull ImageView ivPic, @NonNull LinearLayout llGoodsType,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvRemark,
      @NonNull TextView tvSource, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivNewShop = ivNewShop;
    this.ivPic = ivPic;
    this.llGoodsType = llGoodsType;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvRemark = tvRemark;
    this.tvSource = tvSource;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
  }

  /**
   * Part of the ViewBinding contract; it returns the same instance that clItem holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root's layout params are not derived from a
   * container.
   */
  @NonNull
  public static ItemPicOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so LayoutInflater can create matching layout params; attach is
    // false here, and attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.item_pic_order_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so any required id absent from the layout surfaces immediately as
    // the missing-view exception.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; each findViewById call searches rootView and its
   * descendants and returns the first match.
   */
  @NonNull
  public static ItemPicOrderNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The order of these lookups matters: when several ids are absent, only the first one in
      // this sequence is reported.
      id = R.id.btn_grab;
      // Each cast assumes the view under the id has the declared class; a mismatch raises
      // ClassCastException instead of breaking out.
      Button btnGrab = (Button) rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // This cast runs early, after only btnGrab is found, so a root of another class fails here
      // before the remaining lookups.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = (ImageView) rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_new_shop;
      ImageView ivNewShop = (ImageView) rootView.findViewById(id);
      if (ivNewShop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = (LinearLayout) rootView.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = (RelativeLayout) rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = (SlideRightViewDragHelper) rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CardView seekBar = (CardView) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = (TextView) rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_detail;
      TextView tvStartDetail = (TextView) rootView.findViewById(id);
      if (tvStartDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = (TextView) rootView.findViewById(id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups found a view; the root fills both rootView and clItem.
      return new ItemPicOrderNewBinding((ConstraintLayout) rootView, btnGrab, clItem, ivIcon, ivMap,
          ivNewShop, ivPic, llGoodsType, rlSlideBackground, sdhSlideview, seekBar, slideToBackground,
          tvEnd, tvOrderAmount, tvOrderId, tvRemark, tvSource, tvStart, tvStartDetail,
          tvStartDistance, tvTime);
    }
    // id keeps the value set just before the failed lookup. For example, if tv_source is absent,
    // id equals R.id.tv_source here, and getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException, so callers handling a layout that lacks a
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
