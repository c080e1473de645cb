/*
 * Gives typed access to the fifteen views of the activity_permission layout: four Buttons, two
 * ConstraintLayouts, a LinearLayout, a TitleBar and seven TextViews under a LinearLayout root.
 * Both inflate methods inflate the layout and pass the result to bind, and bind also accepts a
 * tree inflated elsewhere. bind resolves every id before it calls the private constructor, so a
 * finished binding never holds a null field. The fields are final, so a binding keeps the same
 * view instances for as long as it exists.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * View binding for the activity_permission layout.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, already cast to LinearLayout there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPowerSet;

  @NonNull
  public final Button btnServiceSet;

  @NonNull
  public final Button btnVivoSet;

  @NonNull
  public final Button btnWhiteSet;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clVivo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvPowerTip;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVivoTip;

  @NonNull
  public final TextView tvVivoTitle;

  @NonNull
  public final TextView tvWhiteTip;

  /**
   * Private, so bind is the only caller and each argument has passed its null check before it is
   * stored.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPowerSet,
      @NonNull Button btnServiceSet, @NonNull Button btnVivoSet, @NonNull Button btnWhiteSet,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clVivo,
      @NonNull LinearLayout llPic, @NonNull TitleBar toolbar, @NonNull TextView tvPowerTip,
      @NonNull TextView tvServiceTip, @NonNull TextView tvServiceTitle, @NonNull TextView tvTip,
      @NonNull TextView tvVivoTip, @NonNull TextView tvVivoTitle, @NonNull TextView tvWhiteTip) {
    this.rootView = rootView;
    this.btnPowerSet = btnPowerSet;
    this.btnServiceSet = btnServiceSet;
    this.btnVivoSet = btnVivoSet;
    this.btnWhiteSet = btnWhiteSet;
    this.clService = clService;
    this.clVivo = clVivo;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvPowerTip = tvPowerTip;
    this.tvServiceTip = tvServiceTip;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTip = tvTip;
    this.tvVivoTip = tvVivoTip;
    this.tvVivoTitle = tvVivoTitle;
    this.tvWhiteTip = tvWhiteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only lets the inflater build matching layout
    // params. Inflating with attachToRoot true would return the parent, so attaching is done below
    // to keep the returned root this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, so when several views are absent only
      // the earliest is reported. findViewById also matches rootView itself, not only its
      // descendants.
      id = R.id.btn_power_set;
      Button btnPowerSet = rootView.findViewById(id);
      if (btnPowerSet == null) {
        break missingId;
      }

      id = R.id.btn_service_set;
      Button btnServiceSet = rootView.findViewById(id);
      if (btnServiceSet == null) {
        break missingId;
      }

      id = R.id.btn_vivo_set;
      Button btnVivoSet = rootView.findViewById(id);
      if (btnVivoSet == null) {
        break missingId;
      }

      id = R.id.btn_white_set;
      Button btnWhiteSet = rootView.findViewById(id);
      if (btnWhiteSet == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_vivo;
      ConstraintLayout clVivo = rootView.findViewById(id);
      if (clVivo == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_power_tip;
      TextView tvPowerTip = rootView.findViewById(id);
      if (tvPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = rootView.findViewById(id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vivo_tip;
      TextView tvVivoTip = rootView.findViewById(id);
      if (tvVivoTip == null) {
        break missingId;
      }

      id = R.id.tv_vivo_title;
      TextView tvVivoTitle = rootView.findViewById(id);
      if (tvVivoTitle == null) {
        break missingId;
      }

      id = R.id.tv_white_tip;
      TextView tvWhiteTip = rootView.findViewById(id);
      if (tvWhiteTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnPowerSet, btnServiceSet,
          btnVivoSet, btnWhiteSet, clService, clVivo, llPic, toolbar, tvPowerTip, tvServiceTip,
          tvServiceTitle, tvTip, tvVivoTip, tvVivoTitle, tvWhiteTip);
    }
    // Converts the numeric id to a name of the form package:id/entry. For example, if
    // btn_power_set is found but btn_service_set is not, id holds R.id.btn_service_set and the
    // message ends in id/btn_service_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
