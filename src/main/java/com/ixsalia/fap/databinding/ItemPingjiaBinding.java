/*
 * Binds the item_pingjia layout, whose root is a FrameLayout, to typed references. inflate creates
 * the tree and calls bind, which exposes the root as flPingjia and requires one child, tv_content.
 * If that child is absent, bind throws a NullPointerException naming its id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemPingjiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPingjia;

  @NonNull
  public final TextView tvContent;

  private ItemPingjiaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPingjia,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flPingjia = flPingjia;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaBinding bind(@NonNull View rootView) {
    // This cast happens before the only lookup, so a root that is not a FrameLayout throws
    // ClassCastException before tv_content is searched for.
    FrameLayout flPingjia = (FrameLayout) rootView;

    int id;
    missingId: {
      // This is the only required lookup, so a failure always reports tv_content's resource name.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and flPingjia return the same object.
      return new ItemPingjiaBinding((FrameLayout) rootView, flPingjia, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
