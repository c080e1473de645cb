/*
 * Declares the register screen's binding: typed references to its 21 views, the bindable
 * RegisterActivity that click handlers call, and factories that inflate or bind the
 * activity_register layout. setView is abstract, so inflate and bind always hand back a concrete
 * subclass, such as ActivityRegisterBindingImpl, that stores the activity and wires the clicks.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.login.RegisterActivity;
import com.ixsalia.fap.weight.RemoveEditText;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RegisterActivity mView;
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RemoveEditText edtCode;

  @NonNull
  public final RemoveEditText edtMobile;

  @NonNull
  public final RemoveEditText edtPwdNew;

  @NonNull
  public final RemoveEditText edtPwdNewAgain;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Group groupAgree;

  @NonNull
  public final ImageView ivPwdNewAgainVisible;

  @NonNull
  public final ImageView ivPwdNewVisible;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivate;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox cbAgreement, RemoveEditText edtCode, RemoveEditText edtMobile,
      RemoveEditText edtPwdNew, RemoveEditText edtPwdNewAgain, Guideline gl1, Guideline gl2,
      Group groupAgree, ImageView ivPwdNewAgainVisible, ImageView ivPwdNewVisible, View line1,
      View line2, View line3, View line4, TitleBar toolbar, TextView tvAgreement, TextView tvAnd,
      TextView tvBarTitle, TextView tvGetCode, TextView tvPrivate) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // references are stored only after that base setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.groupAgree = groupAgree;
    this.ivPwdNewAgainVisible = ivPwdNewAgainVisible;
    this.ivPwdNewVisible = ivPwdNewVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvBarTitle = tvBarTitle;
    this.tvGetCode = tvGetCode;
    this.tvPrivate = tvPrivate;
  }

  /**
   * The concrete binding implements this by storing the activity, marking it dirty and scheduling
   * a rebind.
   */
  public abstract void setView(@Nullable com.ixsalia.fap.view.login.RegisterActivity View);

  /**
   * Returns null until setView has been called on this binding, so callers must check the result.
   */
  @Nullable
  public com.ixsalia.fap.view.login.RegisterActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_register and returns the binding the library creates for
    // it. With no parent, the root is never attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater, which adds the layout to root only when a
    // root is given.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_register layout id and casts it to
    // this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
