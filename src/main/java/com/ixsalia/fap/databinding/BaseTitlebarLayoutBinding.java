/*
 * Binds the base_titlebar_layout view tree: a RelativeLayout root that also serves as the bar
 * layout, three ImageViews, three TextViews and a divider view. The inflate overloads inflate that
 * layout and pass the result to bind. bind looks up each required child by id and constructs the
 * binding only when all are found. A missing child stops the search at the first absent id and
 * throws NullPointerException naming that resource.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class BaseTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final ImageView ivCenterImage;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View viewLine;

  private BaseTitlebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull ImageView ivCenterImage,
      @NonNull ImageView ivLeftImage, @NonNull ImageView ivRightImage,
      @NonNull TextView tvCenterText, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivCenterImage = ivCenterImage;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.tvCenterText = tvCenterText;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attaching is done
    // separately below, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.base_titlebar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitlebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup records its id first, so a break leaves id holding the id that
    // was not found.
    missingId: {
      // The root itself is the bar layout; this cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      RelativeLayout barLayout = (RelativeLayout) rootView;

      id = R.id.iv_center_image;
      ImageView ivCenterImage = rootView.findViewById(id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = rootView.findViewById(id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = rootView.findViewById(id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BaseTitlebarLayoutBinding((RelativeLayout) rootView, barLayout, ivCenterImage,
          ivLeftImage, ivRightImage, tvCenterText, tvLeftText, tvRightText, viewLine);
    }
    // Reached only through break; getResourceName turns the numeric id into a name of the form
    // package:id/tv_left_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
