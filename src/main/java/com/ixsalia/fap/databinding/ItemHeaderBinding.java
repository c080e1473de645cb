/*
 * Binds the item_header layout, a LinearLayout root holding a frame, two ShapeableImageViews, a
 * marker image and a name label, to final typed fields. inflate creates the tree from
 * R.layout.item_header and passes its root to bind. bind resolves each snake_case id to its
 * camelCase field, checks it is present, and only then calls the private constructor. A view tree
 * from any other source can be bound directly, as long as it holds all five ids and its root is a
 * LinearLayout.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeaderDefault;

  @NonNull
  public final ShapeableImageView ivHeaderDefault;

  @NonNull
  public final ShapeableImageView ivHeaderDefaultTip;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only through bind and always have all five children non-null.
   */
  private ItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeaderDefault, @NonNull ShapeableImageView ivHeaderDefault,
      @NonNull ShapeableImageView ivHeaderDefaultTip, @NonNull ImageView ivMark,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHeaderDefault = flHeaderDefault;
    this.ivHeaderDefault = ivHeaderDefault;
    this.ivHeaderDefaultTip = ivHeaderDefaultTip;
    this.ivMark = ivMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller is responsible for
    // adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent, fl_header_default is checked
      // first and wins the error message.
      id = R.id.fl_header_default;
      FrameLayout flHeaderDefault = (FrameLayout) rootView.findViewById(id);
      if (flHeaderDefault == null) {
        break missingId;
      }

      id = R.id.iv_header_default;
      // Both header image fields are cast to ShapeableImageView; if the layout declares either as
      // another class, bind throws ClassCastException.
      ShapeableImageView ivHeaderDefault = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeaderDefault == null) {
        break missingId;
      }

      id = R.id.iv_header_default_tip;
      ShapeableImageView ivHeaderDefaultTip = (ShapeableImageView) rootView.findViewById(id);
      if (ivHeaderDefaultTip == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all five lookups have already
      // succeeded.
      return new ItemHeaderBinding((LinearLayout) rootView, flHeaderDefault, ivHeaderDefault,
          ivHeaderDefaultTip, ivMark, tvName);
    }
    // The numeric id is turned into its package:type/name resource name so the exception names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
