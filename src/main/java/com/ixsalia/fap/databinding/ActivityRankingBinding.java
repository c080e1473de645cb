/*
 * Connects the activity_ranking layout to a RankingActivity through the AndroidX data binding
 * library, exposing eleven views as public final fields. The static inflate and bind methods pass
 * a LayoutInflater or an existing view to ViewDataBinding, which creates the concrete subclass and
 * fills the fields through the protected constructor. The single bindable variable mView is
 * written by the abstract setView and read by getView. It stays null until setView is called after
 * inflation or binding.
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
import com.ixsalia.fap.view.info.RankingActivity;
import com.ixsalia.fap.weight.MaxHeightRecyclerView;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankType;

  @NonNull
  public final ImageView ivBgHead;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final MotionLayout mlRank;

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

  @NonNull
  public final View typeBg;

  @NonNull
  public final ViewPager vpRanking;

  /**
   * Null until setView is called. getView returns the field as it stands, with no copy or check.
   */
  @Bindable
  protected RankingActivity mView;

  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Accepts null. The subclass is responsible for storing the value and scheduling a rebind.
   */
  public abstract void setView(@Nullable RankingActivity view);

  @Nullable
  public RankingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this matches the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_ranking layout id lets ViewDataBinding choose the binding class, and the result
    // is typed as this abstract class.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller must add the root to a hierarchy or set it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied to the inflated view.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_ranking, since ViewDataBinding
    // resolves the binding class from that layout id.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
