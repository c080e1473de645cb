/*
 * Declares the view holder for the normal-order detail layout. A subclass passes the views it
 * located to the protected constructor, which stores each in a public final field, and implements
 * setView to hold an OrderDetailNormalData in mView. Callers obtain an instance through the
 * inflate overloads, which build the layout, or the bind overloads, which attach to an existing
 * view. The overloads without a component use DataBindingUtil's default component, and getView
 * returns whatever setView stored last.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.OrderDetailNormalData;

/**
 * Abstract because the bindings and click handling live in a subclass; callers only see the view
 * fields and the setView and getView pair.
 */
public abstract class LayoutDetailNormalBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetailNormalData mView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Button btZy;

  @NonNull
  public final ConstraintLayout clConfig;

  @NonNull
  public final FrameLayout flPriceTotal;

  @NonNull
  public final Guideline glBegin;

  @NonNull
  public final Guideline glEnd;

  /**
   * These are ConstraintLayout groups, so changing the visibility of one applies to every view it
   * references.
   */
  @NonNull
  public final Group groupBaowen;

  @NonNull
  public final Group groupEstimate;

  @NonNull
  public final Group groupPre;

  @NonNull
  public final Group groupReceipt;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivEnd;

  @NonNull
  public final ImageView ivGoodsInfoMore;

  @NonNull
  public final ImageView ivMobileReceiver;

  @NonNull
  public final ImageView ivMobileSender;

  @NonNull
  public final ImageView ivPhotoArrive;

  @NonNull
  public final ImageView ivPhotoPick;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView ivStart;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final View line11;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View lineRecommend;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGoodsInfoMore;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Each of the three RecyclerViews shows nothing until an adapter and layout manager are attached
   * to it.
   */
  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvBaowen;

  @NonNull
  public final TextView tvBaowenTip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDetail;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsInfoMore;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPricePre;

  @NonNull
  public final TextView tvGoodsPricePreTip;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvLookPhoto;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimePre;

  @NonNull
  public final TextView tvOrderTimePreTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptPrompt;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeightPre;

  @NonNull
  public final View viewSchedule;

  /**
   * Parameters follow the alphabetical order of the field list, and every subclass must pass views
   * in exactly this order; swapping two views of the same type still compiles but puts the wrong
   * view in a field.
   */
  protected LayoutDetailNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierStart, Button btZy, ConstraintLayout clConfig,
      FrameLayout flPriceTotal, Guideline glBegin, Guideline glEnd, Group groupBaowen,
      Group groupEstimate, Group groupPre, Group groupReceipt, ImageView ivAdd, TextView ivEnd,
      ImageView ivGoodsInfoMore, ImageView ivMobileReceiver, ImageView ivMobileSender,
      ImageView ivPhotoArrive, ImageView ivPhotoPick, ImageView ivPic, ImageView ivRecommend,
      ImageView ivSchedule, TextView ivStart, ImageView ivTime, View line11, View linePrice,
      View lineRecommend, LinearLayout llGoodsInfo, LinearLayout llGoodsInfoMore,
      LinearLayout llPhoto, LinearLayout llPic, RecyclerView rvGoodsInfo, RecyclerView rvPrice,
      RecyclerView ryList, TextView tvBaowen, TextView tvBaowenTip, TextView tvCopy, TextView tvEnd,
      TextView tvEndDetail, TextView tvGoodsInfo, TextView tvGoodsInfoMore, TextView tvGoodsPrice,
      TextView tvGoodsPricePre, TextView tvGoodsPricePreTip, TextView tvGoodsType,
      TextView tvLookPhoto, TextView tvOrderNo, TextView tvOrderSource, TextView tvOrderTime,
      TextView tvOrderTimePre, TextView tvOrderTimePreTip, TextView tvPrice,
      TextView tvPriceTotal, TextView tvReceipt, TextView tvReceiptPrompt, TextView tvRemark,
      TextView tvStart, TextView tvStartDetail, TextView tvStartDistance, TextView tvTime,
      TextView tvWeightPre, View viewSchedule) {
    // The local field count tells the base class how many observable fields the subclass tracks;
    // Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here, so after construction the view references never
    // change.
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.btZy = btZy;
    this.clConfig = clConfig;
    this.flPriceTotal = flPriceTotal;
    this.glBegin = glBegin;
    this.glEnd = glEnd;
    this.groupBaowen = groupBaowen;
    this.groupEstimate = groupEstimate;
    this.groupPre = groupPre;
    this.groupReceipt = groupReceipt;
    this.ivAdd = ivAdd;
    this.ivEnd = ivEnd;
    this.ivGoodsInfoMore = ivGoodsInfoMore;
    this.ivMobileReceiver = ivMobileReceiver;
    this.ivMobileSender = ivMobileSender;
    this.ivPhotoArrive = ivPhotoArrive;
    this.ivPhotoPick = ivPhotoPick;
    this.ivPic = ivPic;
    this.ivRecommend = ivRecommend;
    this.ivSchedule = ivSchedule;
    this.ivStart = ivStart;
    this.ivTime = ivTime;
    this.line11 = line11;
    this.linePrice = linePrice;
    this.lineRecommend = lineRecommend;
    this.llGoodsInfo = llGoodsInfo;
    this.llGoodsInfoMore = llGoodsInfoMore;
    this.llPhoto = llPhoto;
    this.llPic = llPic;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvPrice = rvPrice;
    this.ryList = ryList;
    this.tvBaowen = tvBaowen;
    this.tvBaowenTip = tvBaowenTip;
    this.tvCopy = tvCopy;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsInfoMore = tvGoodsInfoMore;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPricePre = tvGoodsPricePre;
    this.tvGoodsPricePreTip = tvGoodsPricePreTip;
    this.tvGoodsType = tvGoodsType;
    this.tvLookPhoto = tvLookPhoto;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimePre = tvOrderTimePre;
    this.tvOrderTimePreTip = tvOrderTimePreTip;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
    this.tvReceipt = tvReceipt;
    this.tvReceiptPrompt = tvReceiptPrompt;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvWeightPre = tvWeightPre;
    this.viewSchedule = viewSchedule;
  }

  /**
   * Implementations receive the data object for this layout; the parameter may be null.
   */
  public abstract void setView(@Nullable OrderDetailNormalData View);

  /**
   * Returns null until setView has stored a value.
   */
  @Nullable
  public OrderDetailNormalData getView() {
    return mView;
  }

  @NonNull
  public static LayoutDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above; the component argument is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static LayoutDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal inflates; when attachToRoot is true the new views
    // are added to root.
    return ViewDataBinding.<LayoutDetailNormalBinding>inflateInternal(inflater, R.layout.layout_detail_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<LayoutDetailNormalBinding>inflateInternal(inflater, R.layout.layout_detail_normal, null, false, component);
  }

  public static LayoutDetailNormalBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type,
    // so the view should be the root of a layout_detail_normal layout for the cast to succeed.
    return (LayoutDetailNormalBinding)bind(component, view, R.layout.layout_detail_normal);
  }
}
