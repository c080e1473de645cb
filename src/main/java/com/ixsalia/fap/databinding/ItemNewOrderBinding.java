/*
 * Wraps the inflated item_new_order layout and gives typed references to its child views, so a
 * caller can fill in one order row without looking views up again. Callers get an instance through
 * one of the inflate overloads, which inflate the layout and pass the root to bind, or they call
 * bind directly on a root they already hold. bind looks up each required child in a fixed order
 * and either builds the binding with all of them or throws, naming the first one that is absent.
 * Once built, every field is final and non-null, and getRoot returns the view those references
 * were found under.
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

@SuppressWarnings("all")
public final class ItemNewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final ConstraintLayout clItem;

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

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final CardView seekBar;

  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvBiaoqian;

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

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Only stores its arguments and performs no lookups or checks, so the non-null guarantee on the
   * fields rests entirely on bind rejecting any null before calling it.
   */
  private ItemNewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGrab,
      @NonNull ConstraintLayout clItem, @NonNull Group groupThird, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMap, @NonNull ImageView ivNewShop, @NonNull ImageView ivNewShop2,
      @NonNull ImageView ivSource, @NonNull ImageView ivTime, @NonNull LinearLayout llGoodsType,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvBiaoqian,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvFee, @NonNull TextView tvIncome, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderType, @NonNull TextView tvRemark,
      @NonNull TextView tvStart, @NonNull TextView tvStartDetail, @NonNull TextView tvStartDistance,
      @NonNull TextView tvTime, @NonNull TextView tvTimeThird, @NonNull View view, @NonNull View view2) {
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
    this.tvBiaoqian = tvBiaoqian;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, and
    // bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.item_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping construction and falling through to the throw below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // The root is reused rather than found by id, so it needs no null check and can never be the
      // view reported as missing.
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
      // The found view is cast to SlideRightViewDragHelper on assignment, so a view of another
      // class under this id fails with ClassCastException before the null check is reached.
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

      // Reached only when all thirty lookups returned non-null; the root is passed twice, once as
      // rootView and once as clItem.
      return new ItemNewOrderBinding((ConstraintLayout) rootView, btnGrab, clItem, groupThird,
          ivIcon, ivMap, ivNewShop, ivNewShop2, ivSource, ivTime, llGoodsType, rlSlideBackground,
          sdhSlideview, seekBar, slideToBackground, tvBiaoqian, tvEnd, tvEndDetail, tvEndDistance,
          tvFee, tvIncome, tvOrderAmount, tvOrderId, tvOrderType, tvRemark, tvStart, tvStartDetail,
          tvStartDistance, tvTime, tvTimeThird, view, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry form; for example, if
    // btn_grab is found but group_third is not, id still equals R.id.group_third and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first absence, so when several views are missing only the earliest in
    // lookup order is reported, and callers get an exception rather than a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
