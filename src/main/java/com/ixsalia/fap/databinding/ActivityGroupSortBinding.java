/*
 * Exposes the views of the activity_group_sort layout as final fields: a title bar, a tab layout,
 * a sort list, and three groups of four text views named with no suffix, with 1 and with 3. There
 * is no bindable variable, so the class carries only view references. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete subclass, and
 * that subclass supplies every view through the protected constructor.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityGroupSortBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerSort;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCount1;

  @NonNull
  public final TextView tvOrderCount3;

  @NonNull
  public final TextView tvSlognn;

  @NonNull
  public final TextView tvSlognn1;

  @NonNull
  public final TextView tvSlognn3;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match each
   * view to its parameter by name; all of them are assigned as given.
   */
  protected ActivityGroupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSort, TabLayout tablayout, TextView textView, TextView textView1,
      TextView textView3, TitleBar titleBar, TextView tvName, TextView tvName1, TextView tvName3,
      TextView tvOrderCount, TextView tvOrderCount1, TextView tvOrderCount3, TextView tvSlognn,
      TextView tvSlognn1, TextView tvSlognn3) {
    // ViewDataBinding sizes its observer slots from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSort = recyclerSort;
    this.tablayout = tablayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName3 = tvName3;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCount1 = tvOrderCount1;
    this.tvOrderCount3 = tvOrderCount3;
    this.tvSlognn = tvSlognn;
    this.tvSlognn1 = tvSlognn1;
    this.tvSlognn3 = tvSlognn3;
  }

  @NonNull
  public static ActivityGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_sort; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ActivityGroupSortBinding>inflateInternal(inflater, R.layout.activity_group_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller places the root.
    return ViewDataBinding.<ActivityGroupSortBinding>inflateInternal(inflater, R.layout.activity_group_sort, null, false, component);
  }

  @NonNull
  public static ActivityGroupSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_group_sort.
    return (ActivityGroupSortBinding)bind(component, view, R.layout.activity_group_sort);
  }
}
