/*
 * Binds item_transparent_header, a layout with no child IDs to look up, so the binding holds only
 * its root, typed as plain View. bind performs no lookups and cannot fail on missing children.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * A view binding class for the layout 'item_transparent_header.xml'.
 */
@SuppressWarnings("all")
public final class ItemTransparentHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemTransparentHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransparentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransparentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transparent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransparentHeaderBinding bind(@NonNull View rootView) {
    // The only check bind makes is on the argument itself, so a null rootView throws here despite
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so any View class is accepted as the root.
    return new ItemTransparentHeaderBinding(rootView);
  }
}
