/*
 * Wraps one inflated item_new_transfer layout and holds typed references to its views, so callers
 * read fields instead of repeating findViewById lookups. Either inflate method builds the view
 * tree and passes its root to bind, which resolves every required id in a fixed order and stores
 * the results in final fields through the private constructor. bind fails fast: the first missing
 * id stops the lookups and raises an exception naming that id. Once built, the binding only
 * exposes the views; it keeps no other state and changes nothing in the tree.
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

import cn.iwgang.countdownview.CountdownView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every instance
 * holds a non-null view for every field.
 */
public final class ItemNewTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Not found by id: bind takes the root itself as this view, so it and rootView always refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivClose;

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
   * Custom view type from the app's own weight package; bind keeps only the reference and does not
   * configure it.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Typed as a CardView, so code that expects a different widget type under this id will not
   * compile against this field.
   */
  @NonNull
  public final CardView seekBar;

  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvBiaoqian;

  @NonNull
  public final TextView tvDispatcherName;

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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  /**
   * CountdownView from the cn.iwgang library rather than a TextView; callers drive it through that
   * library's API, not setText.
   */
  @NonNull
  public final CountdownView tvTimeDelivery;

  @NonNull
  public final TextView tvTimeDeliveryOut;

  @NonNull
  public final TextView tvTimeDeliveryTip;

  /**
   * Also a CountdownView, paired with tvTimeStoreOut and tvTimeStoreTip in the same way
   * tvTimeDelivery pairs with its two text views.
   */
  @NonNull
  public final CountdownView tvTimeStore;

  @NonNull
  public final TextView tvTimeStoreOut;

  @NonNull
  public final TextView tvTimeStoreTip;

  @NonNull
  public final TextView tvTransferStatus;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ItemNewTransferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGrab,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMap, @NonNull ImageView ivNewShop, @NonNull ImageView ivPic,
      @NonNull LinearLayout llGoodsType, @NonNull RelativeLayout rlSlideBackground,
      @NonNull SlideRightViewDragHelper sdhSlideview, @NonNull CardView seekBar,
      @NonNull View slideToBackground, @NonNull TextView tvBiaoqian,
      @NonNull TextView tvDispatcherName, @NonNull TextView tvEnd, @NonNull TextView tvEndDetail,
      @NonNull TextView tvEndDistance, @NonNull TextView tvFee, @NonNull TextView tvIncome,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvRemark,
      @NonNull TextView tvRmb, @NonNull TextView tvSource, @NonNull TextView tvStart,
      @NonNull TextView tvStartDetail, @NonNull TextView tvStartDistance,
      @NonNull CountdownView tvTimeDelivery, @NonNull TextView tvTimeDeliveryOut,
      @NonNull TextView tvTimeDeliveryTip, @NonNull CountdownView tvTimeStore,
      @NonNull TextView tvTimeStoreOut, @NonNull TextView tvTimeStoreTip,
      @NonNull TextView tvTransferStatus, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clItem = clItem;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivNewShop = ivNewShop;
    this.ivPic = ivPic;
    this.llGoodsType = llGoodsType;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvBiaoqian = tvBiaoqian;
    this.tvDispatcherName = tvDispatcherName;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvFee = tvFee;
    this.tvIncome = tvIncome;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvRemark = tvRemark;
    this.tvRmb = tvRmb;
    this.tvSource = tvSource;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvTimeDeliveryOut = tvTimeDeliveryOut;
    this.tvTimeDeliveryTip = tvTimeDeliveryTip;
    this.tvTimeStore = tvTimeStore;
    this.tvTimeStoreOut = tvTimeStoreOut;
    this.tvTimeStoreTip = tvTimeStoreTip;
    this.tvTransferStatus = tvTransferStatus;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Required by ViewBinding; returns the narrower ConstraintLayout type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached; the caller must add the view itself.
   */
  @NonNull
  public static ItemNewTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ItemNewTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_new_transfer, parent, false);
    // Attaching by hand after inflation keeps root pointing at the item view, which bind needs as
    // its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, such as an item view recycled by a list adapter; rootView
   * must be a ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemNewTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, then breaks out on null, so after the block id
    // always holds the id that failed.
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth in the tree.
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // The cast happens after the btn_grab check, so a tree that lacks btn_grab reports the
      // missing id before a wrong root type can raise ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.tv_biaoqian;
      TextView tvBiaoqian = rootView.findViewById(id);
      if (tvBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_dispatcher_name;
      TextView tvDispatcherName = rootView.findViewById(id);
      if (tvDispatcherName == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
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

      // The result is cast to the declared type on assignment; if this id names a view of another
      // class, ClassCastException is thrown instead of the missing-view error.
      id = R.id.tv_time_delivery;
      CountdownView tvTimeDelivery = rootView.findViewById(id);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery_out;
      TextView tvTimeDeliveryOut = rootView.findViewById(id);
      if (tvTimeDeliveryOut == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery_tip;
      TextView tvTimeDeliveryTip = rootView.findViewById(id);
      if (tvTimeDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_time_store;
      CountdownView tvTimeStore = rootView.findViewById(id);
      if (tvTimeStore == null) {
        break missingId;
      }

      id = R.id.tv_time_store_out;
      TextView tvTimeStoreOut = rootView.findViewById(id);
      if (tvTimeStoreOut == null) {
        break missingId;
      }

      id = R.id.tv_time_store_tip;
      TextView tvTimeStoreTip = rootView.findViewById(id);
      if (tvTimeStoreTip == null) {
        break missingId;
      }

      id = R.id.tv_transfer_status;
      TextView tvTransferStatus = rootView.findViewById(id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Last of 35 id lookups; only when all of them succeed does control reach the constructor
      // call below.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so the root and clItem arguments are the same
      // object.
      return new ItemNewTransferBinding((ConstraintLayout) rootView, btnGrab, clItem, ivClose,
          ivIcon, ivMap, ivNewShop, ivPic, llGoodsType, rlSlideBackground, sdhSlideview, seekBar,
          slideToBackground, tvBiaoqian, tvDispatcherName, tvEnd, tvEndDetail, tvEndDistance, tvFee,
          tvIncome, tvOrderAmount, tvOrderId, tvRemark, tvRmb, tvSource, tvStart, tvStartDetail,
          tvStartDistance, tvTimeDelivery, tvTimeDeliveryOut, tvTimeDeliveryTip, tvTimeStore,
          tvTimeStoreOut, tvTimeStoreTip, tvTransferStatus, view, view2);
    }
    // Turns the failing id back into its full resource name; for example, if tv_fee were absent,
    // id would still hold R.id.tv_fee and this yields a name of the form package:id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached, so the message points to the
    // exact missing id rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
