/*
 * Wires a PersonalActivity to its layout with ButterKnife. The constructor finds each required
 * view by id and stores it in the matching field of the activity. For ten clickable views it also
 * attaches a debouncing listener that forwards every click to the activity's single onClick
 * method, and keeps each of those views in its own view7f field so unbind can later detach the
 * listener. unbind may be called once; after it, the activity's view fields are null and none of
 * the ten views holds a listener that refers back to the activity.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;
import com.ixsalia.fap.weight.TitleBar;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it to null, and unbind
   * treats that null as the sign that the bindings were already released.
   */
  private PersonalActivity target;

  /**
   * Each of the ten view fields here holds one view that was given a click listener, and exists
   * only so unbind can remove that listener. They stay non-null from construction until unbind.
   */
  private View view7f09023b;

  private View view7f090504;

  private View view7f0905e7;

  private View view7f090563;

  private View view7f090536;

  private View view7f09067b;

  private View view7f090539;

  private View view7f09063b;

  private View view7f0905ec;

  private View view7f09056b;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * window. The activity must already have its content view set, or the required lookups fail.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable view the order of steps is: fetch it as a plain View, cast and store it,
   * remember it in a view7f field, then add the listener. Only after that is the shared local
   * reused for the next view.
   */
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // A single holder reused for every clickable view. Each value is copied into its view7f field
    // before the next one overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not in the
    // source tree, and reports a wrong type with the same description. A layout missing any of
    // these ids therefore fails here instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    // The description names both the field and onClick, so the error for a missing view says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_mine_header, "field 'ivMineHeader' and method 'onClick'");
    target.ivMineHeader = Utils.castView(view, R.id.iv_mine_header, "field 'ivMineHeader'", CircleImageView.class);
    view7f09023b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on a
    // later main-thread pass, so a rapid double tap gives one onClick call. The activity tells the
    // views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the fields that get no listener need no cleanup beyond being set to null in
    // unbind.
    target.ivMineHeaderTip = Utils.findRequiredViewAsType(source, R.id.iv_mine_header_tip, "field 'ivMineHeaderTip'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ddc_status, "field 'tvDdcStatus' and method 'onClick'");
    target.tvDdcStatus = Utils.castView(view, R.id.tv_ddc_status, "field 'tvDdcStatus'", TextView.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slc_status, "field 'tvSlcStatus' and method 'onClick'");
    target.tvSlcStatus = Utils.castView(view, R.id.tv_slc_status, "field 'tvSlcStatus'", TextView.class);
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mbc_status, "field 'tvMbcStatus' and method 'onClick'");
    target.tvMbcStatus = Utils.castView(view, R.id.tv_mbc_status, "field 'tvMbcStatus'", TextView.class);
    view7f090563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hc_status, "field 'tvHcStatus' and method 'onClick'");
    target.tvHcStatus = Utils.castView(view, R.id.tv_hc_status, "field 'tvHcStatus'", TextView.class);
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDdc = Utils.findRequiredViewAsType(source, R.id.tv_ddc, "field 'tvDdc'", TextView.class);
    target.tvDdcTip = Utils.findRequiredViewAsType(source, R.id.tv_ddc_tip, "field 'tvDdcTip'", TextView.class);
    target.tvSlc = Utils.findRequiredViewAsType(source, R.id.tv_slc, "field 'tvSlc'", TextView.class);
    target.tvSlcTip = Utils.findRequiredViewAsType(source, R.id.tv_slc_tip, "field 'tvSlcTip'", TextView.class);
    target.tvMbc = Utils.findRequiredViewAsType(source, R.id.tv_mbc, "field 'tvMbc'", TextView.class);
    target.tvMbcTip = Utils.findRequiredViewAsType(source, R.id.tv_mbc_tip, "field 'tvMbcTip'", TextView.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.tvHcTip = Utils.findRequiredViewAsType(source, R.id.tv_hc_tip, "field 'tvHcTip'", TextView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    target.clHealth = Utils.findRequiredViewAsType(source, R.id.cl_health, "field 'clHealth'", ConstraintLayout.class);
    target.clDdc = Utils.findRequiredViewAsType(source, R.id.cl_ddc, "field 'clDdc'", ConstraintLayout.class);
    target.clMbc = Utils.findRequiredViewAsType(source, R.id.cl_mbc, "field 'clMbc'", ConstraintLayout.class);
    target.clSlc = Utils.findRequiredViewAsType(source, R.id.cl_slc, "field 'clSlc'", ConstraintLayout.class);
    target.clHc = Utils.findRequiredViewAsType(source, R.id.cl_hc, "field 'clHc'", ConstraintLayout.class);
    // viewInfo is stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_info, "field 'viewInfo' and method 'onClick'");
    target.viewInfo = view;
    view7f09067b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_status, "field 'tvHealthStatus' and method 'onClick'");
    target.tvHealthStatus = Utils.castView(view, R.id.tv_health_status, "field 'tvHealthStatus'", TextView.class);
    view7f090539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wh_status, "field 'tvWhStatus' and method 'onClick'");
    target.tvWhStatus = Utils.castView(view, R.id.tv_wh_status, "field 'tvWhStatus'", TextView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_wh_status, "field 'tvSmallWhStatus' and method 'onClick'");
    target.tvSmallWhStatus = Utils.castView(view, R.id.tv_small_wh_status, "field 'tvSmallWhStatus'", TextView.class);
    view7f0905ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mid_wh_status, "field 'tvMidWhStatus' and method 'onClick'");
    target.tvMidWhStatus = Utils.castView(view, R.id.tv_mid_wh_status, "field 'tvMidWhStatus'", TextView.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields use underscore names, unlike the rest, but they bind the same way as the other
    // required views.
    target.tv_wh = Utils.findRequiredViewAsType(source, R.id.tv_wh, "field 'tv_wh'", TextView.class);
    target.tv_wh_tip = Utils.findRequiredViewAsType(source, R.id.tv_wh_tip, "field 'tv_wh_tip'", TextView.class);
    target.tv_small_wh = Utils.findRequiredViewAsType(source, R.id.tv_small_wh, "field 'tv_small_wh'", TextView.class);
    target.tv_small_wh_tip = Utils.findRequiredViewAsType(source, R.id.tv_small_wh_tip, "field 'tv_small_wh_tip'", TextView.class);
    target.tv_mid_wh = Utils.findRequiredViewAsType(source, R.id.tv_mid_wh, "field 'tv_mid_wh'", TextView.class);
    target.tv_mid_wh_tip = Utils.findRequiredViewAsType(source, R.id.tv_mid_wh_tip, "field 'tv_mid_wh_tip'", TextView.class);
    target.cl_wh = Utils.findRequiredViewAsType(source, R.id.cl_wh, "field 'cl_wh'", ConstraintLayout.class);
    target.cl_small_wh = Utils.findRequiredViewAsType(source, R.id.cl_small_wh, "field 'cl_small_wh'", ConstraintLayout.class);
    target.cl_mid_wh = Utils.findRequiredViewAsType(source, R.id.cl_mid_wh, "field 'cl_mid_wh'", ConstraintLayout.class);
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, so even if a later step throws, a repeat call is
    // still rejected.
    this.target = null;

    // Setting the activity's fields to null drops its references to the views, so the views can no
    // longer be reached through the activity.
    target.toolbar = null;
    target.ivMineHeader = null;
    target.ivMineHeaderTip = null;
    target.tvUsername = null;
    target.tvSecondName = null;
    target.tvAddress = null;
    target.tvDdcStatus = null;
    target.tvSlcStatus = null;
    target.tvMbcStatus = null;
    target.tvHcStatus = null;
    target.tvDdc = null;
    target.tvDdcTip = null;
    target.tvSlc = null;
    target.tvSlcTip = null;
    target.tvMbc = null;
    target.tvMbcTip = null;
    target.tvHc = null;
    target.tvHcTip = null;
    target.tvHealth = null;
    target.clHealth = null;
    target.clDdc = null;
    target.clMbc = null;
    target.clSlc = null;
    target.clHc = null;
    target.viewInfo = null;
    target.tvHealthStatus = null;
    target.tvWhStatus = null;
    target.tvSmallWhStatus = null;
    target.tvMidWhStatus = null;
    target.tv_wh = null;
    target.tv_wh_tip = null;
    target.tv_small_wh = null;
    target.tv_small_wh_tip = null;
    target.tv_mid_wh = null;
    target.tv_mid_wh_tip = null;
    target.cl_wh = null;
    target.cl_small_wh = null;
    target.cl_mid_wh = null;

    // Each listener's anonymous class captures the activity, so removing the listener breaks the
    // link from the view to the activity. The field is then set to null so this object no longer
    // holds the view either.
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f090563.setOnClickListener(null);
    view7f090563 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
  }
}
