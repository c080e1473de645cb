/*
 * Connects SettingActivity's annotated fields and its onViewClicked handler to views in the
 * layout. The constructor looks up six views and stores them in the activity's fields. It attaches
 * a DebouncingOnClickListener to fourteen clickable views, each forwarding the tapped view to
 * onViewClicked, so one switch on the view id handles every row. References to the clickable views
 * are kept here so unbind can detach their listeners and clear the activity's view fields; after
 * that this object cannot be used again.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private SettingActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove that view's click listener.
   */
  private View flLianXiView;
  private View btnExitView;
  private View flFeedbackView;
  private View flUpdateMobileView;
  private View flServiceAgreementView;
  private View flPrivateAgreementView;
  private View flUserAgreementView;
  private View flUpdatePwdView;
  private View flNoticeView;
  private View flBaigebaoView;
  private View flOrderFeedbackListView;
  private View flLogoutView;
  private View flPersonalUrlView;
  private View flIcpView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.reArea = Utils.findRequiredViewAsType(source, R.id.re_area, "field 'reArea'", FrameLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    // fl_lian_xi is both a field and a click target, so the view is found once, cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.fl_lian_xi, "field 'fl_lian_xi' and method 'onViewClicked'");
    target.fl_lian_xi = Utils.castView(view, R.id.fl_lian_xi, "field 'fl_lian_xi'", FrameLayout.class);
    flLianXiView = view;
    // The debouncing listener ignores rapid repeat clicks before they reach onViewClicked, which
    // applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_lian = Utils.findRequiredViewAsType(source, R.id.tv_lian, "field 'tv_lian'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    // Views bound only for clicks are not stored in the activity, so the error description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_feedback, "method 'onViewClicked'");
    flFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_update_mobile, "method 'onViewClicked'");
    flUpdateMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service_agreement, "method 'onViewClicked'");
    flServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_private_agreement, "method 'onViewClicked'");
    flPrivateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user_agreement, "method 'onViewClicked'");
    flUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_update_pwd, "method 'onViewClicked'");
    flUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_notice, "method 'onViewClicked'");
    flNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_baigebao, "method 'onViewClicked'");
    flBaigebaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order_feedback_list, "method 'onViewClicked'");
    flOrderFeedbackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_logout, "method 'onViewClicked'");
    flLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_personal_url, "method 'onViewClicked'");
    flPersonalUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_icp, "method 'onViewClicked'");
    flIcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields leaves it holding no references to the bound views.
    target.areaTv = null;
    target.reArea = null;
    target.tvVersion = null;
    target.fl_lian_xi = null;
    target.tv_lian = null;
    target.toolbar = null;

    // Removing each listener cuts the path from the view back to the activity through its
    // anonymous listener, and the view reference is then dropped.
    flLianXiView.setOnClickListener(null);
    flLianXiView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    flFeedbackView.setOnClickListener(null);
    flFeedbackView = null;
    flUpdateMobileView.setOnClickListener(null);
    flUpdateMobileView = null;
    flServiceAgreementView.setOnClickListener(null);
    flServiceAgreementView = null;
    flPrivateAgreementView.setOnClickListener(null);
    flPrivateAgreementView = null;
    flUserAgreementView.setOnClickListener(null);
    flUserAgreementView = null;
    flUpdatePwdView.setOnClickListener(null);
    flUpdatePwdView = null;
    flNoticeView.setOnClickListener(null);
    flNoticeView = null;
    flBaigebaoView.setOnClickListener(null);
    flBaigebaoView = null;
    flOrderFeedbackListView.setOnClickListener(null);
    flOrderFeedbackListView = null;
    flLogoutView.setOnClickListener(null);
    flLogoutView = null;
    flPersonalUrlView.setOnClickListener(null);
    flPersonalUrlView = null;
    flIcpView.setOnClickListener(null);
    flIcpView = null;
  }
}
