/*
 * Exposes 23 public view fields for the lay_grabbing_item layout on one object: 22 are found by id
 * lookup, and clContainer is the ConstraintLayout root itself. inflate builds the tree and
 * delegates to bind. bind resolves each id in field order, stops at the first one that is absent,
 * and reports its resource name in a NullPointerException. Because the root is passed to the
 * constructor twice, rootView and clContainer always refer to the same object.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.grabbing.MarqueeTextView;

public final class LayGrabbingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnOrderAccept;

  @NonNull
  public final CardView btnOrderReject;

  /**
   * The same object as rootView, assigned from the cast in bind rather than from a lookup, so
   * changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvOrderContainer;

  @NonNull
  public final ImageView ivAcceptingStatus;

  @NonNull
  public final ImageView ivOrderAccepting;

  @NonNull
  public final ImageView ivOrderReject;

  @NonNull
  public final ImageView ivOrderTips;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRejectStatus;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  /**
   * The marquee fields are typed as the app's MarqueeTextView and assigned from the generic
   * findViewById. A view of another type at these ids therefore fails with ClassCastException, not
   * with a missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvEndAddress;

  @NonNull
  public final MarqueeTextView tvEndAddressDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final MarqueeTextView tvStartAddress;

  @NonNull
  public final MarqueeTextView tvStartAddressDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget type at v_distance is accepted.
   */
  @NonNull
  public final View vDistance;

  /**
   * Private and called only from bind after all 22 lookups have succeeded, so none of the 24
   * arguments is null in practice. The first and fourth arguments receive the same root.
   */
  private LayGrabbingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnOrderAccept, @NonNull CardView btnOrderReject,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvOrderContainer,
      @NonNull ImageView ivAcceptingStatus, @NonNull ImageView ivOrderAccepting,
      @NonNull ImageView ivOrderReject, @NonNull ImageView ivOrderTips, @NonNull ImageView ivPic,
      @NonNull ImageView ivRejectStatus, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsType, @NonNull MarqueeTextView tvEndAddress,
      @NonNull MarqueeTextView tvEndAddressDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvIncome, @NonNull TextView tvMoney, @NonNull TextView tvOrderTips,
      @NonNull MarqueeTextView tvStartAddress, @NonNull MarqueeTextView tvStartAddressDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime, @NonNull View vDistance) {
    this.rootView = rootView;
    this.btnOrderAccept = btnOrderAccept;
    this.btnOrderReject = btnOrderReject;
    this.clContainer = clContainer;
    this.cvOrderContainer = cvOrderContainer;
    this.ivAcceptingStatus = ivAcceptingStatus;
    this.ivOrderAccepting = ivOrderAccepting;
    this.ivOrderReject = ivOrderReject;
    this.ivOrderTips = ivOrderTips;
    this.ivPic = ivPic;
    this.ivRejectStatus = ivRejectStatus;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressDetail = tvEndAddressDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvIncome = tvIncome;
    this.tvMoney = tvMoney;
    this.tvOrderTips = tvOrderTips;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressDetail = tvStartAddressDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.vDistance = vDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGrabbingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGrabbingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives the same tree as attaching
    // directly. It also keeps root pointing at the inflated layout rather than at parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.lay_grabbing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGrabbingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces per-view exceptions: any failed lookup jumps past the return to
    // the shared error path below, carrying the current id.
    missingId: {
      id = R.id.btn_order_accept;
      CardView btnOrderAccept = rootView.findViewById(id);
      if (btnOrderAccept == null) {
        break missingId;
      }

      id = R.id.btn_order_reject;
      CardView btnOrderReject = rootView.findViewById(id);
      if (btnOrderReject == null) {
        break missingId;
      }

      // The root view itself serves as the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The root cast above runs after the two button lookups. So a missing button is reported
      // before a wrong root type, while a wrong root type throws ClassCastException before any
      // later id is checked.
      id = R.id.cv_order_container;
      CardView cvOrderContainer = rootView.findViewById(id);
      if (cvOrderContainer == null) {
        break missingId;
      }

      id = R.id.iv_accepting_status;
      ImageView ivAcceptingStatus = rootView.findViewById(id);
      if (ivAcceptingStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_accepting;
      ImageView ivOrderAccepting = rootView.findViewById(id);
      if (ivOrderAccepting == null) {
        break missingId;
      }

      id = R.id.iv_order_reject;
      ImageView ivOrderReject = rootView.findViewById(id);
      if (ivOrderReject == null) {
        break missingId;
      }

      id = R.id.iv_order_tips;
      ImageView ivOrderTips = rootView.findViewById(id);
      if (ivOrderTips == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_reject_status;
      ImageView ivRejectStatus = rootView.findViewById(id);
      if (ivRejectStatus == null) {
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

      id = R.id.tv_end_address;
      MarqueeTextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address_detail;
      MarqueeTextView tvEndAddressDetail = rootView.findViewById(id);
      if (tvEndAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = rootView.findViewById(id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      // tv_money and tv_time also appear in ItemWithdrawDetailBinding. The lookup searches only
      // this root's subtree, so the same id in another inflated tree does not interfere.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      MarqueeTextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address_detail;
      MarqueeTextView tvStartAddressDetail = rootView.findViewById(id);
      if (tvStartAddressDetail == null) {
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

      id = R.id.v_distance;
      View vDistance = rootView.findViewById(id);
      if (vDistance == null) {
        break missingId;
      }

      // Passing clContainer for rootView reuses the earlier cast instead of casting rootView
      // again; the same reference also fills the fourth parameter.
      return new LayGrabbingItemBinding(clContainer, btnOrderAccept, btnOrderReject, clContainer,
          cvOrderContainer, ivAcceptingStatus, ivOrderAccepting, ivOrderReject, ivOrderTips, ivPic,
          ivRejectStatus, ivTime, llGoodsType, tvEndAddress, tvEndAddressDetail, tvEndDistance,
          tvIncome, tvMoney, tvOrderTips, tvStartAddress, tvStartAddressDetail, tvStartDistance,
          tvTime, vDistance);
    }
    // Reached only through a break, so id holds the last value assigned, which is the id whose
    // lookup returned null. For example, it is iv_pic if the first seven lookups succeeded and the
    // eighth failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
