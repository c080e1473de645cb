/*
 * Binds item_calendar: a LinearLayout root with a RecyclerView under rv_cal and a title TextView
 * under tv_cal_title. inflate creates the tree and forwards it to bind, which finds both views and
 * throws an exception naming the first one that is absent.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept; binding sets no adapter or layout manager, so the
   * caller must attach those afterwards.
   */
  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final TextView tvCalTitle;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCal,
      @NonNull TextView tvCalTitle) {
    this.rootView = rootView;
    this.rvCal = rvCal;
    this.tvCalTitle = tvCalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_cal;
      RecyclerView rvCal = rootView.findViewById(id);
      if (rvCal == null) {
        break missingId;
      }

      id = R.id.tv_cal_title;
      TextView tvCalTitle = rootView.findViewById(id);
      if (tvCalTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to the layout's top element; changing that
      // element's type makes this cast throw ClassCastException.
      return new ItemCalendarBinding((LinearLayout) rootView, rvCal, tvCalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
