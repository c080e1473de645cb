/*
 * Gives typed access to the views of the activity_one_transfer_order layout and to one bindable
 * variable, a OneTransferOrderActivity. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The constructor only stores
 * the view references it is handed, so each field is fixed once the binding exists. setView is
 * left abstract so that a subclass decides how the variable reaches the views.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.grabbing.MarqueeTextView;
import com.ixsalia.fap.grabbing.OneTransferOrderActivity;

public abstract class ActivityOneTransferOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnOrderAccept;

  @NonNull
  public final CardView btnOrderReject;

  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final CardView cvOrderContainer;

  /**
   * Typed as TextView, not ImageView, like ivOrderReject below, so code using it must treat it as
   * text.
   */
  @NonNull
  public final TextView ivOrderAccepting;

  @NonNull
  public final TextView ivOrderReject;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final MarqueeTextView tvEndAddress;

  @NonNull
  public final MarqueeTextView tvEndAddressDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final MarqueeTextView tvStartAddress;

  @NonNull
  public final MarqueeTextView tvStartAddressDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View vDistance;

  /**
   * Variable held for the layout, null until setView stores one.
   */
  @Bindable
  protected OneTransferOrderActivity mView;

  /**
   * Takes the root, a count of observed local fields passed on to ViewDataBinding, and every view
   * in the order of the field declarations. Several views share the type CardView, TextView or
   * MarqueeTextView, so a swapped argument would still compile and bind the wrong view.
   */
  protected ActivityOneTransferOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnOrderAccept, CardView btnOrderReject, RelativeLayout clContainer,
      CardView cvOrderContainer, TextView ivOrderAccepting, TextView ivOrderReject, ImageView ivPic,
      ImageView ivTime, LinearLayout llGoodsType, MarqueeTextView tvEndAddress,
      MarqueeTextView tvEndAddressDetail, TextView tvEndDistance, TextView tvIncome,
      TextView tvOrderTips, TextView tvSource, MarqueeTextView tvStartAddress,
      MarqueeTextView tvStartAddressDetail, TextView tvStartDistance, TextView tvTime,
      TextView tvYuan, View vDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderAccept = btnOrderAccept;
    this.btnOrderReject = btnOrderReject;
    this.clContainer = clContainer;
    this.cvOrderContainer = cvOrderContainer;
    this.ivOrderAccepting = ivOrderAccepting;
    this.ivOrderReject = ivOrderReject;
    this.ivPic = ivPic;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressDetail = tvEndAddressDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvIncome = tvIncome;
    this.tvOrderTips = tvOrderTips;
    this.tvSource = tvSource;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressDetail = tvStartAddressDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvYuan = tvYuan;
    this.vDistance = vDistance;
  }

  /**
   * Abstract so that a subclass chooses whether setting the variable also schedules a rebind.
   */
  public abstract void setView(@Nullable OneTransferOrderActivity view);

  @Nullable
  public OneTransferOrderActivity getView() {
    // Returns the last value stored in mView, or null before any setView.
    return mView;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, the root only
   * supplies layout params and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityOneTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneTransferOrderBinding>inflateInternal(inflater, R.layout.activity_one_transfer_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityOneTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneTransferOrderBinding>inflateInternal(inflater, R.layout.activity_one_transfer_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form assumes the
   * view came from activity_one_transfer_order.
   */
  public static ActivityOneTransferOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneTransferOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOneTransferOrderBinding)bind(component, view, R.layout.activity_one_transfer_order);
  }
}
