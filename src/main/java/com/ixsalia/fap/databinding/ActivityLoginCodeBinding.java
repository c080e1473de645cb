/*
 * Binds the activity_login_code screen. It resolves twenty-four views under a ConstraintLayout
 * root, among them three RemoveEditText inputs, two barriers, two groups, two guidelines and three
 * plain View fields, and exposes each as a final field. inflate always passes false to the
 * inflater, attaches by hand, then calls bind, so every entry path goes through the same id
 * checks. bind either returns a complete binding or throws, so a caller never sees a null field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.RemoveEditText;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers. Holding them here lets callers work
   * with them directly; for example, setting a Group's visibility shows or hides all the views it
   * references.
   */
  @NonNull
  public final Barrier barrierLogin;

  @NonNull
  public final Barrier barrierPwd;

  /**
   * Declared as TextView, so the layout element with this id may be a TextView or any subclass of
   * it.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RemoveEditText edtCode;

  @NonNull
  public final RemoveEditText edtMobile;

  @NonNull
  public final RemoveEditText edtPwd;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupPwd;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPwdVisible;

  /**
   * Typed as plain View, so a widget of any type with these ids satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  /**
   * The parameters follow the same alphabetical id order as bind, which passes each found view
   * straight through.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLogin, @NonNull Barrier barrierPwd, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull RemoveEditText edtCode,
      @NonNull RemoveEditText edtMobile, @NonNull RemoveEditText edtPwd,
      @NonNull Group groupCode, @NonNull Group groupPwd, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull ImageView ivHead, @NonNull ImageView ivPwdVisible,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView tvAgreement,
      @NonNull TextView tvAnd, @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginPwd, @NonNull TextView tvPrivate,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.barrierLogin = barrierLogin;
    this.barrierPwd = barrierPwd;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.groupCode = groupCode;
    this.groupPwd = groupPwd;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivHead = ivHead;
    this.ivPwdVisible = ivPwdVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root element's layout_ attributes
    // are not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can still read the
    // last id tried.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names. If both barrier_pwd and tv_register are
      // missing, the exception names barrier_pwd, and later ids are never checked.
      id = R.id.barrier_login;
      // Assigning the generic findViewById result to Barrier inserts a cast. A view with this id
      // but of another type throws ClassCastException here rather than taking the missing-id path.
      Barrier barrierLogin = rootView.findViewById(id);
      if (barrierLogin == null) {
        break missingId;
      }

      id = R.id.barrier_pwd;
      Barrier barrierPwd = rootView.findViewById(id);
      if (barrierPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edt_code;
      // RemoveEditText is used for all three inputs. If the layout declares a plain EditText under
      // edt_code, the cast on this assignment fails.
      RemoveEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      RemoveEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      RemoveEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      Group groupPwd = rootView.findViewById(id);
      if (groupPwd == null) {
        break missingId;
      }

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

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.line1;
      // These results need no cast beyond View, so only an absent id can make this step fail.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even after all
      // twenty-four lookups succeed.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, barrierLogin, barrierPwd,
          btnLogin, cbAgreement, edtCode, edtMobile, edtPwd, groupCode, groupPwd, guideLine1,
          guideLine2, ivHead, ivPwdVisible, line1, line2, line3, tvAgreement, tvAnd, tvForgetPwd,
          tvGetCode, tvLoginCode, tvLoginPwd, tvPrivate, tvRegister);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the id,
    // such as tv_register, rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout edit that drops or renames any of these
    // ids shows up on the first inflate, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
