/*
 * Declares the data-binding base for the activity_member_setting layout. It exposes a TextView,
 * two LinearLayouts and a TitleBar as final fields, and holds one bindable variable of type
 * GroupMemSettingActivity. The static inflate and bind overloads delegate to the data-binding
 * library, which builds the concrete subclass for this layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent. Subclasses must implement setView, and
 * getView returns whatever that implementation stored in mView.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.GroupMemSettingActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityMemberSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Backing store for the layout's single variable. Only subclasses write it, through setView, and
   * it may be null.
   */
  @Bindable
  protected GroupMemSettingActivity mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding, and the view arguments are stored as given.
   */
  protected ActivityMemberSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etName, LinearLayout llExit, LinearLayout llTel, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llExit = llExit;
    this.llTel = llTel;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the GroupMemSettingActivity variable to the binding. The concrete class decides
   * whether this also schedules a rebind.
   */
  public abstract void setView(@Nullable GroupMemSettingActivity view);

  @Nullable
  public GroupMemSettingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_member_setting and returns the binding mapped to that layout
    // id. The cast to this type relies on the layout being bound to this class.
    return ViewDataBinding.<ActivityMemberSettingBinding>inflateInternal(inflater, R.layout.activity_member_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityMemberSettingBinding>inflateInternal(inflater, R.layout.activity_member_setting, null, false, component);
  }

  public static ActivityMemberSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library-level bind resolves the binding for the given layout id and the view's tags. The
    // result is cast to this class, so the view must come from activity_member_setting.
    return (ActivityMemberSettingBinding)bind(component, view, R.layout.activity_member_setting);
  }
}
