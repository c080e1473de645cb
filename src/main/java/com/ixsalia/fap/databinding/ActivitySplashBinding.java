/*
 * Binds the activity_splash layout to typed references for its root RelativeLayout and six child
 * views. The inflate methods inflate that layout, optionally add it to a parent, and hand the root
 * to bind. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first one absent.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsFl;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayoutCompat llCountdown;

  @NonNull
  public final TextView tvCountdown;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsFl,
      @NonNull ImageView bottomIcon, @NonNull RelativeLayout bottomRl,
      @NonNull ImageView ivAdvertising, @NonNull LinearLayoutCompat llCountdown,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adsFl = adsFl;
    this.bottomIcon = bottomIcon;
    this.bottomRl = bottomRl;
    this.ivAdvertising = ivAdvertising;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since calling addView on null throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String name;
    // Each failed lookup breaks to the throw below with name already set to the view being sought;
    // e.g. if bottomRl is absent, name is "bottomRl".
    missingId: {
      name = "adsFl";
      FrameLayout adsFl = rootView.findViewById(R.id.adsFl);
      if (adsFl == null) {
        break missingId;
      }

      name = "bottomIcon";
      ImageView bottomIcon = rootView.findViewById(R.id.bottomIcon);
      if (bottomIcon == null) {
        break missingId;
      }

      name = "bottomRl";
      RelativeLayout bottomRl = rootView.findViewById(R.id.bottomRl);
      if (bottomRl == null) {
        break missingId;
      }

      name = "ivAdvertising";
      ImageView ivAdvertising = rootView.findViewById(R.id.iv_advertising);
      if (ivAdvertising == null) {
        break missingId;
      }

      name = "llCountdown";
      LinearLayoutCompat llCountdown = rootView.findViewById(R.id.ll_countdown);
      if (llCountdown == null) {
        break missingId;
      }

      name = "tvCountdown";
      TextView tvCountdown = rootView.findViewById(R.id.tv_countdown);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, adsFl, bottomIcon, bottomRl,
          ivAdvertising, llCountdown, tvCountdown);
    }
    // Reports the field name, not the resource ID; a missing iv_advertising reports
    // "ivAdvertising".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
