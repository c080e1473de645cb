/*
 * Looks up the five views of the activity_log_out_second layout by id and keeps typed references
 * to them alongside the LinearLayout root. Both inflate forms end in bind. If a view is absent,
 * bind throws an exception naming the first missing id rather than returning a binding with null
 * fields.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityLogOutSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobile;

  private ActivityLogOutSecondBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets parent supply layout params for the root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_log_out_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labelled block leaves id
    // holding the absent view. Ids are checked in name order: if edt_code and tv_mobile are both
    // missing, the message names edt_code.
    missingId: {
      id = R.id.edt_code;
      // findViewById is generic, so assigning to EditText inserts a cast. A view with this id but
      // of another type throws ClassCastException instead of breaking out.
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityLogOutSecondBinding((LinearLayout) rootView, edtCode, toolbar, tvConfirm,
          tvGetCode, tvMobile);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message carries
    // the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
