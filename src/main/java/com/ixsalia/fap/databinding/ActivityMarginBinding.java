/*
 * Binds a layout with a LinearLayout root, exposing five children found by id: four TextViews and
 * a TitleBar. Both inflate methods create the tree and delegate to bind, which looks up each child
 * in order and throws, naming the first id it cannot find.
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

public final class ActivityMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private; only bind constructs it, after all five lookups have succeeded, so no argument is
   * null.
   */
  private ActivityMarginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge,
      @NonNull TextView btnWithdraw, @NonNull TitleBar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is added before bind runs, so a missing
   * child still leaves it attached to parent.
   */
  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Checks run in field order, so when several views are missing, btn_recharge is reported first
    // if it is among them.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given tree's root is not a LinearLayout.
      return new ActivityMarginBinding((LinearLayout) rootView, btnRecharge, btnWithdraw, toolbar,
          tvAmount, tvDetail);
    }
    // For a missing tv_detail, id still equals R.id.tv_detail here, and getResourceName gives text
    // of the form package:id/tv_detail, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
