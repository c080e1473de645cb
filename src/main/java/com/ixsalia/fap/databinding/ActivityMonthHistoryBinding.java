/*
 * Binds the activity_month_history layout, which holds a refresh container, a list of orders and a
 * title bar inside a LinearLayout. The inflate overloads produce the tree and delegate to bind.
 * bind fetches refresh, rv_order and toolbar in that order. Once all three are present it builds
 * the binding through the private constructor. A missing view throws NullPointerException instead
 * of yielding a partly filled binding.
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

public final class ActivityMonthHistoryBinding implements ViewBinding {
  /**
   * Kept private; callers read it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private ActivityMonthHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOrder,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root itself; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_month_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which the
    // error path below reports.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // If refresh is found but rv_order is not, id is R.id.rv_order at the break and the message
      // names that entry.
      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(R.id.rv_order);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null; the cast fails with ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ActivityMonthHistoryBinding((LinearLayout) rootView, refresh, rvOrder, toolbar);
    }
    // Resolves the int ID to its resource name so the exception text is readable; an ID unknown to
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
