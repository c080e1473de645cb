/*
 * Holds typed references to the views of the activity_group layout and a GroupActivity variable,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_group. The concrete subclass resolves the views and implements setView, while
 * this class only stores what its constructor receives, so each view field stays fixed for the
 * binding's lifetime.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.GroupActivity;

/**
 * Abstract so the subclass decides how views are looked up and how setView records the variable;
 * the view fields are public and final, so owners of a binding use them without further lookups.
 */
public abstract class ActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPeople;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llHaveGroup;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LinearLayout llNogroup;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tablayout;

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
   * tvData, tvPeople, tvTeamData and tvapply are LinearLayouts despite the tv prefix, so casting
   * them to TextView throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvData;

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
  public final LinearLayout tvPeople;

  @NonNull
  public final LinearLayout tvTeamData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWGCount;

  @NonNull
  public final TextView tvWGCount2;

  @NonNull
  public final LinearLayout tvapply;

  @NonNull
  public final TextView tvname;

  /**
   * Backing field for the layout variable named view; the subclass writes it in setView, so
   * getView returns null until a GroupActivity has been set.
   */
  @Bindable
  protected GroupActivity mView;

  /**
   * Each view arrives already cast by the subclass, in this parameter order; two same-typed
   * arguments swapped, such as tvDate and tvDate2, still compile but attach the wrong view to each
   * field.
   */
  protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPeople, ImageView ivBack, ImageView ivHeader, ImageView ivSetting,
      ImageView ivSort, LinearLayout llHaveGroup, LinearLayout llLeader, LinearLayout llNogroup,
      LinearLayout llOpera, RecyclerView recyclerGroup, SmartRefreshLayout refresh,
      TabLayout tablayout, TextView tvCancleCount, TextView tvCancleCount2, TextView tvComCount,
      TextView tvComCount2, TextView tvCount, LinearLayout tvData, TextView tvDate,
      TextView tvDate2, TextView tvDayMi, TextView tvDayMi2, TextView tvDayMoney,
      TextView tvDayMoney2, TextView tvOrderCount, TextView tvOrderCount2, LinearLayout tvPeople,
      LinearLayout tvTeamData, TextView tvTitle, TextView tvWGCount, TextView tvWGCount2,
      LinearLayout tvapply, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPeople = ivAddPeople;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.ivSort = ivSort;
    this.llHaveGroup = llHaveGroup;
    this.llLeader = llLeader;
    this.llNogroup = llNogroup;
    this.llOpera = llOpera;
    this.recyclerGroup = recyclerGroup;
    this.refresh = refresh;
    this.tablayout = tablayout;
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
    this.tvTeamData = tvTeamData;
    this.tvTitle = tvTitle;
    this.tvWGCount = tvWGCount;
    this.tvWGCount2 = tvWGCount2;
    this.tvapply = tvapply;
    this.tvname = tvname;
  }

  public abstract void setView(@Nullable GroupActivity view);

  @Nullable
  public GroupActivity getView() {
    return mView;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false only
   * uses root, which may be null, for layout params.
   */
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes inflateInternal's result as this class, so callers get the typed
    // fields without casting.
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view carries no parent layout params.
   */
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for
    // R.layout.activity_group.
    return (ActivityGroupBinding)bind(component, view, R.layout.activity_group);
  }
}
