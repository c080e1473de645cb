/*
 * Holds typed references to the views that the item_delivery layout must contain, so callers reach
 * each child without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.item_delivery and hand its root to bind. bind can also take a root that was inflated
 * elsewhere. bind resolves all 33 child IDs in a fixed order, and the private constructor only
 * stores what bind found, so a constructed instance never holds a null field. The first ID that
 * cannot be found stops the process with an exception naming that ID.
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
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every public
 * field is final and set once in the constructor, so the references stay fixed for the life of the
 * instance.
 */
public final class ItemDeliveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object passed to bind, cast to ConstraintLayout,
   * so the layout's top element must be a ConstraintLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCodeReceivePayment;

  @NonNull
  public final Button btnSentSmall;

  /**
   * A ConstraintLayout Group: changing its visibility acts on the views it references in the
   * layout, not on a container of its own.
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

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final RelativeLayout rlSlideBackground2;

  /**
   * Typed as the app's SlideRightViewDragHelper, so the element with this ID must be that class or
   * a subclass; any other type makes the assignment in bind fail at runtime.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview2;

  /**
   * This is a CardView, not a SeekBar widget, so only CardView and View methods are available
   * through it.
   */
  @NonNull
  public final CardView seekBar;

  @NonNull
  public final CardView seekBar2;

  /**
   * Typed only as View, so any element with this ID satisfies the lookup whatever its concrete
   * class.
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
   * These plain View references are required like all the others, so removing either ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind exactly. Many arguments share a type, so swapping two of them would still
   * compile but would wire the wrong views.
   */
  private ItemDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCodeReceivePayment, @NonNull Button btnSentSmall,
      @NonNull Group groupThird, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivMap, @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llMobile,
      @NonNull RelativeLayout rlSlideBackground, @NonNull RelativeLayout rlSlideBackground2,
      @NonNull SlideRightViewDragHelper sdhSlideview, @NonNull SlideRightViewDragHelper sdhSlideview2,
      @NonNull CardView seekBar, @NonNull CardView seekBar2, @NonNull View slideToBackground,
      @NonNull View slideToBackground2, @NonNull TextView tvEnd, @NonNull TextView tvEndDetail,
      @NonNull TextView tvEndDistance, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmount2, @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvRemark, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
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
   * Inflates with no parent, so the XML root's layout attributes are not resolved against a
   * container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get LayoutParams generated by parent, while
    // attaching is decided separately below. With true, the inflater would return parent instead
    // of the item root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, using the LayoutParams set during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required child and returns a binding only when
   * all are found. It never returns null; any absent ID ends in an exception instead.
   */
  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this block and skips the return, and the block finishes only by
    // returning. Reaching the code after it therefore means some lookup failed.
    missingId: {
      // Each step first records the ID in id, then looks it up, so id is always current when a
      // null check breaks out.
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

      // findViewById returns whatever type the assignment expects. An element with this ID that is
      // not a SlideRightViewDragHelper causes a ClassCastException here instead of a null.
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

      // Last lookup. Once it passes, every local below is non-null, which the constructor's
      // @NonNull parameters rely on.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast is unchecked until now: a root of another class throws ClassCastException after
      // all the child lookups have already succeeded.
      return new ItemDeliveryBinding((ConstraintLayout) rootView, btnCodeReceivePayment,
          btnSentSmall, groupThird, ivIcon, ivIcon2, ivMap, ivSource, ivTime, llGoodsType,
          llMobile, rlSlideBackground, rlSlideBackground2, sdhSlideview, sdhSlideview2, seekBar,
          seekBar2, slideToBackground, slideToBackground2, tvEnd, tvEndDetail, tvEndDistance,
          tvOrderAmount, tvOrderAmount2, tvOrderId, tvOrderType, tvRemark, tvStart, tvStartDetail,
          tvStartDistance, tvTime, tvTimeThird, view, view2);
    }
    // Example: if btn_code_receive_payment is found but btn_sent_small is not, id still equals
    // R.id.btn_sent_small here. The message then ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later when a field is used. Renaming or dropping any
    // of these IDs in the layout therefore shows up as soon as an item is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
