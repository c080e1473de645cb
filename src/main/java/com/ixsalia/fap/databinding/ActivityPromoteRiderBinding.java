/*
 * Declares the data-binding contract for the rider promotion screen. It exposes fifteen child
 * views plus one bindable variable holding the screen's activity. The static inflate and bind
 * overloads all route to ViewDataBinding with this layout, using the default binding component
 * unless one is passed in. The concrete subclass wires the views and the variable together.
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
import com.ixsalia.fap.view.info.PromoteTheRiderActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityPromoteRiderBinding extends ViewDataBinding {
  /**
   * Child views are passed in by the subclass constructor and stay fixed for the binding's
   * lifetime.
   */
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
   * The activity whose click methods the subclass calls; it stays null until setView runs, and
   * getView returns it as is.
   */
  @Bindable
  protected PromoteTheRiderActivity mView;

  protected ActivityPromoteRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView InvitedToRecord, ImageView ivBg, LinearLayout llHaveDate, LinearLayout llShare,
      LinearLayout llShareFace, LinearLayout llShareFriendCircle, LinearLayout llShareFriends,
      RelativeLayout rlNoDate, RecyclerView rvInvite, TitleBar toolbar, TextView tvInvite,
      TextView tvInviteTip, TextView tvRewardSubsidiary, TextView tvShare, TextView tvSuccess) {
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
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvRewardSubsidiary = tvRewardSubsidiary;
    this.tvShare = tvShare;
    this.tvSuccess = tvSuccess;
  }

  /**
   * The subclass stores the activity and marks the binding dirty, so the layout's click handlers
   * reach the new activity.
   */
  public abstract void setView(@Nullable PromoteTheRiderActivity view);

  @Nullable
  public PromoteTheRiderActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPromoteRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; root and attachToRoot
    // pass straight through to inflation.
    return ViewDataBinding.<ActivityPromoteRiderBinding>inflateInternal(inflater, R.layout.activity_promote_rider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityPromoteRiderBinding>inflateInternal(inflater, R.layout.activity_promote_rider, null, false, component);
  }

  public static ActivityPromoteRiderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoteRiderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is keyed by the layout id, and its result is cast to this type.
    return (ActivityPromoteRiderBinding)bind(component, view, R.layout.activity_promote_rider);
  }
}
