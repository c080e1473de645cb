/*
 * Holds typed references to the views of the dialog_reward layout, so callers reach the EditText
 * and its TextViews and plain Views by field instead of looking them up again. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every required id under
 * that root and creates the instance. Code that already has an inflated root can call bind
 * directly. Every field is final and set once, so an instance stays tied to the one view tree it
 * was bound to.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvYuan;

  private DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtMoney,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.line1 = line1;
    this.line2 = line2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated with no LayoutParams generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when asked, is done by the addView
    // below, so bind gets the same root either way. The parent is still passed so the root's
    // layout attributes become LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.edt_money;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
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

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogRewardBinding((ConstraintLayout) rootView, edtMoney, line1, line2,
          tvNegative, tvPositive, tvYuan);
    }
    // Reached only through a break. For example, if tv_positive is absent, the first four lookups
    // succeed, id is left at R.id.tv_positive, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
