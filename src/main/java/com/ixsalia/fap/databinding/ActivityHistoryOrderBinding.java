/*
 * Holds direct references to the views of the history-order layout, whose root is a LinearLayout,
 * so callers reach them without repeated lookups. An instance comes from inflate, which creates
 * the layout and passes its root to bind, or from bind called on a view that is already inflated.
 * bind looks up thirty-two child views by id in a fixed order and builds the object only after
 * each lookup has returned a view. When a lookup returns null, the id last tried is turned into
 * its resource name and reported in a NullPointerException, so no instance ever holds a null
 * field. The fields are final and are not reassigned after construction.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityHistoryOrderBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the given view to LinearLayout only after all lookups
   * pass, so a root of another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clToday is the first lookup in bind, so a layout that lacks it fails before any other view is
   * checked.
   */
  @NonNull
  public final ConstraintLayout clToday;

  /**
   * The two Guideline fields are ConstraintLayout helpers, and bind finds and requires them like
   * any other view.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * line1 to line5 are kept as plain View, so bind makes no cast when it finds them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * bind casts the view found under R.id.toolbar to TitleBar.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvComingAccountOrderNum;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvDanText;

  @NonNull
  public final TextView tvDetail;

  /**
   * Each of the five order groups that follow (cancel, distance, finish, timeout, transfer) has a
   * plain view plus Tip and Unit views, and bind requires all fifteen.
   */
  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancelTip;

  @NonNull
  public final TextView tvOrderCancelUnit;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvOrderDistanceTip;

  @NonNull
  public final TextView tvOrderDistanceUnit;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderFinishTip;

  @NonNull
  public final TextView tvOrderFinishUnit;

  @NonNull
  public final TextView tvOrderTimeout;

  @NonNull
  public final TextView tvOrderTimeoutTip;

  @NonNull
  public final TextView tvOrderTimeoutUnit;

  @NonNull
  public final TextView tvOrderTransfer;

  @NonNull
  public final TextView tvOrderTransferTip;

  @NonNull
  public final TextView tvOrderTransferUnit;

  /**
   * tvTime, tvTimeEnd and tvTimeStart are the twenty-ninth to thirty-first lookups in bind.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The ViewPager2 is the last view that bind looks up.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToday, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull TitleBar toolbar,
      @NonNull TextView tvComingAccountOrderNum, @NonNull TextView tvDan,
      @NonNull TextView tvDanText, @NonNull TextView tvDetail, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCancelTip, @NonNull TextView tvOrderCancelUnit,
      @NonNull TextView tvOrderDistance, @NonNull TextView tvOrderDistanceTip,
      @NonNull TextView tvOrderDistanceUnit, @NonNull TextView tvOrderFinish,
      @NonNull TextView tvOrderFinishTip, @NonNull TextView tvOrderFinishUnit,
      @NonNull TextView tvOrderTimeout, @NonNull TextView tvOrderTimeoutTip,
      @NonNull TextView tvOrderTimeoutUnit, @NonNull TextView tvOrderTransfer,
      @NonNull TextView tvOrderTransferTip, @NonNull TextView tvOrderTransferUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clToday = clToday;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.toolbar = toolbar;
    this.tvComingAccountOrderNum = tvComingAccountOrderNum;
    this.tvDan = tvDan;
    this.tvDanText = tvDanText;
    this.tvDetail = tvDetail;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancelTip = tvOrderCancelTip;
    this.tvOrderCancelUnit = tvOrderCancelUnit;
    this.tvOrderDistance = tvOrderDistance;
    this.tvOrderDistanceTip = tvOrderDistanceTip;
    this.tvOrderDistanceUnit = tvOrderDistanceUnit;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderFinishTip = tvOrderFinishTip;
    this.tvOrderFinishUnit = tvOrderFinishUnit;
    this.tvOrderTimeout = tvOrderTimeout;
    this.tvOrderTimeoutTip = tvOrderTimeoutTip;
    this.tvOrderTimeoutUnit = tvOrderTimeoutUnit;
    this.tvOrderTransfer = tvOrderTransfer;
    this.tvOrderTransferTip = tvOrderTransferTip;
    this.tvOrderTransferUnit = tvOrderTransferUnit;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is either the inflated layout root or a view
    // the caller supplied.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  /**
   * Use this when the binding should join a container. attachToParent decides only whether the
   * root is added to parent, never how it is inflated.
   */
  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so bind receives the
    // layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_history_order, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but with attachToParent true a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it knows which lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, leaving only the
    // throw below to run.
    missingId: {
      id = R.id.cl_today;
      // findViewById searches the root and its descendants. The cast assumes the layout declares
      // this type there; otherwise a ClassCastException comes instead of the missing-view error.
      ConstraintLayout clToday = (ConstraintLayout) rootView.findViewById(id);
      if (clToday == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = (Guideline) rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = (Guideline) rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.line1;
      // Plain View fields need no cast, so these five lookups can fail only by returning null.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coming_account_order_num;
      TextView tvComingAccountOrderNum = (TextView) rootView.findViewById(id);
      if (tvComingAccountOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_dan;
      TextView tvDan = (TextView) rootView.findViewById(id);
      if (tvDan == null) {
        break missingId;
      }

      id = R.id.tv_dan_text;
      TextView tvDanText = (TextView) rootView.findViewById(id);
      if (tvDanText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = (TextView) rootView.findViewById(id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_tip;
      TextView tvOrderCancelTip = (TextView) rootView.findViewById(id);
      if (tvOrderCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_unit;
      TextView tvOrderCancelUnit = (TextView) rootView.findViewById(id);
      if (tvOrderCancelUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_distance;
      TextView tvOrderDistance = (TextView) rootView.findViewById(id);
      if (tvOrderDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_distance_tip;
      TextView tvOrderDistanceTip = (TextView) rootView.findViewById(id);
      if (tvOrderDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_order_distance_unit;
      TextView tvOrderDistanceUnit = (TextView) rootView.findViewById(id);
      if (tvOrderDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_finish;
      TextView tvOrderFinish = (TextView) rootView.findViewById(id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_tip;
      TextView tvOrderFinishTip = (TextView) rootView.findViewById(id);
      if (tvOrderFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_unit;
      TextView tvOrderFinishUnit = (TextView) rootView.findViewById(id);
      if (tvOrderFinishUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout;
      TextView tvOrderTimeout = (TextView) rootView.findViewById(id);
      if (tvOrderTimeout == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout_tip;
      TextView tvOrderTimeoutTip = (TextView) rootView.findViewById(id);
      if (tvOrderTimeoutTip == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout_unit;
      TextView tvOrderTimeoutUnit = (TextView) rootView.findViewById(id);
      if (tvOrderTimeoutUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer;
      TextView tvOrderTransfer = (TextView) rootView.findViewById(id);
      if (tvOrderTransfer == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer_tip;
      TextView tvOrderTransferTip = (TextView) rootView.findViewById(id);
      if (tvOrderTransferTip == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer_unit;
      TextView tvOrderTransferUnit = (TextView) rootView.findViewById(id);
      if (tvOrderTransferUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = (TextView) rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.vp;
      // This is the last of the thirty-two lookups; getting past it means every required view was
      // found.
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Every required view is present here, so the cast of rootView is the only step left that
      // can fail.
      return new ActivityHistoryOrderBinding((LinearLayout) rootView, clToday, guideLine1,
          guideLine2, line1, line2, line3, line4, line5, toolbar, tvComingAccountOrderNum, tvDan,
          tvDanText, tvDetail, tvOrderCancel, tvOrderCancelTip, tvOrderCancelUnit, tvOrderDistance,
          tvOrderDistanceTip, tvOrderDistanceUnit, tvOrderFinish, tvOrderFinishTip,
          tvOrderFinishUnit, tvOrderTimeout, tvOrderTimeoutTip, tvOrderTimeoutUnit, tvOrderTransfer,
          tvOrderTransferTip, tvOrderTransferUnit, tvTime, tvTimeEnd, tvTimeStart, vp);
    }
    // Resolves the numeric id to its resource name, for example "com.ixsalia.fap:id/vp", so
    // the message points at the view absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the inflated layout has no tv_time view, the first twenty-eight lookups
    // succeed, id still holds R.id.tv_time, and the message names that resource instead of a null
    // surfacing later at some use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
