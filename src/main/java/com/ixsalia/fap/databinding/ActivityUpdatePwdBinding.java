/*
 * Binds the activity_update_pwd layout, with a LinearLayout at its root, to typed references for
 * ten children. There are three password fields, two visibility-toggle images, two divider views,
 * a TitleBar and two text views. inflate builds the tree, adds it to the parent only on request,
 * and passes the root to bind. bind checks every child in a fixed order and throws on the first
 * one that is absent, naming it by resource name. A finished binding is immutable and exposes its
 * views as public fields.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Instances come only from bind, so every field is guaranteed non-null.
 */
public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPwdNew;

  @NonNull
  public final EditText edtPwdNewAgain;

  @NonNull
  public final EditText edtPwdOld;

  @NonNull
  public final ImageView ivPwdAgainVisible;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoPsw;

  /**
   * The constructor takes the views already resolved by bind; it performs no lookups of its own.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPwdNew,
      @NonNull EditText edtPwdNewAgain, @NonNull EditText edtPwdOld,
      @NonNull ImageView ivPwdAgainVisible, @NonNull ImageView ivPwdVisible, @NonNull View line1,
      @NonNull View line2, @NonNull TitleBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvNoPsw) {
    this.rootView = rootView;
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.edtPwdOld = edtPwdOld;
    this.ivPwdAgainVisible = ivPwdAgainVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNoPsw = tvNoPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; the add below is what attaches the
    // root. A null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that is absent. For
    // example, if only tv_no_psw is absent, all nine earlier checks pass and the block exits at
    // the tenth with id equal to R.id.tv_no_psw.
    missingId: {
      id = R.id.edt_pwd_new;
      EditText edtPwdNew = rootView.findViewById(id);
      if (edtPwdNew == null) {
        break missingId;
      }

      id = R.id.edt_pwd_new_again;
      EditText edtPwdNewAgain = rootView.findViewById(id);
      if (edtPwdNewAgain == null) {
        break missingId;
      }

      id = R.id.edt_pwd_old;
      EditText edtPwdOld = rootView.findViewById(id);
      if (edtPwdOld == null) {
        break missingId;
      }

      id = R.id.iv_pwd_again_visible;
      ImageView ivPwdAgainVisible = rootView.findViewById(id);
      if (ivPwdAgainVisible == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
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

      // The toolbar is resolved as the TitleBar type, so the found view must be a TitleBar.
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

      id = R.id.tv_no_psw;
      TextView tvNoPsw = rootView.findViewById(id);
      if (tvNoPsw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, edtPwdNew, edtPwdNewAgain,
          edtPwdOld, ivPwdAgainVisible, ivPwdVisible, line1, line2, toolbar, tvConfirm, tvNoPsw);
    }
    // Reached only by a break. The integer id is turned into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
