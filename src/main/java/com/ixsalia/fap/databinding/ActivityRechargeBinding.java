/*
 * Holds direct references to the recharge screen's views, found by id under a LinearLayout root.
 * It either inflates the layout itself or wraps an already inflated tree. Both inflate overloads
 * end in bind, which checks that all nine views exist before building the instance and otherwise
 * throws with the name of the first missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it stays private so the root is exposed only through the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivWx, @NonNull View line1, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llWx, @NonNull TitleBar toolbar, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPay, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.line1 = line1;
    this.llAli = llAli;
    this.llWx = llWx;
    this.toolbar = toolbar;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so bind receives the inflated
    // root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup leaves the labeled block early, with id still holding the view just
    // searched for. The constructor runs only when all nine views are found.
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root has another type throws
      // ClassCastException here.
      return new ActivityRechargeBinding((LinearLayout) rootView, ivAli, ivWx, line1, llAli, llWx,
          toolbar, tvOrderNo, tvPay, tvPayAmount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
