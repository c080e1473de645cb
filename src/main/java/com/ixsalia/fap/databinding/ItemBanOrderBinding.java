/*
 * Wraps one inflated order-item layout and gives callers typed, final references to its child
 * views, so they can read and set them without doing their own lookups. Both inflate overloads
 * inflate the layout resource and pass the root to bind. bind finds each required child by id in a
 * fixed order and then calls the private constructor, and it can also be called directly on a view
 * that was inflated elsewhere. If any child is missing, binding stops with a NullPointerException
 * that names that child's resource, and the root must be a ConstraintLayout.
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
 * A view binding class for the layout item_ban_order.xml.
 */
public final class ItemBanOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; the same object is also
   * exposed as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Not looked up by id: bind stores the root view itself here, so clItem and getRoot() return the
   * same ConstraintLayout.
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
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  /**
   * Typed as the app's SlideRightViewDragHelper, so the view with id sdh_slideview must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final CardView seekBar;

  /**
   * Held as a plain View, so bind applies no cast and the layout may use any view type for this
   * id.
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
  public final TextView tvFee;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after every view has passed its null check; it just stores the
   * references.
   */
  private ItemBanOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGrab,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull ImageView ivMap,
      @NonNull ImageView ivNewShop, @NonNull ImageView ivTime, @NonNull LinearLayout llGoodsType,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance, @NonNull TextView tvFee,
      @NonNull TextView tvIncome, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderType, @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivNewShop = ivNewShop;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvFee = tvFee;
    this.tvIncome = tvIncome;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root during inflation, while false stops the
    // inflater from attaching it, so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_ban_order, parent, false);
    // Attaching happens here instead; a true flag needs a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block reports the first missing view in this order. For example, if btn_grab
    // is found but ivIcon is not, id equals R.id.ivIcon when control leaves the block.
    missingId: {
      id = R.id.btn_grab;
      // findViewById checks the view itself and then its descendants, and returns null when none
      // has this id; a view of the wrong class fails the cast with ClassCastException before the
      // null check.
      Button btnGrab = (Button) rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // Because the root doubles as clItem, a root that is not a ConstraintLayout fails here with
      // ClassCastException before any later lookup runs.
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

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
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

      id = R.id.tv_end_detail;
      TextView tvEndDetail = (TextView) rootView.findViewById(id);
      if (tvEndDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = (TextView) rootView.findViewById(id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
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

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ItemBanOrderBinding((ConstraintLayout) rootView, btnGrab, clItem, ivIcon, ivMap,
          ivNewShop, ivTime, llGoodsType, rlSlideBackground, sdhSlideview, seekBar,
          slideToBackground, tvEnd, tvEndDetail, tvEndDistance, tvFee, tvIncome, tvOrderAmount,
          tvOrderId, tvOrderType, tvRemark, tvTime);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // one ending in id/tv_fee when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
