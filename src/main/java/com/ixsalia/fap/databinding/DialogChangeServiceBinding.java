/*
 * Wraps the dialog_change_service layout: a LinearLayout root with two text views exposed as final
 * fields. inflate creates the view tree and calls bind, which finds tv_debug and then tv_release.
 * bind throws a NullPointerException naming the first of those ids that is absent.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogChangeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvRelease;

  private DialogChangeServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDebug,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.tvDebug = tvDebug;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With only two lookups, a layout missing both ids reports tv_debug, the one checked first.
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new DialogChangeServiceBinding((LinearLayout) rootView, tvDebug, tvRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so a missing tv_release
    // yields the prefix plus that id's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
