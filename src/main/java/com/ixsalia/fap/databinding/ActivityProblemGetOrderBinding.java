/*
 * Turns the problem-report order layout into an object holding its root and fifteen required
 * children. Either inflate overload produces the view tree and passes it to bind. bind looks each
 * child up by id in a fixed order and builds the object only when every lookup succeeds. Otherwise
 * it throws, naming the first id it could not find. The object keeps no state beyond these final
 * view references, so it can be created again whenever the layout is inflated.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityProblemGetOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout before storing it, so the
   * layout's top element has to be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled only through bind, which constructs nothing while any lookup
   * returns null, so none of these fields is ever null on a built instance.
   */
  @NonNull
  public final LinearLayout llArrived;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvErrorPersonal;

  @NonNull
  public final TextView tvFinishError;

  @NonNull
  public final TextView tvHelpTake;

  @NonNull
  public final TextView tvNoneOrder;

  @NonNull
  public final TextView tvNoneReceiver;

  @NonNull
  public final TextView tvOrderAssign;

  @NonNull
  public final TextView tvOrderMiss;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvWorn;

  /**
   * Private, so bind is the one path that creates an instance and the null checks there cannot be
   * skipped.
   */
  private ActivityProblemGetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArrived, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llTake, @NonNull TitleBar toolbar,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvErrorPersonal,
      @NonNull TextView tvFinishError, @NonNull TextView tvHelpTake, @NonNull TextView tvNoneOrder,
      @NonNull TextView tvNoneReceiver, @NonNull TextView tvOrderAssign,
      @NonNull TextView tvOrderMiss, @NonNull TextView tvSlow, @NonNull TextView tvWorn) {
    this.rootView = rootView;
    this.llArrived = llArrived;
    this.llDelivery = llDelivery;
    this.llOrder = llOrder;
    this.llTake = llTake;
    this.toolbar = toolbar;
    this.tvChangeAddress = tvChangeAddress;
    this.tvErrorPersonal = tvErrorPersonal;
    this.tvFinishError = tvFinishError;
    this.tvHelpTake = tvHelpTake;
    this.tvNoneOrder = tvNoneOrder;
    this.tvNoneReceiver = tvNoneReceiver;
    this.tvOrderAssign = tvOrderAssign;
    this.tvOrderMiss = tvOrderMiss;
    this.tvSlow = tvSlow;
    this.tvWorn = tvWorn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemGetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemGetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, while attachToRoot stays
    // false so the call returns the layout's own root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_problem_get_order, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemGetOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break lands at the throw below.
    int id;
    // Every null lookup breaks straight to the throw, so only the first missing id in this order
    // is reported; if ll_take and tv_slow were both absent, the message would name ll_take.
    missingId: {
      id = R.id.ll_arrived;
      LinearLayout llArrived = (LinearLayout) rootView.findViewById(id);
      if (llArrived == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = (LinearLayout) rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = (LinearLayout) rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = (LinearLayout) rootView.findViewById(id);
      if (llTake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = (TextView) rootView.findViewById(id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_personal;
      TextView tvErrorPersonal = (TextView) rootView.findViewById(id);
      if (tvErrorPersonal == null) {
        break missingId;
      }

      id = R.id.tv_finish_error;
      TextView tvFinishError = (TextView) rootView.findViewById(id);
      if (tvFinishError == null) {
        break missingId;
      }

      id = R.id.tv_help_take;
      TextView tvHelpTake = (TextView) rootView.findViewById(id);
      if (tvHelpTake == null) {
        break missingId;
      }

      id = R.id.tv_none_order;
      TextView tvNoneOrder = (TextView) rootView.findViewById(id);
      if (tvNoneOrder == null) {
        break missingId;
      }

      id = R.id.tv_none_receiver;
      TextView tvNoneReceiver = (TextView) rootView.findViewById(id);
      if (tvNoneReceiver == null) {
        break missingId;
      }

      id = R.id.tv_order_assign;
      TextView tvOrderAssign = (TextView) rootView.findViewById(id);
      if (tvOrderAssign == null) {
        break missingId;
      }

      id = R.id.tv_order_miss;
      TextView tvOrderMiss = (TextView) rootView.findViewById(id);
      if (tvOrderMiss == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = (TextView) rootView.findViewById(id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_worn;
      TextView tvWorn = (TextView) rootView.findViewById(id);
      if (tvWorn == null) {
        break missingId;
      }

      return new ActivityProblemGetOrderBinding((LinearLayout) rootView, llArrived, llDelivery,
          llOrder, llTake, toolbar, tvChangeAddress, tvErrorPersonal, tvFinishError, tvHelpTake,
          tvNoneOrder, tvNoneReceiver, tvOrderAssign, tvOrderMiss, tvSlow, tvWorn);
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
