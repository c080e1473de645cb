/*
 * View binding for activity_header that keeps a LinearLayout root, a RecyclerView and a TitleBar;
 * inflate builds the tree and hands it to bind, which checks each id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TitleBar toolbar;

  private ActivityHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHead,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvHead = rvHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added to parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that failed: rv_head is checked first, then toolbar.
    int id;
    missingId: {
      id = R.id.rv_head;
      RecyclerView rvHead = rootView.findViewById(id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new ActivityHeaderBinding((LinearLayout) rootView, rvHead, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
