/*
 * Declares the views of activity_health (two images, a title bar and four text views) and a
 * bindable HealthActivity variable. Instances come from the static inflate or bind methods, which
 * hand the layout resource to ViewDataBinding to build the concrete subclass. That subclass
 * implements setView, and getView returns whatever it stored.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityHealthBinding extends ViewDataBinding {

  /**
   * getView reads this field, and so do the subclass's click handlers, which call into the
   * activity only when it is non-null.
   */
  @Bindable protected com.ixsalia.fap.view.info.HealthActivity mView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already located by the subclass, in alphabetical parameter order.
   */
  protected ActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivStatus, TitleBar toolbar, TextView tvConfirm, TextView tvStatus,
      TextView tvStatusReason, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvStatus = tvStatus;
    this.tvStatusReason = tvStatusReason;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the activity here, marks it dirty and requests a rebind.
   */
  public abstract void setView(@Nullable com.ixsalia.fap.view.info.HealthActivity view);

  @Nullable
  public com.ixsalia.fap.view.info.HealthActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_health; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, null, false, component);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_health.
    return (ActivityHealthBinding)bind(component, view, R.layout.activity_health);
  }
}
