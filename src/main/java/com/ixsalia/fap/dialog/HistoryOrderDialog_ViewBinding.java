/*
 * Fills and clears the two view fields of HistoryOrderDialog by looking up their ids in the
 * dialog's decor view, or in a given source view. Each lookup fails when the layout lacks the id
 * or holds a view of another type.
 */
package com.ixsalia.fap.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class HistoryOrderDialog_ViewBinding implements Unbinder {
  private HistoryOrderDialog target;

  public HistoryOrderDialog_ViewBinding(HistoryOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderDialog_ViewBinding(HistoryOrderDialog target, View source) {
    this.target = target;

    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryOrderDialog target = this.target;
    // Clearing can happen only once, because target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEnd = null;
    target.rvSchedule = null;
  }
}
