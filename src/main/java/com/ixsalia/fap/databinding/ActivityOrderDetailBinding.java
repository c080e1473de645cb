/*
 * Gives typed access to the views of the activity_order_detail layout and to one bindable
 * variable, an OrderDetailActivity. Two of the held members are ViewStubProxy wrappers rather than
 * views, so their contents exist only after the stubs are inflated. The static inflate and bind
 * factories route to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() by default. The constructor just stores what it is given,
 * and setView stays abstract for a subclass.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.OrderDetailActivity;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddFee;

  @NonNull
  public final TextView btnCancelOrder;

  /**
   * The only member typed as Button; the other btn fields are TextView.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnGrab;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivDriveBg;

  /**
   * This and the other AppCompatImageView fields are a subtype of ImageView, so any ImageView call
   * applies to them.
   */
  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivFollowModel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNavigationList;

  @NonNull
  public final AppCompatImageView ivShowList;

  @NonNull
  public final RelativeLayout rlBuxing;

  @NonNull
  public final RelativeLayout rlDispatch;

  @NonNull
  public final RelativeLayout rlDrive;

  @NonNull
  public final RelativeLayout rlDriveChoose;

  @NonNull
  public final RelativeLayout rlJiache;

  @NonNull
  public final RelativeLayout rlQixing;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Typed as CardView, not a SeekBar, so progress calls do not apply to it.
   */
  @NonNull
  public final CardView seekBar;

  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final LinearLayout vBg;

  /**
   * Holds the stub, not its content. The inflated view is reached through the proxy's getRoot or
   * getBinding only after isInflated is true; before that, both return null.
   */
  @NonNull
  public final ViewStubProxy vsBan;

  @NonNull
  public final ViewStubProxy vsNormal;

  /**
   * Null until setView stores an activity; getView returns this field as it stands.
   */
  @Bindable
  protected OrderDetailActivity mView;

  /**
   * The view arguments must arrive in the order of the field declarations. Many share the type
   * TextView, ImageView or RelativeLayout, so a swapped argument would still compile and bind the
   * wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFee, TextView btnCancelOrder, Button btnConfirm, TextView btnGrab,
      TextView btnPhoto, TextView btnRefuse, TextView btnTransfer, ConstraintLayout clBg,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivDriveBg,
      AppCompatImageView ivFeedback, AppCompatImageView ivFollowModel, ImageView ivIcon,
      AppCompatImageView ivNavigationList, AppCompatImageView ivShowList, RelativeLayout rlBuxing,
      RelativeLayout rlDispatch, RelativeLayout rlDrive, RelativeLayout rlDriveChoose,
      RelativeLayout rlJiache, RelativeLayout rlQixing, RelativeLayout rlSlideBackground,
      NestedScrollView scrollView1, SlideRightViewDragHelper sdhSlideview, CardView seekBar,
      View slideToBackground, TitleBar toolbar, TextView tvDrive, TextView tvOrderAmount,
      LinearLayout vBg, ViewStubProxy vsBan, ViewStubProxy vsNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFee = btnAddFee;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirm = btnConfirm;
    this.btnGrab = btnGrab;
    this.btnPhoto = btnPhoto;
    this.btnRefuse = btnRefuse;
    this.btnTransfer = btnTransfer;
    this.clBg = clBg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDriveBg = ivDriveBg;
    this.ivFeedback = ivFeedback;
    this.ivFollowModel = ivFollowModel;
    this.ivIcon = ivIcon;
    this.ivNavigationList = ivNavigationList;
    this.ivShowList = ivShowList;
    this.rlBuxing = rlBuxing;
    this.rlDispatch = rlDispatch;
    this.rlDrive = rlDrive;
    this.rlDriveChoose = rlDriveChoose;
    this.rlJiache = rlJiache;
    this.rlQixing = rlQixing;
    this.rlSlideBackground = rlSlideBackground;
    this.scrollView1 = scrollView1;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.toolbar = toolbar;
    this.tvDrive = tvDrive;
    this.tvOrderAmount = tvOrderAmount;
    this.vBg = vBg;
    this.vsBan = vsBan;
    this.vsNormal = vsNormal;
  }

  public abstract void setView(@Nullable OrderDetailActivity view);

  @Nullable
  public OrderDetailActivity getView() {
    return mView;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, the root only
   * supplies layout params and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing null and false on to inflateInternal.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Binds to an existing view tree from this layout; the cast in the two-argument form assumes
   * that tree was inflated from activity_order_detail.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
