/*
 * Binds the item_history_order_schedule layout, a ConstraintLayout with two guidelines, two plain
 * views and four text views, to final typed fields. Both inflate overloads create the tree from
 * R.layout.item_history_order_schedule and pass its root to bind. bind resolves the eight ids in
 * field order and calls the private constructor only if every one is found; otherwise it throws,
 * naming the first missing id. Since every field is set once, a binding always refers to the tree
 * it was built from.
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

public final class ItemHistoryOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so callers can move it through Guideline's own setters, such as
   * setGuidelinePercent, without casting.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private ItemHistoryOrderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvPoint, @NonNull TextView tvSchedule,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.line1 = line1;
    this.line2 = line2;
    this.tvPoint = tvPoint;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or container layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps the returned view the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_history_order_schedule, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderScheduleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gl_left;
      // Guidelines are looked up like any other child; if the layout declares another class under
      // gl_left, the cast throws ClassCastException rather than the missing-view error.
      Guideline glLeft = (Guideline) rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = (Guideline) rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.line1;
      // Plain View with no cast, so only the absence of line1 can stop bind here.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = (TextView) rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemHistoryOrderScheduleBinding((ConstraintLayout) rootView, glLeft, glRight,
          line1, line2, tvPoint, tvSchedule, tvStatus, tvTime);
    }
    // Only the first missing id reaches the message, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
