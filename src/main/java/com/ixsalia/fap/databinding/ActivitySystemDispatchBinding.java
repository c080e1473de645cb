/*
 * Holds direct references to the views of the activity_system_dispatch layout, with a
 * RelativeLayout at its root. Both inflate overloads build the view tree without attaching it, add
 * it to the parent only when asked, and then pass the root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent, raising an error that carries that
 * view's resource name. A finished binding never changes; callers read its public fields and
 * getRoot.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

/**
 * Only bind can create an instance, because the constructor is private, so every instance holds
 * six non-null child views that were found under its root.
 */
public final class ActivitySystemDispatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDispatch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView ryDispatchList;

  @NonNull
  public final TextView tvDispatch;

  private ActivitySystemDispatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDispatch, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView ryDispatchList, @NonNull TextView tvDispatch) {
    this.rootView = rootView;
    this.ivDispatch = ivDispatch;
    this.refresh = refresh;
    this.rlHint = rlHint;
    this.rlTitle = rlTitle;
    this.ryDispatchList = ryDispatchList;
    this.tvDispatch = tvDispatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and the add
    // happens separately below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemDispatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first view that is absent. For example, a layout without rl_hint passes the first two
    // checks and exits at the third with id equal to R.id.rl_hint.
    missingId: {
      id = R.id.iv_dispatch;
      ImageView ivDispatch = rootView.findViewById(id);
      if (ivDispatch == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.ry_dispatch_list;
      RecyclerView ryDispatchList = rootView.findViewById(id);
      if (ryDispatchList == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = rootView.findViewById(id);
      if (tvDispatch == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new ActivitySystemDispatchBinding((RelativeLayout) rootView, ivDispatch, refresh,
          rlHint, rlTitle, ryDispatchList, tvDispatch);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
