/*
 * Keeps references to the guideline, progress bar and text view of the layout_loading
 * ConstraintLayout. inflate inflates the layout and delegates to bind. bind looks up each child by
 * ID in a fixed order and either builds the binding or throws naming the first view it could not
 * find. The progress bar sits in the field named ivEmpty.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ProgressBar ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances only come from bind after every child lookup has succeeded.
   */
  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull ProgressBar ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent contributes layout parameters only; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is gl, iv_empty, tv_empty; the first missing ID ends the block and is reported.
    missingId: {
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      // The generic findViewById result is assigned straight to ProgressBar, so a different view
      // type under iv_empty throws ClassCastException here.
      ProgressBar ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, gl, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
