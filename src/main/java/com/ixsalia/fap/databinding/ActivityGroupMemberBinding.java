/*
 * Holds typed references to the three views of the activity_group_member layout, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar, plus a GroupMemberActivity variable. Factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_group_member, and
 * the subclass implements setView.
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
import com.ixsalia.fap.view.info.team.GroupMemberActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Written by the subclass's setView, so getView returns null until a GroupMemberActivity is set.
   */
  @Bindable
  protected GroupMemberActivity mView;

  /**
   * Each parameter has a different type, so if the subclass cast the wrong slot for one, it would
   * throw ClassCastException rather than silently bind the wrong view.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerApply, SmartRefreshLayout refresh, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerApply = recyclerApply;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable GroupMemberActivity view);

  @Nullable
  public GroupMemberActivity getView() {
    return mView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
