/*
 * Wires TakeGoodsFragment's refresh layout and list to their views in the given root when
 * constructed, and detaches both again in unbind so the fragment stops holding them.
 */
package com.ixsalia.fap.view.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.DiyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of TakeGoodsFragment, as ButterKnife's processor would.
 */
public class TakeGoodsFragment_ViewBinding implements Unbinder {
  private TakeGoodsFragment target;

  public TakeGoodsFragment_ViewBinding(TakeGoodsFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view found has another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", DiyRecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeGoodsFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv = null;
  }
}
