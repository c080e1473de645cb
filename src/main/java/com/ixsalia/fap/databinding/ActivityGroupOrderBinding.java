/*
 * Exposes the four views of the activity_group_order layout as final fields, plus one bindable
 * variable that holds a GroupOrderActivity. Callers get an instance through the static inflate or
 * bind methods, which pass that layout resource to ViewDataBinding so the data binding runtime
 * builds the concrete subclass. That subclass fills the fields through the protected constructor
 * and implements setView, while getView returns whatever it stored.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityGroupOrderBinding extends ViewDataBinding {

  /**
   * Backing field for the view variable; getView reads it, and the subclass's setView writes it.
   */
  @Bindable protected com.ixsalia.fap.view.info.team.GroupOrderActivity mView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Receives views the subclass has already located, in alphabetical parameter order, and passes
   * _localFieldCount on to ViewDataBinding for observable tracking.
   */
  protected ActivityGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llView, RecyclerView recyclerApply, SmartRefreshLayout refresh1,
      TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.recyclerApply = recyclerApply;
    this.refresh1 = refresh1;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.ixsalia.fap.view.info.team.GroupOrderActivity view);

  @Nullable
  public com.ixsalia.fap.view.info.team.GroupOrderActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so any binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityGroupOrderBinding>inflateInternal(inflater, R.layout.activity_group_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<ActivityGroupOrderBinding>inflateInternal(inflater, R.layout.activity_group_order, null, false, component);
  }

  @NonNull
  public static ActivityGroupOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_group_order.
    return (ActivityGroupOrderBinding)bind(component, view, R.layout.activity_group_order);
  }
}
