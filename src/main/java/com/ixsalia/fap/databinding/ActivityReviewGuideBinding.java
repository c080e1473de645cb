/*
 * Wraps the review guide layout as a view binding. inflate builds the view tree, and bind looks up
 * one button, the title bar and seven text views by id and stores them in public final fields.
 * bind fails straight away with a NullPointerException naming the first id it cannot find, so a
 * layout that drops or renames one of these views breaks at bind time rather than when the view is
 * first used.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityReviewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrompt;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDdc;

  @NonNull
  public final TextView tvHc;

  @NonNull
  public final TextView tvMbc;

  @NonNull
  public final TextView tvMidWh;

  @NonNull
  public final TextView tvSlc;

  @NonNull
  public final TextView tvSmallWh;

  @NonNull
  public final TextView tvWh;

  private ActivityReviewGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrompt,
      @NonNull TitleBar toolbar, @NonNull TextView tvDdc, @NonNull TextView tvHc,
      @NonNull TextView tvMbc, @NonNull TextView tvMidWh, @NonNull TextView tvSlc,
      @NonNull TextView tvSmallWh, @NonNull TextView tvWh) {
    this.rootView = rootView;
    this.btnPrompt = btnPrompt;
    this.toolbar = toolbar;
    this.tvDdc = tvDdc;
    this.tvHc = tvHc;
    this.tvMbc = tvMbc;
    this.tvMidWh = tvMidWh;
    this.tvSlc = tvSlc;
    this.tvSmallWh = tvSmallWh;
    this.tvWh = tvWh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent set to false and adds the root afterwards when asked, so
   * bind receives the new root itself rather than the parent; passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before calling findViewById, so when break missingId leaves the block, id
   * still holds the view that was not found; the checks run in field order and stop at the first
   * absent view.
   */
  @NonNull
  public static ActivityReviewGuideBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    missingId: {
      id = R.id.btn_prompt;
      Button btnPrompt = rootView.findViewById(id);
      if (btnPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ddc;
      TextView tvDdc = rootView.findViewById(id);
      if (tvDdc == null) {
        break missingId;
      }

      id = R.id.tv_hc;
      TextView tvHc = rootView.findViewById(id);
      if (tvHc == null) {
        break missingId;
      }

      id = R.id.tv_mbc;
      TextView tvMbc = rootView.findViewById(id);
      if (tvMbc == null) {
        break missingId;
      }

      id = R.id.tv_mid_wh;
      TextView tvMidWh = rootView.findViewById(id);
      if (tvMidWh == null) {
        break missingId;
      }

      id = R.id.tv_slc;
      TextView tvSlc = rootView.findViewById(id);
      if (tvSlc == null) {
        break missingId;
      }

      id = R.id.tv_small_wh;
      TextView tvSmallWh = rootView.findViewById(id);
      if (tvSmallWh == null) {
        break missingId;
      }

      id = R.id.tv_wh;
      TextView tvWh = rootView.findViewById(id);
      if (tvWh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityReviewGuideBinding((LinearLayout) rootView, btnPrompt, toolbar, tvDdc,
          tvHc, tvMbc, tvMidWh, tvSlc, tvSmallWh, tvWh);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
