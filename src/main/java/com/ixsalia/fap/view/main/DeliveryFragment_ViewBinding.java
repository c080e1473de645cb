/*
 * Links DeliveryFragment's rv and refresh fields to the views with ids rv and refresh inside a
 * given root view, and clears those fields again on unbind. The constructor fills both fields at
 * once. unbind may run only once, because a second call finds target null and throws.
 */
package com.ixsalia.fap.view.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.DiyRecyclerView;

public class DeliveryFragment_ViewBinding implements Unbinder {
    private DeliveryFragment target;
    public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", DiyRecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.refresh = null;
    }
}
