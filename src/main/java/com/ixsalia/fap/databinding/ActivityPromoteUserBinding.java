/*
 * Connects the activity_promote_user layout to a PromoteTheUserActivity through the AndroidX data
 * binding library. The static inflate and bind methods pass either a LayoutInflater or an already
 * inflated view to ViewDataBinding. ViewDataBinding creates the concrete subclass, and that
 * subclass fills the public final view fields through the protected constructor. The only bindable
 * variable is mView: setView writes it and getView reads it. A caller should inflate or bind first
 * and then call setView, because until then mView is null and click callbacks have no
 * PromoteTheUserActivity to call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.PromoteTheUserActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityPromoteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView InvitedToRecord;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llHaveDate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareFace;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final RelativeLayout rlNoDate;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvDiscountCoupon2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvRewardSubsidiary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Null until setView is called. The subclass reads it each time a click arrives, so replacing it
   * changes which PromoteTheUserActivity receives later clicks.
   */
  @Bindable
  protected PromoteTheUserActivity mView;

  protected ActivityPromoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView InvitedToRecord, ImageView ivBg, LinearLayout llHaveDate, LinearLayout llShare,
      LinearLayout llShareFace, LinearLayout llShareFriendCircle, LinearLayout llShareFriends,
      RelativeLayout rlNoDate, RecyclerView rvInvite, TitleBar toolbar, TextView tvDiscountCoupon,
      TextView tvDiscountCoupon2, TextView tvInvite, TextView tvInviteTip,
      TextView tvRewardSubsidiary, TextView tvShare, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InvitedToRecord = InvitedToRecord;
    this.ivBg = ivBg;
    this.llHaveDate = llHaveDate;
    this.llShare = llShare;
    this.llShareFace = llShareFace;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareFriends = llShareFriends;
    this.rlNoDate = rlNoDate;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCoupon2 = tvDiscountCoupon2;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvRewardSubsidiary = tvRewardSubsidiary;
    this.tvShare = tvShare;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Accepts null. The subclass stores the value in mView and schedules a rebind, so a change takes
   * effect on the next binding pass.
   */
  public abstract void setView(@Nullable PromoteTheUserActivity view);

  @Nullable
  public PromoteTheUserActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers who never set one get the same
    // result as the deprecated overload called with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_promote_user layout id tells ViewDataBinding which layout to inflate. The
    // result is cast to this abstract type, so callers never name the concrete subclass.
    return ViewDataBinding.<ActivityPromoteUserBinding>inflateInternal(inflater, R.layout.activity_promote_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a hierarchy or
    // set it as content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means layout params from a parent are not applied to the
    // inflated root.
    return ViewDataBinding.<ActivityPromoteUserBinding>inflateInternal(inflater, R.layout.activity_promote_user, null, false, component);
  }

  public static ActivityPromoteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_promote_user, since
    // ViewDataBinding picks the binding class from the layout id.
    return (ActivityPromoteUserBinding)bind(component, view, R.layout.activity_promote_user);
  }
}
