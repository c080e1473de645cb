/*
 * Binds item_month_history, a ConstraintLayout with two Guidelines, three plain Views and sixteen
 * TextViews. The text views come in five groups of value, tip and unit (cancel, distance, finish,
 * timeout, transfer), plus a title. Both inflate overloads defer to bind, which resolves all
 * twenty-one ids in a fixed order and builds the binding only if none is null. The first
 * unresolved id is reported by resource name in a NullPointerException.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemMonthHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx Guideline, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * line3 to line5 are held as plain View, so any view type carrying these ids is accepted.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind's return statement. Because many
   * parameters share the TextView type, a swapped pair would still compile and silently bind the
   * wrong view.
   */
  private ItemMonthHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCancelTip, @NonNull TextView tvOrderCancelUnit,
      @NonNull TextView tvOrderDistance, @NonNull TextView tvOrderDistanceTip,
      @NonNull TextView tvOrderDistanceUnit, @NonNull TextView tvOrderFinish,
      @NonNull TextView tvOrderFinishTip, @NonNull TextView tvOrderFinishUnit,
      @NonNull TextView tvOrderTimeout, @NonNull TextView tvOrderTimeoutTip,
      @NonNull TextView tvOrderTimeoutUnit, @NonNull TextView tvOrderTransfer,
      @NonNull TextView tvOrderTransferTip, @NonNull TextView tvOrderTransferUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMonthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives parent-typed layout params while still returning the
    // row. An attached inflate would return parent and break the bind that follows.
    View root = inflater.inflate(R.layout.item_month_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run guidelines first, then lines, then each text group in value, tip, unit order,
      // then the title. This order decides which id the error names when several are missing.
      id = R.id.guide_line_1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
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

      // Each group resolves value, tip, then unit. For example, if only tv_order_cancel_unit is
      // missing, the eight lookups before it succeed and the error names that unit id.
      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = rootView.findViewById(id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_tip;
      TextView tvOrderCancelTip = rootView.findViewById(id);
      if (tvOrderCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_unit;
      TextView tvOrderCancelUnit = rootView.findViewById(id);
      if (tvOrderCancelUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_distance;
      TextView tvOrderDistance = rootView.findViewById(id);
      if (tvOrderDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_distance_tip;
      TextView tvOrderDistanceTip = rootView.findViewById(id);
      if (tvOrderDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_order_distance_unit;
      TextView tvOrderDistanceUnit = rootView.findViewById(id);
      if (tvOrderDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_finish;
      TextView tvOrderFinish = rootView.findViewById(id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_tip;
      TextView tvOrderFinishTip = rootView.findViewById(id);
      if (tvOrderFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_unit;
      TextView tvOrderFinishUnit = rootView.findViewById(id);
      if (tvOrderFinishUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout;
      TextView tvOrderTimeout = rootView.findViewById(id);
      if (tvOrderTimeout == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout_tip;
      TextView tvOrderTimeoutTip = rootView.findViewById(id);
      if (tvOrderTimeoutTip == null) {
        break missingId;
      }

      id = R.id.tv_order_timeout_unit;
      TextView tvOrderTimeoutUnit = rootView.findViewById(id);
      if (tvOrderTimeoutUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer;
      TextView tvOrderTransfer = rootView.findViewById(id);
      if (tvOrderTransfer == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer_tip;
      TextView tvOrderTransferTip = rootView.findViewById(id);
      if (tvOrderTransferTip == null) {
        break missingId;
      }

      id = R.id.tv_order_transfer_unit;
      TextView tvOrderTransferUnit = rootView.findViewById(id);
      if (tvOrderTransferUnit == null) {
        break missingId;
      }

      // tv_title comes last, so it is reported only when all twenty earlier ids resolved.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMonthHistoryBinding((ConstraintLayout) rootView, guideLine1, guideLine2, line3,
          line4, line5, tvOrderCancel, tvOrderCancelTip, tvOrderCancelUnit, tvOrderDistance,
          tvOrderDistanceTip, tvOrderDistanceUnit, tvOrderFinish, tvOrderFinishTip,
          tvOrderFinishUnit, tvOrderTimeout, tvOrderTimeoutTip, tvOrderTimeoutUnit, tvOrderTransfer,
          tvOrderTransferTip, tvOrderTransferUnit, tvTitle);
    }
    // The labeled block otherwise returns, so this runs only via a break. At that point id still
    // holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
