/*
 * Holds typed references to the web screen's root LinearLayout and its TitleBar, taken either by
 * inflating activity_web or by binding an existing view. Both inflate overloads end in bind, the
 * only place views are looked up. A missing toolbar throws rather than producing a partial
 * binding.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TitleBar toolbar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added afterwards. This means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The root view itself is the llParent layout.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    // Breaking out of the labelled block leaves id set to R.id.toolbar, which the error message
    // then names. The cast of rootView to LinearLayout means a root of any other class throws
    // ClassCastException before this lookup.
    missingId: {
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, llParent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
