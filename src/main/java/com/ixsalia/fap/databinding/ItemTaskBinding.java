/*
 * Binds the item_task layout: one ImageView, two plain Views and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each ID in turn and
 * throws, naming the first absent one. Callers therefore either get every field filled or no
 * binding at all.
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

/**
 * A view binding class for the layout 'item_task.xml'.
 */
@SuppressWarnings("all")
public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  /**
   * line1 and line2 are typed as plain View, so any element class at those IDs passes bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskMoney;

  /**
   * Only reachable from bind, after each of the five children has been found.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTask,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvTask,
      @NonNull TextView tvTaskMoney) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTask = tvTask;
    this.tvTaskMoney = tvTaskMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; parent, if given,
    // only shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so on a break it names the view that was null.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_money;
      TextView tvTaskMoney = rootView.findViewById(id);
      if (tvTaskMoney == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view whose class is not
      // ConstraintLayout, even when all five children are present.
      return new ItemTaskBinding((ConstraintLayout) rootView, ivTask, line1, line2, tvTask,
          tvTaskMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
