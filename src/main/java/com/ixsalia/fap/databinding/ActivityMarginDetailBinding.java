/*
 * Binds a layout with a LinearLayout root holding a SmartRefreshLayout, a RecyclerView and a
 * TitleBar, each found by id. The inflate methods create the tree and hand it to bind, which
 * checks the three lookups in order and fails with a NullPointerException naming the first missing
 * one.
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

public final class ActivityMarginDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Only bind calls this, once refresh, rv and toolbar have all been found, so every argument is
   * non-null.
   */
  private ActivityMarginDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root. When attaching is requested,
    // the addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_margin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // If refresh and rv are both missing, id is still R.id.refresh when the block is left, so only
    // refresh is reported.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the passed tree is not a
      // LinearLayout.
      return new ActivityMarginDetailBinding((LinearLayout) rootView, refresh, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
