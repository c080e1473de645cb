/*
 * Plain view binding for activity_guide, with no binding expressions: it finds seven child views
 * under a ConstraintLayout root and keeps them in final fields. Both inflate methods build the
 * view tree and then go through bind. bind checks each required id in a fixed order and stops at
 * the first one that is absent, reporting that view's resource name in a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsalia.fap.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBgIcon;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances are built only by bind, after every view has been found.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBgIcon,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAdvertising,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llCountdown,
      @NonNull TextView tvCountdown, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.flBgIcon = flBgIcon;
    this.flContainer = flContainer;
    this.ivAdvertising = ivAdvertising;
    this.ivIcon = ivIcon;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root, not the parent, is returned; when
    // attachToParent is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and reaching its end means every view
    // exists; for example, if fl_container is absent, id stays fl_container, the later ids are not
    // checked, and the exception names it.
    missingId: {
      id = R.id.fl_bg_icon;
      FrameLayout flBgIcon = rootView.findViewById(id);
      if (flBgIcon == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayoutCompat llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, flBgIcon, flContainer,
          ivAdvertising, ivIcon, llCountdown, tvCountdown, vp);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
