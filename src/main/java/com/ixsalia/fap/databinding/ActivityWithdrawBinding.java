/*
 * Gives typed access to the sixteen views of the activity_withdraw layout under its root
 * LinearLayout. These include the amount edit field, the check box, the account row, the amount
 * labels and the withdrawal button text view. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks each view up by id in a fixed order and builds the binding only
 * when all are found. The first id not found stops the lookups and is reported by name in a
 * NullPointerException, so a layout missing several views reports only the earliest one in that
 * order.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMoneyTv;

  @NonNull
  public final TextView allMoneyTvUnit;

  @NonNull
  public final CheckBox cbBaozhengjin;

  @NonNull
  public final ImageView ivAccountMore;

  @NonNull
  public final ImageView ivAli;

  /**
   * line1 is typed as a plain View, so a view of any class with that id satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView topUpMoneyTv;

  @NonNull
  public final TextView topUpMoneyTvUnit;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView withdrawalBtn;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView allMoneyTv,
      @NonNull TextView allMoneyTvUnit, @NonNull CheckBox cbBaozhengjin,
      @NonNull ImageView ivAccountMore, @NonNull ImageView ivAli, @NonNull View line1,
      @NonNull ConstraintLayout llAccount, @NonNull EditText moneyEdit, @NonNull TitleBar toolbar,
      @NonNull TextView topUpMoneyTv, @NonNull TextView topUpMoneyTvUnit,
      @NonNull TextView tvAliAccount, @NonNull TextView tvAmount, @NonNull TextView tvTip,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView withdrawalBtn) {
    this.rootView = rootView;
    this.allMoneyTv = allMoneyTv;
    this.allMoneyTvUnit = allMoneyTvUnit;
    this.cbBaozhengjin = cbBaozhengjin;
    this.ivAccountMore = ivAccountMore;
    this.ivAli = ivAli;
    this.line1 = line1;
    this.llAccount = llAccount;
    this.moneyEdit = moneyEdit;
    this.toolbar = toolbar;
    this.topUpMoneyTv = topUpMoneyTv;
    this.topUpMoneyTvUnit = topUpMoneyTvUnit;
    this.tvAliAccount = tvAliAccount;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if moneyEdit is absent, allMoneyTv through llAccount are found, id is left at
      // R.id.moneyEdit, and the exception names that resource. The lookups from toolbar onward are
      // never made.
      id = R.id.allMoneyTv;
      TextView allMoneyTv = rootView.findViewById(id);
      if (allMoneyTv == null) {
        break missingId;
      }

      id = R.id.allMoneyTv_unit;
      TextView allMoneyTvUnit = rootView.findViewById(id);
      if (allMoneyTvUnit == null) {
        break missingId;
      }

      id = R.id.cb_baozhengjin;
      CheckBox cbBaozhengjin = rootView.findViewById(id);
      if (cbBaozhengjin == null) {
        break missingId;
      }

      id = R.id.iv_account_more;
      ImageView ivAccountMore = rootView.findViewById(id);
      if (ivAccountMore == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_account;
      // The assignment fixes the lookup's type. A view with this id that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topUpMoneyTv;
      TextView topUpMoneyTv = rootView.findViewById(id);
      if (topUpMoneyTv == null) {
        break missingId;
      }

      id = R.id.topUpMoneyTv_unit;
      TextView topUpMoneyTvUnit = rootView.findViewById(id);
      if (topUpMoneyTvUnit == null) {
        break missingId;
      }

      id = R.id.tv_ali_account;
      TextView tvAliAccount = rootView.findViewById(id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdrawalBtn;
      TextView withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a LinearLayout root even though its
      // parameter accepts any View.
      return new ActivityWithdrawBinding((LinearLayout) rootView, allMoneyTv, allMoneyTvUnit,
          cbBaozhengjin, ivAccountMore, ivAli, line1, llAccount, moneyEdit, toolbar, topUpMoneyTv,
          topUpMoneyTvUnit, tvAliAccount, tvAmount, tvTip, tvWithdrawAmount, withdrawalBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
