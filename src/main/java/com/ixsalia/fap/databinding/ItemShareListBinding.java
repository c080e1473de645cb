/*
 * Binds the item_share_list layout: after inflation, or on an existing view tree, bind locates
 * three Guideline views and three TextViews under a ConstraintLayout root and stores them in final
 * fields. Both inflate overloads funnel into bind, so a layout missing any of the six IDs fails
 * when the binding is created rather than later when a field is used. Instances share no state;
 * each binding only holds references into one view tree.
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

/**
 * A view binding class for the layout 'item_share_list.xml'.
 */
@SuppressWarnings("all")
public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers; they are bound like any other child and
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  private ItemShareListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLine3, @NonNull TextView tvAmount,
      @NonNull TextView tvRank, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.tvAmount = tvAmount;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing-view check share one exit; id is overwritten before
    // each lookup, so on exit it holds the ID whose lookup returned null.
    missingId: {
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

      id = R.id.guide_line_3;
      Guideline guideLine3 = rootView.findViewById(id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the cast still requires the passed view to be a
      // ConstraintLayout.
      return new ItemShareListBinding((ConstraintLayout) rootView, guideLine1, guideLine2,
          guideLine3, tvAmount, tvRank, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, in the form com.ixsalia.fap:id/tv_rank, and the
    // failure is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
