/*
 * Binds the fragment_take_goods layout, whose root is itself a SmartRefreshLayout, to typed fields
 * for that root and a DiyRecyclerView inside it. inflate builds the tree and passes the root to
 * bind. bind looks up only the list, since the refresh layout is the root.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.DiyRecyclerView;

public final class FragmentTakeGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DiyRecyclerView rv;

  private FragmentTakeGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull DiyRecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeGoodsBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; only the list has to be looked up.
    int id;
    missingId: {
      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException before any
      // child lookup is made.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      View rv;
      rv = rootView.findViewById(com.ixsalia.fap.R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      DiyRecyclerView rvBinding = (DiyRecyclerView) rv;

      // The same root object fills both rootView and refresh, so getRoot and the refresh field
      // refer to one view.
      return new FragmentTakeGoodsBinding((SmartRefreshLayout) rootView, refresh, rvBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only rv can be reported here, since it is the single lookup that can fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
