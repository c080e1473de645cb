/*
 * Holds the feedback order list screen's root LinearLayout, a SmartRefreshLayout, a RecyclerView
 * and a TitleBar. inflate inflates without attaching and optionally adds the view to the parent.
 * bind then looks up the three views by id in order. If one is missing, bind throws a
 * NullPointerException naming it; otherwise the private constructor stores them.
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

public final class ActivityFeedbackOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar toolbar;

  private ActivityFeedbackOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFeedbackOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an inflated root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. refresh is checked first.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackOrderListBinding((LinearLayout) rootView, refresh, rv, toolbar);
    }
    // Reports only the first missing id, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
