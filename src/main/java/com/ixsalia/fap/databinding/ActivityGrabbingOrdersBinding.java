/*
 * Holds the grabbing-orders screen's root ConstraintLayout, a Button and a CardStackView. inflate
 * inflates without attaching, optionally adds the view to the parent, and hands the root to bind.
 * bind checks the two child views by id and throws a NullPointerException naming the first missing
 * one. stl needs no lookup because it is the root itself.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityGrabbingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseNewOrderWindow;

  @NonNull
  public final CardStackView rcv;

  /**
   * Refers to the same object as rootView, as bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout stl;

  private ActivityGrabbingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseNewOrderWindow, @NonNull CardStackView rcv,
      @NonNull ConstraintLayout stl) {
    this.rootView = rootView;
    this.btnCloseNewOrderWindow = btnCloseNewOrderWindow;
    this.rcv = rcv;
    this.stl = stl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabbingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabbingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_grabbing_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabbingOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_close_new_order_window;
      Button btnCloseNewOrderWindow = rootView.findViewById(id);
      if (btnCloseNewOrderWindow == null) {
        break missingId;
      }

      id = R.id.rcv;
      CardStackView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // Not looked up by id, so it can never be the missing view. Only the button and the card
      // stack are checked.
      ConstraintLayout stl = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or the casts throw ClassCastException.
      return new ActivityGrabbingOrdersBinding((ConstraintLayout) rootView, btnCloseNewOrderWindow,
          rcv, stl);
    }
    // id holds the last lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
