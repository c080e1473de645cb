/*
 * Declares the data-binding type for the withdraw-detail screen. It has final fields for the
 * RecyclerView, SmartRefreshLayout and TitleBar, plus a bindable WithdrawDetailActivity variable
 * that getView reads and subclasses write through setView. The static inflate and bind methods all
 * pass the activity_withdraw_detail layout id to ViewDataBinding or DataBindingUtil, which create
 * the concrete binding. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.WithdrawDetailActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar toolbar;

  @Bindable
  protected WithdrawDetailActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   * The three views arrive already cast from the subclass's bindings array.
   */
  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerApply, SmartRefreshLayout refresh, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerApply = recyclerApply;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable WithdrawDetailActivity view);

  @Nullable
  public WithdrawDetailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged, so the library does any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast to
    // this type.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
