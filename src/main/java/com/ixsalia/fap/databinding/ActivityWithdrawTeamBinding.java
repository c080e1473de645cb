/*
 * Gives typed access to the eleven views of the activity_withdraw_team layout under its root
 * LinearLayout. These include the title bar, the account row, the amount, title and tip text views
 * and the withdrawal button text view. inflate always goes through bind. bind finds each view by
 * id in a fixed order, then either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityWithdrawTeamBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountMore;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView topUpMoneyTv;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawMonty;

  @NonNull
  public final TextView withdrawalBtn;

  /**
   * Private, so a binding exists only after bind has found every view; all eleven references are
   * then non-null.
   */
  private ActivityWithdrawTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountMore, @NonNull ImageView ivAli,
      @NonNull ConstraintLayout llAccount, @NonNull TitleBar toolbar, @NonNull TextView topUpMoneyTv,
      @NonNull TextView tvAliAccount, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawMonty,
      @NonNull TextView withdrawalBtn) {
    this.rootView = rootView;
    this.ivAccountMore = ivAccountMore;
    this.ivAli = ivAli;
    this.llAccount = llAccount;
    this.toolbar = toolbar;
    this.topUpMoneyTv = topUpMoneyTv;
    this.tvAliAccount = tvAliAccount;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawMonty = tvWithdrawMonty;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if tv_tip is absent, the six lookups before it succeed and id stays at
      // R.id.tv_tip, so the exception names that resource. tv_title and the later ids are never
      // looked up.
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

      id = R.id.ll_account;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here, not the
      // missing-view error.
      ConstraintLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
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

      id = R.id.tv_ali_account;
      TextView tvAliAccount = rootView.findViewById(id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_monty;
      TextView tvWithdrawMonty = rootView.findViewById(id);
      if (tvWithdrawMonty == null) {
        break missingId;
      }

      id = R.id.withdrawalBtn;
      TextView withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout requires the root of the bound view to be a
      // LinearLayout.
      return new ActivityWithdrawTeamBinding((LinearLayout) rootView, ivAccountMore, ivAli,
          llAccount, toolbar, topUpMoneyTv, tvAliAccount, tvTip, tvTitle, tvWithdrawAmount,
          tvWithdrawMonty, withdrawalBtn);
    }
    // id still holds the failed lookup's value, and getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
