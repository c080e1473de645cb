/*
 * Declares the data-binding contract for the review screen layout: public references to its image,
 * text, container and button views, plus one bindable variable holding the ReviewActivity. The
 * class is abstract, so its static inflate and bind methods go through ViewDataBinding, which
 * creates the concrete binding for this layout; the result is returned as this type. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward either to the
 * deprecated overloads or to ViewDataBinding directly. Every path therefore ends in
 * inflateInternal or bind with R.layout.activity_review. setView is left to the concrete class,
 * while getView reads the protected field directly.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.ReviewActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Fields are final and set once in the constructor, so they keep the views found when the binding
 * was made.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHc;

  @NonNull
  public final ConstraintLayout clMbc;

  @NonNull
  public final ConstraintLayout clMidWh;

  @NonNull
  public final ConstraintLayout clSmallWh;

  @NonNull
  public final ConstraintLayout clWh;

  @NonNull
  public final ShapeableImageView ivDriverLicense;

  @NonNull
  public final ShapeableImageView ivHc;

  @NonNull
  public final ShapeableImageView ivHcDriverLicense;

  @NonNull
  public final ShapeableImageView ivHcTransport;

  @NonNull
  public final ShapeableImageView ivHealth;

  @NonNull
  public final ShapeableImageView ivMbc;

  @NonNull
  public final ShapeableImageView ivMbcDriverLicense;

  @NonNull
  public final ShapeableImageView ivMidWh;

  @NonNull
  public final ShapeableImageView ivMidWhDriverLicense;

  @NonNull
  public final ShapeableImageView ivMidWhTransport;

  @NonNull
  public final ShapeableImageView ivSlc;

  @NonNull
  public final ShapeableImageView ivSmallWh;

  @NonNull
  public final ShapeableImageView ivSmallWhDriverLicense;

  @NonNull
  public final ShapeableImageView ivSmallWhTransport;

  @NonNull
  public final ShapeableImageView ivWh;

  @NonNull
  public final ShapeableImageView ivWhDriverLicense;

  @NonNull
  public final ShapeableImageView ivWhTransport;

  @NonNull
  public final LinearLayout llDdc;

  @NonNull
  public final LinearLayout llHc;

  @NonNull
  public final LinearLayout llSlc;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvHealthTime;

  @NonNull
  public final TextView tvMidWh;

  @NonNull
  public final TextView tvMidWhLicense;

  @NonNull
  public final TextView tvMidWhText;

  @NonNull
  public final TextView tvMidWhTransport;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSmallWh;

  @NonNull
  public final TextView tvSmallWhLicense;

  @NonNull
  public final TextView tvSmallWhText;

  @NonNull
  public final TextView tvSmallWhTransport;

  @NonNull
  public final TextView tvWh;

  @NonNull
  public final TextView tvWhLicense;

  @NonNull
  public final TextView tvWhText;

  @NonNull
  public final TextView tvWhTransport;

  @Bindable
  protected ReviewActivity mView;

  /**
   * Arguments are positional and many share a type, so a caller that swaps two ConstraintLayout or
   * TextView arguments still compiles but wires the wrong views. The first three arguments go to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHc, ConstraintLayout clMbc, ConstraintLayout clMidWh,
      ConstraintLayout clSmallWh, ConstraintLayout clWh, ShapeableImageView ivDriverLicense,
      ShapeableImageView ivHc, ShapeableImageView ivHcDriverLicense,
      ShapeableImageView ivHcTransport, ShapeableImageView ivHealth, ShapeableImageView ivMbc,
      ShapeableImageView ivMbcDriverLicense, ShapeableImageView ivMidWh,
      ShapeableImageView ivMidWhDriverLicense, ShapeableImageView ivMidWhTransport,
      ShapeableImageView ivSlc, ShapeableImageView ivSmallWh,
      ShapeableImageView ivSmallWhDriverLicense, ShapeableImageView ivSmallWhTransport,
      ShapeableImageView ivWh, ShapeableImageView ivWhDriverLicense,
      ShapeableImageView ivWhTransport, LinearLayout llDdc, LinearLayout llHc, LinearLayout llSlc,
      TitleBar toolbar, Button tvConfirm, TextView tvHealthTime, TextView tvMidWh,
      TextView tvMidWhLicense, TextView tvMidWhText, TextView tvMidWhTransport, TextView tvReason,
      TextView tvSmallWh, TextView tvSmallWhLicense, TextView tvSmallWhText,
      TextView tvSmallWhTransport, TextView tvWh, TextView tvWhLicense, TextView tvWhText,
      TextView tvWhTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHc = clHc;
    this.clMbc = clMbc;
    this.clMidWh = clMidWh;
    this.clSmallWh = clSmallWh;
    this.clWh = clWh;
    this.ivDriverLicense = ivDriverLicense;
    this.ivHc = ivHc;
    this.ivHcDriverLicense = ivHcDriverLicense;
    this.ivHcTransport = ivHcTransport;
    this.ivHealth = ivHealth;
    this.ivMbc = ivMbc;
    this.ivMbcDriverLicense = ivMbcDriverLicense;
    this.ivMidWh = ivMidWh;
    this.ivMidWhDriverLicense = ivMidWhDriverLicense;
    this.ivMidWhTransport = ivMidWhTransport;
    this.ivSlc = ivSlc;
    this.ivSmallWh = ivSmallWh;
    this.ivSmallWhDriverLicense = ivSmallWhDriverLicense;
    this.ivSmallWhTransport = ivSmallWhTransport;
    this.ivWh = ivWh;
    this.ivWhDriverLicense = ivWhDriverLicense;
    this.ivWhTransport = ivWhTransport;
    this.llDdc = llDdc;
    this.llHc = llHc;
    this.llSlc = llSlc;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvHealthTime = tvHealthTime;
    this.tvMidWh = tvMidWh;
    this.tvMidWhLicense = tvMidWhLicense;
    this.tvMidWhText = tvMidWhText;
    this.tvMidWhTransport = tvMidWhTransport;
    this.tvReason = tvReason;
    this.tvSmallWh = tvSmallWh;
    this.tvSmallWhLicense = tvSmallWhLicense;
    this.tvSmallWhText = tvSmallWhText;
    this.tvSmallWhTransport = tvSmallWhTransport;
    this.tvWh = tvWh;
    this.tvWhLicense = tvWhLicense;
    this.tvWhText = tvWhText;
    this.tvWhTransport = tvWhTransport;
  }

  /**
   * Abstract, so the concrete binding supplies how the value is stored and applied to the views;
   * null is an accepted argument.
   */
  public abstract void setView(@Nullable ReviewActivity view);

  @Nullable
  public ReviewActivity getView() {
    // Returns whatever mView holds, which is null before any view has been stored.
    return mView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    // attachToRoot is passed through unchanged, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with the default component, the same as passing a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, layout params on the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind with the layout id so the binding matches this
    // layout, then casts the general ViewDataBinding result to this type.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
