/*
 * Binds the activity_mine_invate layout: a refresh container, a list and a title bar under a
 * LinearLayout root. inflate creates the tree and hands its root to bind, which resolves the three
 * child views in order. If all three are found they are stored in final fields. The first missing
 * view ends the lookup with a NullPointerException that names its ID.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMineInvateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityMineInvateBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInvite,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the caller adds the root to a container later.
   */
  @NonNull
  public static ActivityMineInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added through addView instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInvateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the view that could not
    // be found.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = rootView.findViewById(R.id.rv_invite);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityMineInvateBinding((LinearLayout) rootView, refresh, rvInvite, toolbar);
    }
    // Builds the error message from the resource name of the last ID tried, for example the name
    // of R.id.rv_invite when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
