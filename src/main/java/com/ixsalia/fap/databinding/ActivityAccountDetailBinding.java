/*
 * Abstract data-binding class for the activity_account_detail layout, holding a final reference to
 * each view it is built with and a bindable AccountDetailActivity variable. Callers get an
 * instance through the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding. The concrete subclass returned supplies the views to the constructor and
 * implements setView. getView then returns whatever was stored in mView.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.AccountDetailActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFilter;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final View flBg;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBillingTotal;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MotionLayout mlHome;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBilling;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TabLayout tlTime;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBillingTime;

  @NonNull
  public final TextView tvBillingTotal;

  @NonNull
  public final TextView tvIncomeActive;

  @NonNull
  public final TextView tvIncomeAll;

  @NonNull
  public final TextView tvIncomeDelivery;

  @NonNull
  public final TextView tvOutAll;

  @NonNull
  public final TextView tvOutError;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessAll;

  @NonNull
  public final TextView tvSuccessFinish;

  @NonNull
  public final TextView tvSuccessNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime6;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeWithdraw;

  @NonNull
  public final View vSuccess;

  @NonNull
  public final View vTime;

  @NonNull
  public final View vType;

  @Bindable
  protected AccountDetailActivity mView;

  /**
   * Each view argument is stored in the field of the same name. The argument order must match what
   * the subclass passes, since many parameters share a type and a swap would still compile.
   */
  protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFilter, ConstraintLayout clMonth, ConstraintLayout clSuccess,
      ConstraintLayout clType, View flBg, ImageView ivSuccess, ImageView ivTime, ImageView ivType,
      LinearLayout llBillingTotal, LinearLayout llDay, LinearLayout llTime, MotionLayout mlHome,
      SmartRefreshLayout refresh, RecyclerView rvBilling, RecyclerView rvCalendar, TabLayout tlTime,
      TitleBar toolbar, TextView tvBillingTime, TextView tvBillingTotal,
      TextView tvIncomeActive, TextView tvIncomeAll, TextView tvIncomeDelivery, TextView tvOutAll,
      TextView tvOutError, TextView tvSuccess, TextView tvSuccessAll, TextView tvSuccessFinish,
      TextView tvSuccessNo, TextView tvTime, TextView tvTime1, TextView tvTime2, TextView tvTime3,
      TextView tvTime4, TextView tvTime5, TextView tvTime6, TextView tvTimeAll, TextView tvType,
      TextView tvTypeAll, TextView tvTypeWithdraw, View vSuccess, View vTime, View vType) {
    // Hands the component, the root view and the count of observable local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.clMonth = clMonth;
    this.clSuccess = clSuccess;
    this.clType = clType;
    this.flBg = flBg;
    this.ivSuccess = ivSuccess;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.llBillingTotal = llBillingTotal;
    this.llDay = llDay;
    this.llTime = llTime;
    this.mlHome = mlHome;
    this.refresh = refresh;
    this.rvBilling = rvBilling;
    this.rvCalendar = rvCalendar;
    this.tlTime = tlTime;
    this.toolbar = toolbar;
    this.tvBillingTime = tvBillingTime;
    this.tvBillingTotal = tvBillingTotal;
    this.tvIncomeActive = tvIncomeActive;
    this.tvIncomeAll = tvIncomeAll;
    this.tvIncomeDelivery = tvIncomeDelivery;
    this.tvOutAll = tvOutAll;
    this.tvOutError = tvOutError;
    this.tvSuccess = tvSuccess;
    this.tvSuccessAll = tvSuccessAll;
    this.tvSuccessFinish = tvSuccessFinish;
    this.tvSuccessNo = tvSuccessNo;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTimeAll = tvTimeAll;
    this.tvType = tvType;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeWithdraw = tvTypeWithdraw;
    this.vSuccess = vSuccess;
    this.vTime = vTime;
    this.vType = vType;
  }

  public abstract void setView(@Nullable AccountDetailActivity view);

  /**
   * Returns mView as last stored, which may be null.
   */
  @Nullable
  public AccountDetailActivity getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated tree
   * is added to root under the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates the account-detail
   * layout and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, using the default component.
   */
  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_account_detail; the result of ViewDataBinding.bind is
   * cast to this type.
   */
  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
