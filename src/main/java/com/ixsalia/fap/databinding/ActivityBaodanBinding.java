/*
 * Abstract data-binding base for the BaoDan layout, holding its six views that have ids plus a
 * bindable BaoDanActivity in mView. Subclasses supply setView. getView just returns the field, so
 * it is null until a view is set. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.BaoDanActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityBaodanBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setView and read by getView. It may be null.
   */
  @Bindable
  protected BaoDanActivity mView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBaodan;

  protected ActivityBaodanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llView, RecyclerView recycler, SmartRefreshLayout refresh1,
      TitleBar toolbar, TextView tvBaodan) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llView = llView;
    this.recycler = recycler;
    this.refresh1 = refresh1;
    this.toolbar = toolbar;
    this.tvBaodan = tvBaodan;
  }

  public abstract void setView(@Nullable BaoDanActivity view);

  @Nullable
  public BaoDanActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_baodan and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityBaodanBinding>inflateInternal(inflater, R.layout.activity_baodan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaodanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityBaodanBinding>inflateInternal(inflater, R.layout.activity_baodan, null, false, component);
  }

  public static ActivityBaodanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaodanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the returned binding to
    // this type.
    return (ActivityBaodanBinding)bind(component, view, R.layout.activity_baodan);
  }
}
