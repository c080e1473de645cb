/*
 * Fills WithdrawFragment's rv and refresh fields from views found under a given root, and clears
 * them on unbind. findRequiredViewAsType throws when an id is missing or the view has another
 * type.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  public WithdrawFragment_ViewBinding(WithdrawFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
