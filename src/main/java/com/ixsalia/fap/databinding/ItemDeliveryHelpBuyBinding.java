/*
 * Holds typed references to the views that the item_delivery_help_buy layout must contain, so
 * callers reach each child without repeated lookups. Both inflate overloads build the tree from
 * R.layout.item_delivery_help_buy and pass its root to bind. bind also accepts a root inflated
 * elsewhere. bind looks up 34 child IDs in a fixed order and calls the private constructor only
 * after every lookup succeeds, so no field of a built instance is null. The first absent ID ends
 * the process with an exception naming it. The set of views matches ItemDeliveryBinding plus one
 * extra RelativeLayout, rlBg.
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
 * Implements ViewBinding so shared code can get the root through getRoot. All public fields are
 * final and are assigned exactly once, in the constructor.
 */
public final class ItemDeliveryHelpBuyBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts its argument to ConstraintLayout before storing it
   * here, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCodeReceivePayment;

  @NonNull
  public final Button btnSentSmall;

  /**
   * A ConstraintLayout Group: setting its visibility changes the views it references in the
   * layout, not a container of its own.
   */
  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * The one view this binding requires beyond those in ItemDeliveryBinding. A layout lacking the
   * rl_bg ID cannot be bound here, even if every other ID is present.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final RelativeLayout rlSlideBackground2;

  /**
   * Declared as the app's SlideRightViewDragHelper, so the element with this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview2;

  /**
   * Typed as CardView, so only CardView and View methods are reachable through this field,
   * whatever its name suggests.
   */
  @NonNull
  public final CardView seekBar;

  @NonNull
  public final CardView seekBar2;

  /**
   * Declared only as View, so the lookup accepts an element of any class with this ID.
   */
  @NonNull
  public final View slideToBackground;

  @NonNull
  public final View slideToBackground2;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmount2;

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
   * Although typed as plain View, these two are required just like the rest, and bind throws if
   * either ID is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. Its parameter order must line up with the call at
   * the end of bind. Neighbouring parameters often share a type, such as the three
   * RelativeLayouts, so a swap would compile yet bind the wrong views.
   */
  private ItemDeliveryHelpBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCodeReceivePayment, @NonNull Button btnSentSmall,
      @NonNull Group groupThird, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivMap, @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llMobile,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlSlideBackground,
      @NonNull RelativeLayout rlSlideBackground2, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull SlideRightViewDragHelper sdhSlideview2, @NonNull CardView seekBar,
      @NonNull CardView seekBar2, @NonNull View slideToBackground, @NonNull View slideToBackground2,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderAmount2,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderType, @NonNull TextView tvRemark,
      @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime, @NonNull TextView tvTimeThird,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCodeReceivePayment = btnCodeReceivePayment;
    this.btnSentSmall = btnSentSmall;
    this.groupThird = groupThird;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivMap = ivMap;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.llMobile = llMobile;
    this.rlBg = rlBg;
    this.rlSlideBackground = rlSlideBackground;
    this.rlSlideBackground2 = rlSlideBackground2;
    this.sdhSlideview = sdhSlideview;
    this.sdhSlideview2 = sdhSlideview2;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.slideToBackground = slideToBackground;
    this.slideToBackground2 = slideToBackground2;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmount2 = tvOrderAmount2;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout attributes are not applied against any container, and
   * the caller must place the returned root into a hierarchy.
   */
  @NonNull
  public static ItemDeliveryHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; attaching calls parent.addView without a
   * null check.
   */
  @NonNull
  public static ItemDeliveryHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams from parent but leaves it
    // detached. With true, the inflater would return parent itself, and bind would search from the
    // wrong root.
    View root = inflater.inflate(R.layout.item_delivery_help_buy, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child with the LayoutParams produced during inflation.
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing ID throws with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView, the root included, and returns a fully populated
   * binding or throws. It never returns null.
   */
  @NonNull
  public static ItemDeliveryHelpBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return at the end of this block. Falling out of the block
    // therefore always means one lookup failed.
    missingId: {
      // Each ID is stored in id before its lookup, which keeps id equal to the ID just checked
      // whenever a break happens.
      id = R.id.btn_code_receive_payment;
      Button btnCodeReceivePayment = rootView.findViewById(id);
      if (btnCodeReceivePayment == null) {
        break missingId;
      }

      id = R.id.btn_sent_small;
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

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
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

      // Sits between ll_mobile and the slide backgrounds. If rl_bg and rl_slideBackground were
      // both absent, the error would name rl_bg because it is checked first.
      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground2;
      RelativeLayout rlSlideBackground2 = rootView.findViewById(id);
      if (rlSlideBackground2 == null) {
        break missingId;
      }

      // findViewById infers its return type from this assignment, so an element of another class
      // with this ID fails with ClassCastException rather than returning null.
      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.sdh_slideview2;
      SlideRightViewDragHelper sdhSlideview2 = rootView.findViewById(id);
      if (sdhSlideview2 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CardView seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      CardView seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.slideToBackground2;
      View slideToBackground2 = rootView.findViewById(id);
      if (slideToBackground2 == null) {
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

      id = R.id.tv_orderAmount2;
      TextView tvOrderAmount2 = rootView.findViewById(id);
      if (tvOrderAmount2 == null) {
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

      // Final lookup. Past this check, all 34 locals are non-null, matching the @NonNull
      // parameters of the constructor.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another class fails after all 34
      // child lookups have passed.
      return new ItemDeliveryHelpBuyBinding((ConstraintLayout) rootView, btnCodeReceivePayment,
          btnSentSmall, groupThird, ivIcon, ivIcon2, ivMap, ivSource, ivTime, llGoodsType,
          llMobile, rlBg, rlSlideBackground, rlSlideBackground2, sdhSlideview, sdhSlideview2,
          seekBar, seekBar2, slideToBackground, slideToBackground2, tvEnd, tvEndDetail,
          tvEndDistance, tvOrderAmount, tvOrderAmount2, tvOrderId, tvOrderType, tvRemark, tvStart,
          tvStartDetail, tvStartDistance, tvTime, tvTimeThird, view, view2);
    }
    // Example: if ll_mobile is found but rl_bg is not, id still equals R.id.rl_bg here.
    // getResourceName then turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, not at first use of a field, means a layout missing any required ID is caught
    // the moment an item is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
