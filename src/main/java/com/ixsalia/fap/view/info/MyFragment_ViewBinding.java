/*
 * Connects MyFragment to its inflated view. The constructor fills fourteen fragment fields from
 * ids inside source and routes clicks on four views to the fragment's single onClick, which must
 * branch on the clicked view. Unlike the activity binding, there is only the two-argument
 * constructor, because the caller supplies the root view that holds the ids. The four clickable
 * views are also kept here, so unbind can detach their listeners after it has cleared the
 * fragment's fields. unbind may be called only once.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

/**
 * Binds the @BindView fields and @OnClick methods of MyFragment, as ButterKnife's processor would.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewClAccount;

  private View viewViewMine;

  private View viewLlLocation;

  private View viewLlWorkStatus;

  /**
   * source must contain all seventeen ids. Every lookup is required, so a layout missing any one
   * of them throws during construction.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.ivMineHeader = Utils.findRequiredViewAsType(source, R.id.iv_mine_header, "field 'ivMineHeader'", CircleImageView.class);
    target.ivMineHeaderTip = Utils.findRequiredViewAsType(source, R.id.iv_mine_header_tip, "field 'ivMineHeaderTip'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivWorkStatus'", ImageView.class);
    // The work status row is both a field and a click target, so it is found once as a plain View,
    // and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_work_status, "field 'llWorkStatus' and method 'onClick'");
    // castView checks the type of the view already found instead of searching again. A wrong type
    // fails with the field's name.
    target.llWorkStatus = Utils.castView(view, R.id.ll_work_status, "field 'llWorkStatus'", LinearLayout.class);
    // Kept here as a View as well, so unbind can still reach its listener after the fragment's
    // llWorkStatus has been set to null.
    viewLlWorkStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick, so the fragment must branch
        // on the view's id.
        target.onClick(p0);
      }
    });
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    target.spaceSlide = Utils.findRequiredViewAsType(source, R.id.space_slide, "field 'spaceSlide'", Space.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tvDebug'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvWorkStatus'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    // The account card, header area and location row are click-only, so the fragment has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.cl_account, "method 'onClick'");
    viewClAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mine, "method 'onClick'");
    viewViewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // After the first unbind, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineHeader = null;
    target.ivMineHeaderTip = null;
    target.ivOpen = null;
    target.ivWorkStatus = null;
    target.llWorkStatus = null;
    target.rvSetting = null;
    target.spaceSlide = null;
    target.tvBalance = null;
    target.tvDebug = null;
    target.tvRebate = null;
    target.tvWorkStatus = null;
    target.tvLocation = null;
    target.tvName = null;
    target.flAd = null;

    viewClAccount.setOnClickListener(null);
    viewClAccount = null;
    viewViewMine.setOnClickListener(null);
    viewViewMine = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    // This is why the row was kept in a local field: the fragment's llWorkStatus is already null
    // at this point.
    viewLlWorkStatus.setOnClickListener(null);
    viewLlWorkStatus = null;
  }
}
