/*
 * Binds the item_photo layout: a FrameLayout root with one ShapeableImageView found by id iv.
 * inflate builds the view tree and calls bind. bind throws naming iv if it is absent, and
 * otherwise stores both views through the private constructor.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;

public final class ItemPhotoBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only resource the exception can name is iv.
   */
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = (ShapeableImageView) view.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a wrong root type shows up as
      // ClassCastException only when iv exists.
      return new ItemPhotoBinding((FrameLayout) view, iv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
