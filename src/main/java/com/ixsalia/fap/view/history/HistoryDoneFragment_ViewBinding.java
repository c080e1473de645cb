/*
 * Fills HistoryDoneFragment's four view fields by finding each id in the inflated view and casting
 * it to the field's type; a missing or mistyped view fails at once. unbind nulls the same fields
 * so the fragment drops its view references.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class HistoryDoneFragment_ViewBinding implements Unbinder {
  private HistoryDoneFragment target;

  public HistoryDoneFragment_ViewBinding(HistoryDoneFragment target, View source) {
    this.target = target;

    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryDoneFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeAmount = null;
    target.tvOrderNum = null;
    target.rv = null;
    target.refresh = null;
  }
}
