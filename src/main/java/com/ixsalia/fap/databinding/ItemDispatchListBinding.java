/*
 * Inflates the dispatch-list item layout and finds each named child view once, holding them in
 * final public fields so callers never search the view tree themselves. Both inflate overloads end
 * in bind. Bind looks every id up under the root and reaches the private constructor only when all
 * lookups returned a view. Otherwise it throws, naming the first id that was absent.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * Each field's declared type is the type its lookup in bind is assigned to, so a layout view of an
 * incompatible class fails there with a ClassCastException rather than producing a null.
 */
public final class ItemDispatchListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llGoodsType;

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
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDispatchListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView btnRefuse, @NonNull ImageView ivSource, @NonNull LinearLayout llGoodsType,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvFee, @NonNull TextView tvIncome, @NonNull TextView tvOrderType,
      @NonNull TextView tvStart, @NonNull TextView tvStartDetail, @NonNull TextView tvStartDistance,
      @NonNull TextView tvTag, @NonNull TextView tvTag2, @NonNull TextView tvTime,
      @NonNull TextView tvYuan, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.ivSource = ivSource;
    this.llGoodsType = llGoodsType;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvFee = tvFee;
    this.tvIncome = tvIncome;
    this.tvOrderType = tvOrderType;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
    this.tvYuan = tvYuan;
    this.viewLine = viewLine;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from XML are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves both to generate the root's layout params and as the container to attach to,
   * so it must be non-null whenever attachToParent is true, because it is dereferenced then.
   */
  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root itself,
    // which bind needs. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_dispatch_list, parent, false);
    // Attaching after inflation adds the view at the end of the parent's children, carrying the
    // layout params that were generated from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest is reported.
    // For example, if both tv_fee and tv_time are missing, the message names tv_fee.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = rootView.findViewById(id);
      if (llGoodsType == null) {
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

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Bind accepts any View, so a root that is not a RelativeLayout throws ClassCastException
      // here, after all children were found.
      return new ItemDispatchListBinding((RelativeLayout) rootView, btnConfirm, btnRefuse, ivSource,
          llGoodsType, tvEnd, tvEndDetail, tvEndDistance, tvFee, tvIncome, tvOrderType, tvStart,
          tvStartDetail, tvStartDistance, tvTag, tvTag2, tvTime, tvYuan, viewLine);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example ending in
    // id/tv_fee. An id with no resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
