/*
 * Holds typed references to the two text fields and the title bar of the activity_leader_setting
 * layout, plus a bindable reference to the LeaderSettingActivity that drives it. Callers get an
 * instance through inflate or bind, and each of these reaches a concrete subclass through
 * ViewDataBinding. setView stores the activity and getView reads it back. The shorter inflate and
 * bind forms fill in DataBindingUtil's default component and defer to the deprecated overloads
 * that take a component explicitly.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.LeaderSettingActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityLeaderSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSlog;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Only subclasses write this field, through setView, and getView reads it. It stays null until
   * setView is called.
   */
  @Bindable
  protected LeaderSettingActivity mView;

  /**
   * The views are stored exactly as given, so the caller must pass the views found in the inflated
   * layout in the order etName, etSlog, toolbar. _localFieldCount goes straight to the base class.
   */
  protected ActivityLeaderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etSlog, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etSlog = etSlog;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable LeaderSettingActivity view);

  @Nullable
  public LeaderSettingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root should be non-null so the inflated view has a container to
    // join.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderSettingBinding>inflateInternal(inflater, R.layout.activity_leader_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and the layout_ attributes on its root element are
    // not applied to a container.
    return ViewDataBinding.<ActivityLeaderSettingBinding>inflateInternal(inflater, R.layout.activity_leader_setting, null, false, component);
  }

  public static ActivityLeaderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from activity_leader_setting.
    return (ActivityLeaderSettingBinding)bind(component, view, R.layout.activity_leader_setting);
  }
}
