/*
 * Binds the toolbar, the amount text and both buttons to the activity's fields. It also attaches
 * DebouncingOnClickListener instances to the recharge, withdraw and detail views, and all of them
 * forward to onViewClicked. Each clicked view is kept in a field so that unbind can detach its
 * listener and drop every reference.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class MarginActivity_ViewBinding implements Unbinder {
  private MarginActivity target;

  private View view7f0900c5;

  private View view7f0900cc;

  private View view7f090508;

  @UiThread
  public MarginActivity_ViewBinding(MarginActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginActivity_ViewBinding(final MarginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // A single lookup feeds both the field and the click listener, and the view is then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    view7f0900c5 = view;
    // The debouncing listener filters quick repeat taps before onViewClicked, which applies its
    // own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_detail is bound for clicks only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAmount = null;
    target.btnRecharge = null;
    target.btnWithdraw = null;

    // The listeners are removed so the views no longer reach the activity through them.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
  }
}
