/*
 * Declares the data-binding type for the sort layout. It exposes eleven view fields, including its
 * MotionLayout root, ranking tabs, pager and a rank-type list. It also holds one bindable
 * SortActivity variable, which the subclass wires to clicks through setView. The static inflate
 * and bind overloads all reach ViewDataBinding with the activity_sort layout id, and the overloads
 * without a component pass DataBindingUtil's default.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.SortActivity;
import com.ixsalia.fap.weight.MaxHeightRecyclerView;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivitySortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankType;

  @NonNull
  public final ImageView ivBgHead;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final MotionLayout mlRank;

  /**
   * Filled by the implementation through an id lookup, not a binding tag, and never given a click
   * listener.
   */
  @NonNull
  public final MaxHeightRecyclerView rvRankType;

  @NonNull
  public final TabLayout tlRanking;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as a plain View; the implementation makes it clickable and routes its clicks to hidePop.
   */
  @NonNull
  public final View typeBg;

  @NonNull
  public final ViewPager vpRanking;

  /**
   * Click target read at click time by the subclass. It is null until setView is called, and
   * clicks are ignored while it is null.
   */
  @Bindable
  protected SortActivity mView;

  /**
   * Arguments are passed positionally, so their order must match the slot casts in the
   * implementation's constructor.
   */
  protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankType, ImageView ivBgHead, ImageView ivMenu, MotionLayout mlRank,
      MaxHeightRecyclerView rvRankType, TabLayout tlRanking, TitleBar toolbar, TextView tvCancel,
      TextView tvConfirm, View typeBg, ViewPager vpRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankType = clRankType;
    this.ivBgHead = ivBgHead;
    this.ivMenu = ivMenu;
    this.mlRank = mlRank;
    this.rvRankType = rvRankType;
    this.tlRanking = tlRanking;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.typeBg = typeBg;
    this.vpRanking = vpRanking;
  }

  public abstract void setView(@Nullable SortActivity view);

  @Nullable
  public SortActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sort through the data-binding library and returns the
    // binding created for its root.
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached and without parent layout params, and the caller
    // attaches getRoot().
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, null, false, component);
  }

  public static ActivitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (ActivitySortBinding)bind(component, view, R.layout.activity_sort);
  }
}
