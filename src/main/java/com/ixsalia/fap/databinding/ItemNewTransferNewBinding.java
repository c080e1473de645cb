/*
 * Wraps one inflated item_new_transfer_new view tree and keeps direct references to its child
 * views, so callers read fields instead of searching the tree each time. Control runs from inflate
 * to bind to the private constructor. inflate builds the view tree. bind finds each required child
 * by id, casts it and fails on the first absent one. The constructor only stores what bind found.
 * The root must be a ConstraintLayout and is exposed through both getRoot and clItem. Every field
 * is final and set once, so a binding points at the same views for its whole life.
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
 * Instances come only from bind, because the constructor is private. A returned binding never has
 * a null field, because bind throws before constructing if any lookup fails.
 */
public final class ItemNewTransferNewBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  /**
   * Same object as rootView. bind fills this field from the root itself instead of searching by
   * id, so changing clItem's visibility or layout params changes the whole item.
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
   * Typed as the app's SlideRightViewDragHelper. The view with id sdh_slideview must be that class
   * or a subclass, otherwise the cast in bind throws ClassCastException instead of reaching the
   * missing-view error.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Declared as a CardView. bind casts the seekBar id to CardView, so the layout element must have
   * that type or extend it.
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
   * A CountdownView from the countdownview library, not a TextView, even though it shares the tv
   * prefix with its neighbours. The same holds for tvTimeStore.
   */
  @NonNull
  public final CountdownView tvTimeDelivery;

  @NonNull
  public final TextView tvTimeDeliveryOut;

  @NonNull
  public final TextView tvTimeDeliveryTip;

  @NonNull
  public final CountdownView tvTimeStore;

  @NonNull
  public final TextView tvTimeStoreOut;

  @NonNull
  public final TextView tvTimeStoreTip;

  @NonNull
  public final TextView tvTransferStatus;

  /**
   * Plain View references with no narrower cast, so any widget type carrying ids view and view2
   * satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor. It does no lookups or checks and relies on argument order,
   * so adding a view means changing the field list, this parameter list and the call in bind
   * together.
   */
  private ItemNewTransferNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGrab, @NonNull
      ConstraintLayout clItem, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull
      ImageView ivMap, @NonNull ImageView ivNewShop, @NonNull ImageView ivPic, @NonNull
      LinearLayout llGoodsType, @NonNull RelativeLayout rlSlideBackground, @NonNull
      SlideRightViewDragHelper sdhSlideview, @NonNull CardView seekBar, @NonNull View
      slideToBackground, @NonNull TextView tvBiaoqian, @NonNull TextView tvDispatcherName,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvFee, @NonNull TextView tvIncome, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvRemark, @NonNull TextView tvRmb,
      @NonNull TextView tvSource, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull CountdownView tvTimeDelivery,
      @NonNull TextView tvTimeDeliveryOut, @NonNull TextView tvTimeDeliveryTip,
      @NonNull CountdownView tvTimeStore, @NonNull TextView tvTimeStoreOut, @NonNull TextView
      tvTimeStoreTip, @NonNull TextView tvTransferStatus, @NonNull View view, @NonNull View view2) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the same instance held in clItem.
    return rootView;
  }

  @NonNull
  public static ItemNewTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from XML get no parent LayoutParams.
    // The three-argument form is needed when a container should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTransferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed to false here, so the inflater only uses parent to build LayoutParams for
    // the root. Attaching, if requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.item_new_transfer_new, parent, false);
    // Attaching calls parent.addView, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through exactly the same lookups as a view inflated elsewhere
    // and passed to bind directly.
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first absent one. Each step
   * stores its id in the shared local before calling findViewById, so after a break the id names
   * exactly the missing view. Example: if btn_grab exists but iv_close does not, id holds
   * R.id.iv_close at the break and the exception names that resource.
   */
  @NonNull
  public static ItemNewTransferNewBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below. A normal
    // finish returns from inside the block.
    missingId: {
      id = R.id.btn_grab;
      // findViewById checks the given view and its descendants and returns the first match. A
      // child nested deeper with the same id can therefore still satisfy the lookup.
      Button btnGrab = (Button) view.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before any later child is searched.
      ConstraintLayout clItem = (ConstraintLayout) view;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) view.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) view.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = (ImageView) view.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_new_shop;
      ImageView ivNewShop = (ImageView) view.findViewById(id);
      if (ivNewShop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) view.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = (LinearLayout) view.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = (RelativeLayout) view.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = (SlideRightViewDragHelper) view.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CardView seekBar = (CardView) view.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      // Kept as a plain View, so no cast can fail for this id. Only its absence can.
      View slideToBackground = view.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.tv_biaoqian;
      TextView tvBiaoqian = (TextView) view.findViewById(id);
      if (tvBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_dispatcher_name;
      TextView tvDispatcherName = (TextView) view.findViewById(id);
      if (tvDispatcherName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) view.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_detail;
      TextView tvEndDetail = (TextView) view.findViewById(id);
      if (tvEndDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = (TextView) view.findViewById(id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) view.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) view.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = (TextView) view.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) view.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) view.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = (TextView) view.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) view.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) view.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_detail;
      TextView tvStartDetail = (TextView) view.findViewById(id);
      if (tvStartDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = (TextView) view.findViewById(id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery;
      // Cast to CountdownView. A different widget under this id throws ClassCastException rather
      // than the missing-view message.
      CountdownView tvTimeDelivery = (CountdownView) view.findViewById(id);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery_out;
      TextView tvTimeDeliveryOut = (TextView) view.findViewById(id);
      if (tvTimeDeliveryOut == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery_tip;
      TextView tvTimeDeliveryTip = (TextView) view.findViewById(id);
      if (tvTimeDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_time_store;
      CountdownView tvTimeStore = (CountdownView) view.findViewById(id);
      if (tvTimeStore == null) {
        break missingId;
      }

      id = R.id.tv_time_store_out;
      TextView tvTimeStoreOut = (TextView) view.findViewById(id);
      if (tvTimeStoreOut == null) {
        break missingId;
      }

      id = R.id.tv_time_store_tip;
      TextView tvTimeStoreTip = (TextView) view.findViewById(id);
      if (tvTimeStoreTip == null) {
        break missingId;
      }

      id = R.id.tv_transfer_status;
      TextView tvTransferStatus = (TextView) view.findViewById(id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // Named innerView because the parameter is already called view. It holds the child with id
      // view, not the root.
      View innerView = view.findViewById(id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.view2;
      View innerView2 = view.findViewById(id);
      if (innerView2 == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, so rootView and clItem end up as the same
      // reference.
      return new ItemNewTransferNewBinding((ConstraintLayout) view, btnGrab, clItem, ivClose, ivIcon,
          ivMap, ivNewShop, ivPic, llGoodsType, rlSlideBackground, sdhSlideview, seekBar, slideToBackground,
          tvBiaoqian, tvDispatcherName, tvEnd, tvEndDetail, tvEndDistance, tvFee, tvIncome, tvOrderAmount,
          tvOrderId, tvRemark, tvRmb, tvSource, tvStart, tvStartDetail, tvStartDistance, tvTimeDelivery,
          tvTimeDeliveryOut, tvTimeDeliveryTip, tvTimeStore, tvTimeStoreOut, tvTimeStoreTip,
          tvTransferStatus, innerView, innerView2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    // A missing view is always fatal; there is no partial binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
