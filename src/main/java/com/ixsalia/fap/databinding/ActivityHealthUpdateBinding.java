package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.HealthUpdateActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Data-binding base for the health update screen; exposes the bound views and holds the activity
 * as the "view" variable read by click handlers.
 */
public abstract class ActivityHealthUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHealth;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so setting it raises a property change; click handlers read it at click time,
   * so it may be null until setView runs.
   */
  @Bindable
  protected HealthUpdateActivity mView;

  protected ActivityHealthUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHealth, TitleBar toolbar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealth = ivHealth;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the Impl class, which also marks the variable dirty and requests a rebind.
   */
  public abstract void setView(@Nullable HealthUpdateActivity view);

  @Nullable
  public HealthUpdateActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityHealthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a null default simply means no custom component is
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_health_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthUpdateBinding>inflateInternal(inflater, R.layout.activity_health_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_health_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthUpdateBinding>inflateInternal(inflater, R.layout.activity_health_update, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_health_update or the cast in
   * the overload below fails.
   */
  public static ActivityHealthUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHealthUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout maps to this binding class; a view from another layout makes it
    // fail here.
    return (ActivityHealthUpdateBinding)bind(component, view, R.layout.activity_health_update);
  }
}
