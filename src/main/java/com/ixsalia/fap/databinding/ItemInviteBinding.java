/*
 * Binds the item_invite layout, a LinearLayout holding three TextViews, to final fields. inflate
 * builds the tree from R.layout.item_invite and passes its root to bind. bind finds each child by
 * id in order and builds the binding only when all three exist; otherwise it throws, naming the
 * first missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  private ItemInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMobile,
      @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the return value the layout
    // root; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in the order tv_mobile, tv_no, tv_time; when several are absent, the earliest one
    // is reported.
    missingId: {
      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though all
      // three children were found.
      return new ItemInviteBinding((LinearLayout) rootView, tvMobile, tvNo, tvTime);
    }
    // Converts the id into its package:type/name resource name so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
