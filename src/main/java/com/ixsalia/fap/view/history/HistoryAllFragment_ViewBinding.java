/*
 * Connects HistoryAllFragment's four view fields to views in a given layout, and clears them again
 * on unbind.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class HistoryAllFragment_ViewBinding implements Unbinder {
  private HistoryAllFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout mismatch
   * shows up at binding time.
   */
  public HistoryAllFragment_ViewBinding(HistoryAllFragment target, View source) {
    this.target = target;

    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryAllFragment target = this.target;
    // A second unbind throws. The target is nulled before its fields, so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvOrderNum = null;
    target.rv = null;
    target.refresh = null;
  }
}
