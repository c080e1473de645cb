/*
 * Binds a layout with a LinearLayout root and nine children: a Button, two ImageViews, three
 * TextViews, a TitleBar and two plain Views. Inflating goes through bind, which finds each child
 * by id in field order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMarginWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView ivAccountMore;

  @NonNull
  public final ImageView ivAli;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  /**
   * Also a plain View; no narrower cast is applied, so this id can sit on any widget in the
   * layout.
   */
  @NonNull
  public final View viewBind;

  /**
   * Private and reached only from bind. Argument order mirrors bind's final call, and several
   * adjacent parameters share the TextView or View type, so a swap would compile but hold the
   * wrong views.
   */
  private ActivityMarginWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdraw, @NonNull ImageView ivAccountMore, @NonNull ImageView ivAli,
      @NonNull View line1, @NonNull TitleBar toolbar, @NonNull TextView tvAliAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull View viewBind) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ivAccountMore = ivAccountMore;
    this.ivAli = ivAli;
    this.line1 = line1;
    this.toolbar = toolbar;
    this.tvAliAccount = tvAliAccount;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.viewBind = viewBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to the parent's type
    // and returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_margin_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, so a missing-view
    // exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMarginWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Nine lookups run in order; the first null breaks out of the block with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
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

      // line1 and viewBind are the only lookups typed as plain View, so they cannot fail on class,
      // only by being absent.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.view_bind;
      View viewBind = rootView.findViewById(id);
      if (viewBind == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMarginWithdrawBinding((LinearLayout) rootView, btnWithdraw, ivAccountMore,
          ivAli, line1, toolbar, tvAliAccount, tvAmount, tvAmountUnit, viewBind);
    }
    // Example: with tv_amount missing, id equals R.id.tv_amount here, and the message ends with
    // its full resource name, of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
