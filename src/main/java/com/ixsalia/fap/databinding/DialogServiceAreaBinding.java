/*
 * Gives typed access to the dialog_service_area layout: a DatePickerView from this app and two
 * TextViews under a ConstraintLayout root. An inflate overload builds the tree and calls bind, or
 * bind is called directly on an existing root. bind finds the three ids in order and either
 * returns a populated instance or throws naming the first missing id. The negative and positive
 * TextViews here use the same id names as in DialogRewardBinding.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.datepicker.DatePickerView;

public final class DialogServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView dpvServiceArea;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView dpvServiceArea, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.dpvServiceArea = dpvServiceArea;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does it, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAreaBinding bind(@NonNull View rootView) {
    int id;
    // Holds the id of the lookup in progress, so it still names the failing view after a break.
    missingId: {
      id = R.id.dpv_service_area;
      // The found view is cast to DatePickerView on assignment, so a view of another type at
      // dpv_service_area throws ClassCastException instead of taking the missing-id path.
      DatePickerView dpvServiceArea = rootView.findViewById(id);
      if (dpvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogServiceAreaBinding((ConstraintLayout) rootView, dpvServiceArea, tvNegative,
          tvPositive);
    }
    // For example, if tv_negative is absent, the date picker lookup succeeds, the block breaks
    // with id equal to R.id.tv_negative, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
