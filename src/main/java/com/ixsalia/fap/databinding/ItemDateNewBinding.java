/*
 * Binds item_date_new: a FrameLayout root containing a nested FrameLayout under fl_data and a
 * TextView under tv_date. bind checks fl_data first, then tv_date, and returns a binding only when
 * both are found. inflate creates the tree and forwards it to bind.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemDateNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout separate from the root in the expected layout. findViewById also matches the
   * root itself, so if the root carried the fl_data ID, this field and the root would be the same
   * view.
   */
  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final TextView tvDate;

  private ItemDateNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flData,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flData = flData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_data;
      FrameLayout flData = rootView.findViewById(id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemDateNewBinding((FrameLayout) rootView, flData, tvDate);
    }
    // When fl_data is missing, tv_date is never looked up, so the message names only fl_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
