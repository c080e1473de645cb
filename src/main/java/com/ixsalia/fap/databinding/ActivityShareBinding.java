/*
 * Declares the data-binding type for the share layout. It exposes five views a caller works with
 * and one bindable variable, the ShareActivity that receives clicks; the subclass supplies setView
 * and the actual wiring. The static inflate and bind overloads all reach ViewDataBinding with the
 * activity_share layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.ShareActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llShareFace;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Current click target; getView returns it unchanged. It stays null until setView is called, and
   * the subclass ignores clicks while it is null.
   */
  @Bindable
  protected ShareActivity mView;

  /**
   * The local field count is passed straight to ViewDataBinding; the implementation passes 0
   * because it observes no fields.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llShareFace, LinearLayout llShareFriendCircle,
      LinearLayout llShareFriends, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llShareFace = llShareFace;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareFriends = llShareFriends;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ShareActivity view);

  @Nullable
  public ShareActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share through the data-binding library and returns the
    // binding created for its root.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_share root; the cast is needed because the library method
    // returns the general ViewDataBinding type.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
