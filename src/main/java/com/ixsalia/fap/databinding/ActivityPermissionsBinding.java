/*
 * Gives typed access to the fifteen views of the activity_permissions layout: two Buttons, five
 * ImageViews, three plain Views, a TitleBar and four TextViews under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which checks each id and builds the binding only when
 * every view is present. Otherwise bind throws NullPointerException with the resource name of the
 * first missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * View binding for the activity_permissions layout.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Holds the root cast in bind; getRoot exposes it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bjBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLockBottom;

  @NonNull
  public final ImageView ivLockTop;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivStart;

  /**
   * line1, line2 and line3 are typed as plain View, so their lookups succeed for any view class
   * and callers get only View methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final Button zqBtn;

  /**
   * Reachable only through bind, which has already null-checked every argument.
   */
  private ActivityPermissionsBinding(@NonNull LinearLayout rootView, @NonNull Button bjBtn,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLockBottom,
      @NonNull ImageView ivLockTop, @NonNull ImageView ivPower, @NonNull ImageView ivStart,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView settingTv,
      @NonNull TitleBar toolbar, @NonNull TextView tvBackground, @NonNull TextView tvLock,
      @NonNull TextView tvStart, @NonNull Button zqBtn) {
    this.rootView = rootView;
    this.bjBtn = bjBtn;
    this.ivBackground = ivBackground;
    this.ivLockBottom = ivLockBottom;
    this.ivLockTop = ivLockTop;
    this.ivPower = ivPower;
    this.ivStart = ivStart;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.settingTv = settingTv;
    this.toolbar = toolbar;
    this.tvBackground = tvBackground;
    this.tvLock = tvLock;
    this.tvStart = tvStart;
    this.zqBtn = zqBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned root is always this layout's
    // LinearLayout. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from bj_btn through zq_btn, so the first absent id
      // in that order is the one reported.
      id = R.id.bj_btn;
      Button bjBtn = rootView.findViewById(id);
      if (bjBtn == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_lock_bottom;
      ImageView ivLockBottom = rootView.findViewById(id);
      if (ivLockBottom == null) {
        break missingId;
      }

      id = R.id.iv_lock_top;
      ImageView ivLockTop = rootView.findViewById(id);
      if (ivLockTop == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // The id is spelled setting_Tv with a capital T. Identifiers are case-sensitive, so only
      // that exact spelling matches R.id.setting_Tv.
      id = R.id.setting_Tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.zq_btn;
      Button zqBtn = rootView.findViewById(id);
      if (zqBtn == null) {
        break missingId;
      }

      // All fifteen views were found by this point; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityPermissionsBinding((LinearLayout) rootView, bjBtn, ivBackground,
          ivLockBottom, ivLockTop, ivPower, ivStart, line1, line2, line3, settingTv, toolbar,
          tvBackground, tvLock, tvStart, zqBtn);
    }
    // Resolves the int id to a package:id/entry string. For example, a missing iv_power with all
    // earlier ids present yields a message ending in id/iv_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
