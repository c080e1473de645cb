/*
 * Fills OrderProgressDialog's end button and schedule list by id from the dialog's decor view, or
 * from a given source view. Each lookup fails when the id is missing or the view has another type.
 * unbind nulls both fields and may run only once.
 */
package com.ixsalia.fap.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class OrderProgressDialog_ViewBinding implements Unbinder {
  private OrderProgressDialog target;

  public OrderProgressDialog_ViewBinding(OrderProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderProgressDialog_ViewBinding(OrderProgressDialog target, View source) {
    this.target = target;

    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderProgressDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEnd = null;
    target.rvSchedule = null;
  }
}
