/*
 * Maps the item_history_order layout, a ConstraintLayout with four images, two plain views and
 * nine text views, to final typed fields a caller can fill. inflate builds the tree from
 * R.layout.item_history_order and hands its root to bind. bind searches for the fifteen ids one
 * after another and stops at the first one that returns null, which it reports by resource name in
 * a NullPointerException. Only when every id resolves does it call the private constructor. The
 * resulting object keeps no other state, so it is valid as long as the tree it was bound to is in
 * use.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStart;

  /**
   * line1 and line3 are held as plain View with no cast, so the layout may use any view class for
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDetail;

  @NonNull
  public final TextView tvHighOpinion;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and only called by bind once all fifteen children are found, so no field of a built
   * binding is null.
   */
  private ItemHistoryOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivLine, @NonNull ImageView ivPic, @NonNull ImageView ivStart,
      @NonNull View line1, @NonNull View line3, @NonNull TextView tvAppeal, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDetail, @NonNull TextView tvHighOpinion, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivLine = ivLine;
    this.ivPic = ivPic;
    this.ivStart = ivStart;
    this.line1 = line1;
    this.line3 = line3;
    this.tvAppeal = tvAppeal;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvHighOpinion = tvHighOpinion;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent, and keeps the return
    // value the layout's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    // Attaching requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in field order; if, say, both iv_end and tv_time are absent, only iv_end
    // is named, because the search stops at the first null.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here, so any view class with this id is accepted; only its absence stops bind.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // Each text field is cast to TextView, so a view of an unrelated class under one of these
      // ids throws ClassCastException rather than the missing-view error.
      id = R.id.tv_appeal;
      TextView tvAppeal = (TextView) rootView.findViewById(id);
      if (tvAppeal == null) {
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

      id = R.id.tv_high_opinion;
      TextView tvHighOpinion = (TextView) rootView.findViewById(id);
      if (tvHighOpinion == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHistoryOrderBinding((ConstraintLayout) rootView, ivEnd, ivLine, ivPic, ivStart,
          line1, line3, tvAppeal, tvEnd, tvEndDetail, tvHighOpinion, tvOrderNo, tvOrderStatus,
          tvStart, tvStartDetail, tvTime);
    }
    // getResourceName gives the package:type/name form of the id, so the message points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
