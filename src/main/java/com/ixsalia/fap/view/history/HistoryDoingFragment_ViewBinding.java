/*
 * Binds HistoryDoingFragment's four view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and casts the view, failing if a view is missing or of
 * the wrong type. unbind sets the fields and the stored target to null, so a second call throws.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class HistoryDoingFragment_ViewBinding implements Unbinder {
  private HistoryDoingFragment target;

  @UiThread
  public HistoryDoingFragment_ViewBinding(HistoryDoingFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the error that is raised when the view cannot be
    // found.
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvOrderNum = null;
    target.rv = null;
    target.refresh = null;
  }
}
