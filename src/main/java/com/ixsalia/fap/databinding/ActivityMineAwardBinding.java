/*
 * Holds typed references to the views of the activity_mine_award layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each of the eight child views by ID and stops at the first one that is absent.
 * When every lookup succeeds it calls the private constructor, so a binding never holds a null
 * field. getRoot returns the LinearLayout at the top of the tree for the caller to display.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMineAwardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvInviteUnit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessUnit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityMineAwardBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull RecyclerView rvInvite, @NonNull TitleBar toolbar, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteTip, @NonNull TextView tvInviteUnit, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessUnit) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvInviteUnit = tvInviteUnit;
    this.tvSuccess = tvSuccess;
    this.tvSuccessUnit = tvSuccessUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMineAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAwardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each findViewById, so after a break it holds the ID that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if both
      // tv_invite and tv_success are absent, id stops at R.id.tv_invite.
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(R.id.gl_1);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = rootView.findViewById(R.id.rv_invite);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = rootView.findViewById(R.id.tv_invite_tip);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_unit;
      TextView tvInviteUnit = rootView.findViewById(R.id.tv_invite_unit);
      if (tvInviteUnit == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_unit;
      TextView tvSuccessUnit = rootView.findViewById(R.id.tv_success_unit);
      if (tvSuccessUnit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityMineAwardBinding((LinearLayout) rootView, gl1, rvInvite, toolbar, tvInvite,
          tvInviteTip, tvInviteUnit, tvSuccess, tvSuccessUnit);
    }
    // getResourceName turns the int ID into its readable resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
