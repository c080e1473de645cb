/*
 * Binds HistoryCancelFragment's five view fields to views found by id under a given root view, and
 * later clears them. The constructor must run before the fragment touches those fields. unbind may
 * be called only once, because it nulls target and throws on a second call.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class HistoryCancelFragment_ViewBinding implements Unbinder {
  private HistoryCancelFragment target;

  public HistoryCancelFragment_ViewBinding(HistoryCancelFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view found has a different
    // type.
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.groupIncome = Utils.findRequiredViewAsType(source, R.id.group_income, "field 'groupIncome'", Group.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above rather than nulling the
    // fields again.
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvOrderNum = null;
    target.groupIncome = null;
    target.rv = null;
    target.refresh = null;
  }
}
