/*
 * Holds typed references to the views of the activity_group_leder layout and offers factories that
 * inflate that layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_group_leder.
 * There is no layout variable, so the view fields, fixed by the constructor, are the only way to
 * reach the screen's content.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Unlike ActivityGroupBinding it has no getView or setView, so the subclass only supplies the
 * views.
 */
public abstract class ActivityGroupLederBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHaveGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancleCount;

  @NonNull
  public final TextView tvCancleCount2;

  @NonNull
  public final TextView tvComCount;

  @NonNull
  public final TextView tvComCount2;

  @NonNull
  public final TextView tvCount;

  /**
   * tvData, tvPeople and tvapply are TextViews here but LinearLayouts in ActivityGroupBinding, so
   * code shared between the two bindings cannot treat those fields alike.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDayMi;

  @NonNull
  public final TextView tvDayMi2;

  @NonNull
  public final TextView tvDayMoney;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCount2;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvWGCount;

  @NonNull
  public final TextView tvWGCount2;

  @NonNull
  public final TextView tvapply;

  @NonNull
  public final TextView tvname;

  /**
   * Every view arrives already cast by the subclass; the nineteen TextView parameters share one
   * type, so a swapped pair still compiles but binds the wrong views.
   */
  protected ActivityGroupLederBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHaveGroup, TitleBar titleBar, TextView tvCancleCount, TextView tvCancleCount2,
      TextView tvComCount, TextView tvComCount2, TextView tvCount, TextView tvData, TextView tvDate,
      TextView tvDate2, TextView tvDayMi, TextView tvDayMi2, TextView tvDayMoney,
      TextView tvDayMoney2, TextView tvOrderCount, TextView tvOrderCount2, TextView tvPeople,
      TextView tvWGCount, TextView tvWGCount2, TextView tvapply, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHaveGroup = llHaveGroup;
    this.titleBar = titleBar;
    this.tvCancleCount = tvCancleCount;
    this.tvCancleCount2 = tvCancleCount2;
    this.tvComCount = tvComCount;
    this.tvComCount2 = tvComCount2;
    this.tvCount = tvCount;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDayMi = tvDayMi;
    this.tvDayMi2 = tvDayMi2;
    this.tvDayMoney = tvDayMoney;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCount2 = tvOrderCount2;
    this.tvPeople = tvPeople;
    this.tvWGCount = tvWGCount;
    this.tvWGCount2 = tvWGCount2;
    this.tvapply = tvapply;
    this.tvname = tvname;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityGroupLederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupLederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes inflateInternal's result as this class.
    return ViewDataBinding.<ActivityGroupLederBinding>inflateInternal(inflater, R.layout.activity_group_leder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view unattached.
   */
  @NonNull
  public static ActivityGroupLederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupLederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupLederBinding>inflateInternal(inflater, R.layout.activity_group_leder, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static ActivityGroupLederBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupLederBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityGroupLederBinding)bind(component, view, R.layout.activity_group_leder);
  }
}
