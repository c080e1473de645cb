/*
 * Holds typed references to the twenty-two child views of the fragment_my layout plus its
 * LinearLayout root, so callers reach each widget through a final field instead of calling
 * findViewById again. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required ID under that root and throws a NullPointerException naming the
 * first ID it cannot find; otherwise it passes all views to the private constructor. The instance
 * is not changed after construction, and its fields refer to views inside the one tree that was
 * bound.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Same object that bind received; bind casts it to LinearLayout, so a layout whose top element
   * is another type fails there with a ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Declared as the app's custom image view, so the view under iv_mine_header must be of that
   * class; a plain ImageView there fails with a ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final CircleImageView ivMineHeader;

  @NonNull
  public final ImageView ivMineHeaderTip;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivWorkStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llWorkStatus;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView shouru;

  @NonNull
  public final Space spaceSlide;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final View viewMine;

  @NonNull
  public final TextView yue;

  /**
   * Private, so instances come only from bind (directly or through inflate), which passes an
   * argument here only after its lookup returned non-null.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAccount,
      @NonNull FrameLayout flAd, @NonNull CircleImageView ivMineHeader,
      @NonNull ImageView ivMineHeaderTip, @NonNull ImageView ivName, @NonNull ImageView ivOpen,
      @NonNull ImageView ivWorkStatus, @NonNull View line1, @NonNull View line3,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llWorkStatus,
      @NonNull RecyclerView rvSetting, @NonNull TextView shouru, @NonNull Space spaceSlide,
      @NonNull TextView tvBalance, @NonNull TextView tvDebug, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvRebate, @NonNull TextView tvWorkStatus,
      @NonNull View viewMine, @NonNull TextView yue) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.flAd = flAd;
    this.ivMineHeader = ivMineHeader;
    this.ivMineHeaderTip = ivMineHeaderTip;
    this.ivName = ivName;
    this.ivOpen = ivOpen;
    this.ivWorkStatus = ivWorkStatus;
    this.line1 = line1;
    this.line3 = line3;
    this.llLocation = llLocation;
    this.llWorkStatus = llWorkStatus;
    this.rvSetting = rvSetting;
    this.shouru = shouru;
    this.spaceSlide = spaceSlide;
    this.tvBalance = tvBalance;
    this.tvDebug = tvDebug;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRebate = tvRebate;
    this.tvWorkStatus = tvWorkStatus;
    this.viewMine = viewMine;
    this.yue = yue;
  }

  /**
   * Returns the layout root passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree is left detached, and the root's layout_ attributes from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; attach
    // is always false because with true the inflater returns the parent, not the layout root that
    // bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that came back
    // null, which the code after the block reads.
    int id;
    // Labeled block used as an early exit: every null result breaks out to the throw below, and
    // only a run in which all lookups succeed reaches the return inside. Views are checked in the
    // order written, so with both fl_ad and tv_name absent the error names fl_ad.
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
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

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_work_status;
      ImageView ivWorkStatus = rootView.findViewById(id);
      if (ivWorkStatus == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_work_status;
      LinearLayout llWorkStatus = rootView.findViewById(id);
      if (llWorkStatus == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.shouru;
      TextView shouru = rootView.findViewById(id);
      if (shouru == null) {
        break missingId;
      }

      id = R.id.space_slide;
      Space spaceSlide = rootView.findViewById(id);
      if (spaceSlide == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.view_mine;
      View viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      id = R.id.yue;
      TextView yue = rootView.findViewById(id);
      if (yue == null) {
        break missingId;
      }

      // All twenty-two lookups passed; the root cast is the last check and throws a
      // ClassCastException if fragment_my's top element is not a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, clAccount, flAd, ivMineHeader,
          ivMineHeaderTip, ivName, ivOpen, ivWorkStatus, line1, line3, llLocation, llWorkStatus,
          rvSetting, shouru, spaceSlide, tvBalance, tvDebug, tvLocation, tvName, tvRebate,
          tvWorkStatus, viewMine, yue);
    }
    // Reached only through a break; getResourceName turns the integer ID back into a name of the
    // form package:id/entry, so an absent fl_ad is reported as ending in id/fl_ad.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so a layout missing one of these IDs is reported once,
    // by name, rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
