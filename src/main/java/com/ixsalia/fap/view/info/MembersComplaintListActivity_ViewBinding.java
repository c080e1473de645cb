/*
 * Binds toolbar, refresh and rv of MembersComplaintListActivity by id using type-checked lookups,
 * and nulls them in unbind, which throws if called a second time.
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

public class MembersComplaintListActivity_ViewBinding implements Unbinder {
  private MembersComplaintListActivity target;

  @UiThread
  public MembersComplaintListActivity_ViewBinding(MembersComplaintListActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersComplaintListActivity_ViewBinding(MembersComplaintListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersComplaintListActivity target = this.target;
    // Guards against a second unbind, after which the activity reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refresh = null;
    target.rv = null;
  }
}
