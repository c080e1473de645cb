/*
 * Finds the toolbar, RecyclerView and SmartRefreshLayout under a root view and assigns them to the
 * detail activity's fields. unbind nulls them and refuses to run twice.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class MarginDetailActivity_ViewBinding implements Unbinder {
  private MarginDetailActivity target;

  @UiThread
  public MarginDetailActivity_ViewBinding(MarginDetailActivity target) {
    // The one-argument form uses the window's decor view, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginDetailActivity_ViewBinding(MarginDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view type differs, and the field name appears
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginDetailActivity target = this.target;
    // Once cleared, the binding cannot be unbound again, and the call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.refresh = null;
  }
}
