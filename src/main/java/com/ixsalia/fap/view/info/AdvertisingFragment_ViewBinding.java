/*
 * Binds AdvertisingFragment's rv and refresh fields to views found by id in the given root view,
 * failing if either is missing or of another type. unbind sets both fields back to null, and a
 * second unbind throws IllegalStateException.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class AdvertisingFragment_ViewBinding implements Unbinder {
    private AdvertisingFragment target;

    public AdvertisingFragment_ViewBinding(AdvertisingFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdvertisingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call fail.
        this.target = null;

        target.rv = null;
        target.refresh = null;
    }
}
