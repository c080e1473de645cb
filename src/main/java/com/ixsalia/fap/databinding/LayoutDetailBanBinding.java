/*
 * Declares typed view fields and a bindable mView variable for the layout_detail_ban data-binding
 * layout, extending ViewDataBinding so the layout can be bound to an OrderDetailBanData. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_detail_ban, and
 * both bind overloads end in ViewDataBinding's bind with the same layout id. The overloads without
 * a component fill it from DataBindingUtil.getDefaultComponent(). The class is abstract: setView
 * has no body here, and getView only reads the protected mView field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.OrderDetailBanData;

public abstract class LayoutDetailBanBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ConstraintLayout clConfig;

  @NonNull
  public final FrameLayout flPriceTotal;

  @NonNull
  public final Guideline glBegin;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final ImageView ivMobileSender;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView ivStart;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View lineRecommend;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRemarkBan;

  @NonNull
  public final TextView tvRemarkBanTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeBan;

  @NonNull
  public final View viewSchedule;

  @Bindable
  protected OrderDetailBanData mView;

  /**
   * Only the view references are assigned here; _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding's constructor, and no argument is checked for null in this class.
   */
  protected LayoutDetailBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStart, ConstraintLayout clConfig, FrameLayout flPriceTotal, Guideline glBegin,
      Guideline glEnd, ImageView ivMobileSender, ImageView ivRecommend, ImageView ivSchedule,
      TextView ivStart, ImageView ivTime, View line10, View line11, View linePrice,
      View lineRecommend, RecyclerView rvPrice, RecyclerView ryList, TextView tvCopy,
      TextView tvGoodsType, TextView tvOrderNo, TextView tvOrderTime, TextView tvPrice,
      TextView tvPriceTotal, TextView tvRemarkBan, TextView tvRemarkBanTip, TextView tvStart,
      TextView tvStartDetail, TextView tvStartDistance, TextView tvTime, TextView tvTimeBan,
      View viewSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.clConfig = clConfig;
    this.flPriceTotal = flPriceTotal;
    this.glBegin = glBegin;
    this.glEnd = glEnd;
    this.ivMobileSender = ivMobileSender;
    this.ivRecommend = ivRecommend;
    this.ivSchedule = ivSchedule;
    this.ivStart = ivStart;
    this.ivTime = ivTime;
    this.line10 = line10;
    this.line11 = line11;
    this.linePrice = linePrice;
    this.lineRecommend = lineRecommend;
    this.rvPrice = rvPrice;
    this.ryList = ryList;
    this.tvCopy = tvCopy;
    this.tvGoodsType = tvGoodsType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRemarkBan = tvRemarkBan;
    this.tvRemarkBanTip = tvRemarkBanTip;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvTimeBan = tvTimeBan;
    this.viewSchedule = viewSchedule;
  }

  /**
   * Has no body here; getView reports whatever mView holds, and this class never writes that field
   * itself.
   */
  public abstract void setView(@Nullable OrderDetailBanData view);

  @Nullable
  public OrderDetailBanData getView() {
    return mView;
  }

  @NonNull
  public static LayoutDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes above, attachToRoot is handed straight to inflateInternal
    // instead of being applied by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result this binding type. The
    // layout id fixes which layout is inflated, whatever component is passed.
    return ViewDataBinding.<LayoutDetailBanBinding>inflateInternal(inflater, R.layout.layout_detail_ban, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBanBinding>inflateInternal(inflater, R.layout.layout_detail_ban, null, false, component);
  }

  public static LayoutDetailBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutDetailBanBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the cast. Passing layout_detail_ban ties
    // the lookup to this layout.
    return (LayoutDetailBanBinding)bind(component, view, R.layout.layout_detail_ban);
  }
}
