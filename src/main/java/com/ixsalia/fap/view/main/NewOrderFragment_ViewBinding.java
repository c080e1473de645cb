/*
 * Wires a NewOrderFragment's view fields to views found under a root view, and clears them again.
 * The constructor looks up each id under source, casts the view to the field's type and stores it
 * in the fragment. unbind nulls those same fields and drops the held fragment, so it works once,
 * after construction.
 */
package com.ixsalia.fap.view.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.DiyRecyclerView;

public class NewOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NewOrderFragment target;

  /**
   * Each lookup is required: a missing id, or a view of another type, makes Utils throw here with
   * the quoted field description. The layout must therefore contain all sixteen ids.
   */
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.rvNewOrder = Utils.findRequiredViewAsType(source, R.id.rv_new_order, "field 'rvNewOrder'", RecyclerView.class);
    target.rv_filt_order = Utils.findRequiredViewAsType(source, R.id.rv_filt_order, "field 'rv_filt_order'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rl_limited = Utils.findRequiredViewAsType(source, R.id.rl_limited, "field 'rl_limited'", RelativeLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvPuTong = Utils.findRequiredViewAsType(source, R.id.tvPuTong, "field 'tvPuTong'", TextView.class);
    // rv_look_order is cast to the project's DiyRecyclerView rather than a plain RecyclerView, so
    // the layout must declare that class for this id.
    target.rvLookOrder = Utils.findRequiredViewAsType(source, R.id.rv_look_order, "field 'rvLookOrder'", DiyRecyclerView.class);
    target.rl_look = Utils.findRequiredViewAsType(source, R.id.rl_look, "field 'rl_look'", RelativeLayout.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.rl_no_data2 = Utils.findRequiredViewAsType(source, R.id.rl_no_data2, "field 'rl_no_data2'", RelativeLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOrderFragment target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulls every field set in the constructor, so the fragment holds no views after unbinding.
    // Code that reads these fields afterwards gets null.
    target.rvNewOrder = null;
    target.rv_filt_order = null;
    target.refresh = null;
    target.rl_limited = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_time = null;
    target.tvFilter = null;
    target.tvPuTong = null;
    target.rvLookOrder = null;
    target.rl_look = null;
    target.rl_no_data = null;
    target.tv_empty = null;
    target.rl_bg = null;
    target.rl_no_data2 = null;
    target.llData = null;
  }
}
