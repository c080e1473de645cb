/*
 * Connects MyAccountActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields. It also puts click handlers on three rows, and all of them
 * forward to the activity's single onViewClicked, which must tell the rows apart by the view it
 * receives. The three clickable rows are kept in this object's own fields so that unbind can
 * detach their listeners later. Construction must come after the activity's content is set, and
 * unbind may run only once.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Binds the @BindView fields and @OnClick methods of MyAccountActivity, as ButterKnife's processor would.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private MyAccountActivity target;

  private View viewLlMargin;

  private View viewLlAccountDetail;

  private View viewLlWithdraw;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, with the quoted field name in the
    // message, instead of surfacing later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tvIncomeTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_income_today_num, "field 'tvIncomeTodayNum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_total_num, "field 'tvOrderTotalNum'", TextView.class);
    target.tvOrderViolationNum = Utils.findRequiredViewAsType(source, R.id.tv_order_violation_num, "field 'tvOrderViolationNum'", TextView.class);
    target.tvIncomeTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_income_total_num, "field 'tvIncomeTotalNum'", TextView.class);
    target.tvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'tvWithdrawNum'", TextView.class);
    // These rows only receive a click handler, so the activity has no field for them and the view
    // is kept here instead.
    view = Utils.findRequiredView(source, R.id.ll_margin, "method 'onViewClicked'");
    viewLlMargin = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread gets back to it, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_detail, "method 'onViewClicked'");
    viewLlAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
    viewLlWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvIncomeTodayNum = null;
    target.tvBalance = null;
    target.tvOrderTotalNum = null;
    target.tvOrderViolationNum = null;
    target.tvIncomeTotalNum = null;
    target.tvWithdrawNum = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold onto it.
    viewLlMargin.setOnClickListener(null);
    viewLlMargin = null;
    viewLlAccountDetail.setOnClickListener(null);
    viewLlAccountDetail = null;
    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
  }
}
