/*
 * Holds typed references to the views of the personal layout so callers avoid repeated lookups. An
 * instance comes from inflate, which builds the view tree and passes it to bind, or from bind
 * called directly on a tree that already exists. bind walks the tree once, stops at the first
 * required ID it cannot find, and passes every view it found to the private constructor. After
 * that the binding is only final fields plus getRoot, keeping no state beyond the references taken
 * at bind time.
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
import com.ixsalia.fap.weight.CircleImageView;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Instances exist only through bind, so a caller holding one can rely on each public field being a
 * non-null view found under the same root.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given root to LinearLayout, so binding a tree
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight ConstraintLayout fields share suffixes with the text views below, such as clDdc with
   * tvDdc, tvDdcStatus and tvDdcTip. The Health group has only tvHealth and tvHealthStatus, with
   * no Tip view.
   */
  @NonNull
  public final ConstraintLayout clDdc;

  @NonNull
  public final ConstraintLayout clHc;

  @NonNull
  public final ConstraintLayout clHealth;

  @NonNull
  public final ConstraintLayout clMbc;

  @NonNull
  public final ConstraintLayout clMidWh;

  @NonNull
  public final ConstraintLayout clSlc;

  @NonNull
  public final ConstraintLayout clSmallWh;

  @NonNull
  public final ConstraintLayout clWh;

  /**
   * Typed as CircleImageView rather than ImageView, so the view carrying this ID must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivMineHeader;

  @NonNull
  public final ImageView ivMineHeaderTip;

  /**
   * Uses the same toolbar ID as the ping-jia binding; each lookup searches only the root passed to
   * bind, so the two never clash.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDdc;

  @NonNull
  public final TextView tvDdcStatus;

  @NonNull
  public final TextView tvDdcTip;

  @NonNull
  public final TextView tvHc;

  @NonNull
  public final TextView tvHcStatus;

  @NonNull
  public final TextView tvHcTip;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthStatus;

  @NonNull
  public final TextView tvMbc;

  @NonNull
  public final TextView tvMbcStatus;

  @NonNull
  public final TextView tvMbcTip;

  @NonNull
  public final TextView tvMidWh;

  @NonNull
  public final TextView tvMidWhStatus;

  @NonNull
  public final TextView tvMidWhTip;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSlc;

  @NonNull
  public final TextView tvSlcStatus;

  @NonNull
  public final TextView tvSlcTip;

  @NonNull
  public final TextView tvSmallWh;

  @NonNull
  public final TextView tvSmallWhStatus;

  @NonNull
  public final TextView tvSmallWhTip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWh;

  @NonNull
  public final TextView tvWhStatus;

  @NonNull
  public final TextView tvWhTip;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Private so that only bind can call it, after every argument has been checked for null.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDdc, @NonNull ConstraintLayout clHc,
      @NonNull ConstraintLayout clHealth, @NonNull ConstraintLayout clMbc,
      @NonNull ConstraintLayout clMidWh, @NonNull ConstraintLayout clSlc,
      @NonNull ConstraintLayout clSmallWh, @NonNull ConstraintLayout clWh,
      @NonNull CircleImageView ivMineHeader, @NonNull ImageView ivMineHeaderTip,
      @NonNull TitleBar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDdc,
      @NonNull TextView tvDdcStatus, @NonNull TextView tvDdcTip, @NonNull TextView tvHc,
      @NonNull TextView tvHcStatus, @NonNull TextView tvHcTip, @NonNull TextView tvHealth,
      @NonNull TextView tvHealthStatus, @NonNull TextView tvMbc, @NonNull TextView tvMbcStatus,
      @NonNull TextView tvMbcTip, @NonNull TextView tvMidWh, @NonNull TextView tvMidWhStatus,
      @NonNull TextView tvMidWhTip, @NonNull TextView tvSecondName, @NonNull TextView tvSlc,
      @NonNull TextView tvSlcStatus, @NonNull TextView tvSlcTip, @NonNull TextView tvSmallWh,
      @NonNull TextView tvSmallWhStatus, @NonNull TextView tvSmallWhTip,
      @NonNull TextView tvUsername, @NonNull TextView tvWh, @NonNull TextView tvWhStatus,
      @NonNull TextView tvWhTip, @NonNull View viewInfo) {
    // Stores references only; no listener or state is set on the views here.
    this.rootView = rootView;
    this.clDdc = clDdc;
    this.clHc = clHc;
    this.clHealth = clHealth;
    this.clMbc = clMbc;
    this.clMidWh = clMidWh;
    this.clSlc = clSlc;
    this.clSmallWh = clSmallWh;
    this.clWh = clWh;
    this.ivMineHeader = ivMineHeader;
    this.ivMineHeaderTip = ivMineHeaderTip;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDdc = tvDdc;
    this.tvDdcStatus = tvDdcStatus;
    this.tvDdcTip = tvDdcTip;
    this.tvHc = tvHc;
    this.tvHcStatus = tvHcStatus;
    this.tvHcTip = tvHcTip;
    this.tvHealth = tvHealth;
    this.tvHealthStatus = tvHealthStatus;
    this.tvMbc = tvMbc;
    this.tvMbcStatus = tvMbcStatus;
    this.tvMbcTip = tvMbcTip;
    this.tvMidWh = tvMidWh;
    this.tvMidWhStatus = tvMidWhStatus;
    this.tvMidWhTip = tvMidWhTip;
    this.tvSecondName = tvSecondName;
    this.tvSlc = tvSlc;
    this.tvSlcStatus = tvSlcStatus;
    this.tvSlcTip = tvSlcTip;
    this.tvSmallWh = tvSmallWh;
    this.tvSmallWhStatus = tvSmallWhStatus;
    this.tvSmallWhTip = tvSmallWhTip;
    this.tvUsername = tvUsername;
    this.tvWh = tvWh;
    this.tvWhStatus = tvWhStatus;
    this.tvWhTip = tvWhTip;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree every field was found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root takes no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout parameters. The view is
    // attached by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all thirty-eight
   * are found; the first missing one ends the search.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for. That skips the constructor call and lands on the exception below.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID; when IDs are duplicated, the first match found is used.
      id = R.id.cl_ddc;
      ConstraintLayout clDdc = rootView.findViewById(id);
      if (clDdc == null) {
        break missingId;
      }

      id = R.id.cl_hc;
      ConstraintLayout clHc = rootView.findViewById(id);
      if (clHc == null) {
        break missingId;
      }

      id = R.id.cl_health;
      ConstraintLayout clHealth = rootView.findViewById(id);
      if (clHealth == null) {
        break missingId;
      }

      id = R.id.cl_mbc;
      ConstraintLayout clMbc = rootView.findViewById(id);
      if (clMbc == null) {
        break missingId;
      }

      id = R.id.cl_mid_wh;
      ConstraintLayout clMidWh = rootView.findViewById(id);
      if (clMidWh == null) {
        break missingId;
      }

      id = R.id.cl_slc;
      ConstraintLayout clSlc = rootView.findViewById(id);
      if (clSlc == null) {
        break missingId;
      }

      id = R.id.cl_small_wh;
      ConstraintLayout clSmallWh = rootView.findViewById(id);
      if (clSmallWh == null) {
        break missingId;
      }

      id = R.id.cl_wh;
      ConstraintLayout clWh = rootView.findViewById(id);
      if (clWh == null) {
        break missingId;
      }

      id = R.id.iv_mine_header;
      CircleImageView ivMineHeader = rootView.findViewById(id);
      if (ivMineHeader == null) {
        break missingId;
      }

      id = R.id.iv_mine_header_tip;
      ImageView ivMineHeaderTip = rootView.findViewById(id);
      if (ivMineHeaderTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ddc;
      TextView tvDdc = rootView.findViewById(id);
      if (tvDdc == null) {
        break missingId;
      }

      id = R.id.tv_ddc_status;
      TextView tvDdcStatus = rootView.findViewById(id);
      if (tvDdcStatus == null) {
        break missingId;
      }

      id = R.id.tv_ddc_tip;
      TextView tvDdcTip = rootView.findViewById(id);
      if (tvDdcTip == null) {
        break missingId;
      }

      id = R.id.tv_hc;
      TextView tvHc = rootView.findViewById(id);
      if (tvHc == null) {
        break missingId;
      }

      id = R.id.tv_hc_status;
      TextView tvHcStatus = rootView.findViewById(id);
      if (tvHcStatus == null) {
        break missingId;
      }

      id = R.id.tv_hc_tip;
      TextView tvHcTip = rootView.findViewById(id);
      if (tvHcTip == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = rootView.findViewById(id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_health_status;
      TextView tvHealthStatus = rootView.findViewById(id);
      if (tvHealthStatus == null) {
        break missingId;
      }

      id = R.id.tv_mbc;
      TextView tvMbc = rootView.findViewById(id);
      if (tvMbc == null) {
        break missingId;
      }

      id = R.id.tv_mbc_status;
      TextView tvMbcStatus = rootView.findViewById(id);
      if (tvMbcStatus == null) {
        break missingId;
      }

      id = R.id.tv_mbc_tip;
      TextView tvMbcTip = rootView.findViewById(id);
      if (tvMbcTip == null) {
        break missingId;
      }

      id = R.id.tv_mid_wh;
      TextView tvMidWh = rootView.findViewById(id);
      if (tvMidWh == null) {
        break missingId;
      }

      id = R.id.tv_mid_wh_status;
      TextView tvMidWhStatus = rootView.findViewById(id);
      if (tvMidWhStatus == null) {
        break missingId;
      }

      id = R.id.tv_mid_wh_tip;
      TextView tvMidWhTip = rootView.findViewById(id);
      if (tvMidWhTip == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_slc;
      TextView tvSlc = rootView.findViewById(id);
      if (tvSlc == null) {
        break missingId;
      }

      id = R.id.tv_slc_status;
      TextView tvSlcStatus = rootView.findViewById(id);
      if (tvSlcStatus == null) {
        break missingId;
      }

      id = R.id.tv_slc_tip;
      TextView tvSlcTip = rootView.findViewById(id);
      if (tvSlcTip == null) {
        break missingId;
      }

      id = R.id.tv_small_wh;
      TextView tvSmallWh = rootView.findViewById(id);
      if (tvSmallWh == null) {
        break missingId;
      }

      id = R.id.tv_small_wh_status;
      TextView tvSmallWhStatus = rootView.findViewById(id);
      if (tvSmallWhStatus == null) {
        break missingId;
      }

      id = R.id.tv_small_wh_tip;
      TextView tvSmallWhTip = rootView.findViewById(id);
      if (tvSmallWhTip == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wh;
      TextView tvWh = rootView.findViewById(id);
      if (tvWh == null) {
        break missingId;
      }

      id = R.id.tv_wh_status;
      TextView tvWhStatus = rootView.findViewById(id);
      if (tvWhStatus == null) {
        break missingId;
      }

      id = R.id.tv_wh_tip;
      TextView tvWhTip = rootView.findViewById(id);
      if (tvWhTip == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast needs the root to be a
      // LinearLayout, matching the rootView field type.
      return new ActivityPersonalBinding((LinearLayout) rootView, clDdc, clHc, clHealth, clMbc,
          clMidWh, clSlc, clSmallWh, clWh, ivMineHeader, ivMineHeaderTip, toolbar, tvAddress, tvDdc,
          tvDdcStatus, tvDdcTip, tvHc, tvHcStatus, tvHcTip, tvHealth, tvHealthStatus, tvMbc,
          tvMbcStatus, tvMbcTip, tvMidWh, tvMidWhStatus, tvMidWhTip, tvSecondName, tvSlc,
          tvSlcStatus, tvSlcTip, tvSmallWh, tvSmallWhStatus, tvSmallWhTip, tvUsername, tvWh,
          tvWhStatus, tvWhTip, viewInfo);
    }
    // Turns the failed numeric ID into its resource name in package:type/entry form. For example,
    // if every view up to tv_hc exists but tv_hc_status does not, id holds that view's ID and the
    // message ends with a name such as com.ixsalia.fap:id/tv_hc_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException rather than returning null, so the non-null
    // contract on the return value holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
