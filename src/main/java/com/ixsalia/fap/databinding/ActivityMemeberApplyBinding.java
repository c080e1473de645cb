/*
 * Declares the data-binding base for the activity_memeber_apply layout. It exposes a search
 * EditText, its LinearLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar, plus one
 * bindable MemberApplyActivity variable. Every inflate and bind overload ends in the data-binding
 * library with this layout id. The library builds the concrete subclass and this code casts the
 * result back to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, and setView is left for the subclass to implement.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.MemberApplyActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityMemeberApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Holds the variable supplied through setView. It may be null, and getView returns it as stored.
   */
  @Bindable
  protected MemberApplyActivity mView;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityMemeberApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSerach, RecyclerView recyclerApply,
      SmartRefreshLayout refresh, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSerach = llSerach;
    this.recyclerApply = recyclerApply;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding. setVariable with id 1 calls it.
   */
  public abstract void setView(@Nullable MemberApplyActivity view);

  @Nullable
  public MemberApplyActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityMemeberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemeberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_memeber_apply under root, attaching when attachToRoot is true,
    // and returns the binding registered for that layout id.
    return ViewDataBinding.<ActivityMemeberApplyBinding>inflateInternal(inflater, R.layout.activity_memeber_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemeberApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which always inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemeberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the binding's root view starts detached.
    return ViewDataBinding.<ActivityMemeberApplyBinding>inflateInternal(inflater, R.layout.activity_memeber_apply, null, false, component);
  }

  public static ActivityMemeberApplyBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_memeber_apply inflation
    // for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemeberApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id; a view from another layout would make
    // the cast fail with ClassCastException.
    return (ActivityMemeberApplyBinding)bind(component, view, R.layout.activity_memeber_apply);
  }
}
