/*
 * Holds typed references to every required view of the item_ban_order_new_help_buy_new layout, so
 * that code filling an order item can reach them directly. Instances come only from bind, either
 * called directly on an existing root or reached through the inflate overloads after they inflate
 * that layout. bind fails fast with an exception naming the first id it cannot find, so a returned
 * binding never carries a null field. The root view doubles as clItem, and it must be a
 * ConstraintLayout for the casts in bind to succeed.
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

public final class ItemBanOrderNewHelpBuyNewBinding implements ViewBinding {
  /**
   * The inflated root. It is returned by getRoot and is the same instance as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Filled from the root itself rather than from an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * A ConstraintLayout Group. It lists member views of the layout, and visibility set on the group
   * is applied to those members.
   */
  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNewShop;

  @NonNull
  public final ImageView ivNewShop2;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  /**
   * An app-defined view class from the weight package. It is required, so its id must exist in the
   * layout.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Declared as a CardView despite its name, so only CardView and View methods are reachable
   * through it.
   */
  @NonNull
  public final CardView seekBar;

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
   * No subtype is declared for this view or for view2, so callers see plain View methods only.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Kept private so that every instance has passed the checks in bind. The body only copies each
   * argument into its matching field.
   */
  private ItemBanOrderNewHelpBuyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGrab, @NonNull ConstraintLayout clItem, @NonNull Group groupThird,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMap, @NonNull ImageView ivNewShop,
      @NonNull ImageView ivNewShop2, @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsType, @NonNull RelativeLayout rlSlideBackground,
      @NonNull SlideRightViewDragHelper sdhSlideview, @NonNull CardView seekBar,
      @NonNull View slideToBackground, @NonNull TextView tvEnd, @NonNull TextView tvEndDetail,
      @NonNull TextView tvEndDistance, @NonNull TextView tvFee, @NonNull TextView tvIncome,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvRemark, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime, @NonNull TextView tvTimeThird,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clItem = clItem;
    this.groupThird = groupThird;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivNewShop = ivNewShop;
    this.ivNewShop2 = ivNewShop2;
    this.ivSource = ivSource;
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
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvTimeThird = tvTimeThird;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Returns the top-level ConstraintLayout that callers add to a container or hand to a list. It
   * is also reachable as clItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The XML layout params of the root stay
   * unapplied until the view is added to a container.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The parent is passed only for layout params, and the root
   * is added by hand afterward if attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ban_order_new_help_buy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below searches rootView and its descendants. A found view whose class does not
   * match the field type throws a ClassCastException at its assignment, not the missing-view
   * error.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The only normal exit from
    // the block is its final return.
    missingId: {
      // id is reassigned right before each lookup, so after a break it holds the id that failed.
      // If iv_source is missing, for example, id equals R.id.iv_source at the throw.
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // No id lookup here. A root that is not a ConstraintLayout throws a ClassCastException on
      // this line, once btn_grab has been found.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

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

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_new_shop;
      ImageView ivNewShop = rootView.findViewById(id);
      if (ivNewShop == null) {
        break missingId;
      }

      id = R.id.iv_new_shop2;
      ImageView ivNewShop2 = rootView.findViewById(id);
      if (ivNewShop2 == null) {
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

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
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

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after every required view was found. rootView and clItem receive the same
      // object.
      return new ItemBanOrderNewHelpBuyNewBinding((ConstraintLayout) rootView, btnGrab, clItem,
          groupThird, ivIcon, ivMap, ivNewShop, ivNewShop2, ivSource, ivTime, llGoodsType,
          rlSlideBackground, sdhSlideview, seekBar, slideToBackground, tvEnd, tvEndDetail,
          tvEndDistance, tvFee, tvIncome, tvOrderAmount, tvOrderId, tvOrderType, tvRemark, tvStart,
          tvStartDetail, tvStartDistance, tvTime, tvTimeThird, view, view2);
    }
    // Converts the failing id into its full package:type/entry resource name, such as one ending
    // in id/iv_source, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with a missing view from being created, so the error points to
    // the layout id at bind time rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
