/*
 * Binds the activity_my_account layout, which has twenty child views under a LinearLayout root,
 * among them a divider, three row containers, a title area and a set of label and number text
 * views. Both inflate overloads create the tree and pass the root to bind. bind looks up the
 * twenty views one after another in a fixed order. The first one that is missing stops the lookup
 * with a NullPointerException. Only when all of them are found does it call the private
 * constructor, so no field of a binding is ever null. Each field is final and refers to the same
 * view for the binding's lifetime.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which overrides the ViewBinding method with the narrower
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class at line1 is accepted and bind makes no cast for it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * Typed as ConstraintLayout, so the view with ID title_tv_rl must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleTvRl;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvIncomeTodayNum;

  @NonNull
  public final TextView tvIncomeTodayUnit;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvIncomeTotalNum;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalNum;

  @NonNull
  public final TextView tvOrderViolation;

  @NonNull
  public final TextView tvOrderViolationNum;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawUnit;

  /**
   * Private, so a binding comes only from bind, which passes the twenty views in the same order it
   * looked them up, after checking each for null.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull LinearLayout llAccountDetail, @NonNull LinearLayout llMargin,
      @NonNull LinearLayout llWithdraw, @NonNull ConstraintLayout titleTvRl,
      @NonNull TitleBar toolbar, @NonNull TextView tv1, @NonNull TextView tvBalance,
      @NonNull TextView tvIncomeToday, @NonNull TextView tvIncomeTodayNum,
      @NonNull TextView tvIncomeTodayUnit, @NonNull TextView tvIncomeTotal,
      @NonNull TextView tvIncomeTotalNum, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalNum, @NonNull TextView tvOrderViolation,
      @NonNull TextView tvOrderViolationNum, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawUnit) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llAccountDetail = llAccountDetail;
    this.llMargin = llMargin;
    this.llWithdraw = llWithdraw;
    this.titleTvRl = titleTvRl;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvIncomeToday = tvIncomeToday;
    this.tvIncomeTodayNum = tvIncomeTodayNum;
    this.tvIncomeTodayUnit = tvIncomeTodayUnit;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvIncomeTotalNum = tvIncomeTotalNum;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalNum = tvOrderTotalNum;
    this.tvOrderViolation = tvOrderViolation;
    this.tvOrderViolationNum = tvOrderViolationNum;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawUnit = tvWithdrawUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and the root is added
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id pointing at the
    // view that was not found and the error path below can name it.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the tree, not only as direct children.
      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_account_detail;
      LinearLayout llAccountDetail = rootView.findViewById(R.id.ll_account_detail);
      if (llAccountDetail == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      LinearLayout llMargin = rootView.findViewById(R.id.ll_margin);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(R.id.ll_withdraw);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.title_tv_rl;
      ConstraintLayout titleTvRl = rootView.findViewById(R.id.title_tv_rl);
      if (titleTvRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // For each TextView lookup the generic findViewById result is cast to TextView; a view of an
      // unrelated class under that ID throws ClassCastException, not the missing-view error.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = rootView.findViewById(R.id.tv_income_today);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_income_today_num;
      TextView tvIncomeTodayNum = rootView.findViewById(R.id.tv_income_today_num);
      if (tvIncomeTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_income_today_unit;
      TextView tvIncomeTodayUnit = rootView.findViewById(R.id.tv_income_today_unit);
      if (tvIncomeTodayUnit == null) {
        break missingId;
      }

      id = R.id.tv_income_total;
      TextView tvIncomeTotal = rootView.findViewById(R.id.tv_income_total);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_income_total_num;
      TextView tvIncomeTotalNum = rootView.findViewById(R.id.tv_income_total_num);
      if (tvIncomeTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = rootView.findViewById(R.id.tv_order_total);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_num;
      TextView tvOrderTotalNum = rootView.findViewById(R.id.tv_order_total_num);
      if (tvOrderTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_order_violation;
      TextView tvOrderViolation = rootView.findViewById(R.id.tv_order_violation);
      if (tvOrderViolation == null) {
        break missingId;
      }

      id = R.id.tv_order_violation_num;
      TextView tvOrderViolationNum = rootView.findViewById(R.id.tv_order_violation_num);
      if (tvOrderViolationNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = rootView.findViewById(R.id.tv_withdraw_num);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_unit;
      TextView tvWithdrawUnit = rootView.findViewById(R.id.tv_withdraw_unit);
      if (tvWithdrawUnit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null. The root cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ActivityMyAccountBinding((LinearLayout) rootView, line1, llAccountDetail, llMargin,
          llWithdraw, titleTvRl, toolbar, tv1, tvBalance, tvIncomeToday, tvIncomeTodayNum,
          tvIncomeTodayUnit, tvIncomeTotal, tvIncomeTotalNum, tvOrderTotal, tvOrderTotalNum,
          tvOrderViolation, tvOrderViolationNum, tvWithdraw, tvWithdrawNum, tvWithdrawUnit);
    }
    // Turns the int ID into its resource name for the message. If tv_withdraw_num and
    // tv_withdraw_unit are both missing, the lookup stops at tv_withdraw_num, so only that name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
