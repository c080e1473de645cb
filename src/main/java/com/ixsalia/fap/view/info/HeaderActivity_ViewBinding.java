/*
 * ButterKnife binding that finds rvHead and toolbar by id, in the activity's decor view or a given
 * source view, and stores them in HeaderActivity's fields. unbind nulls both fields and its own
 * target.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class HeaderActivity_ViewBinding implements Unbinder {
    private HeaderActivity target;

    public HeaderActivity_ViewBinding(HeaderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeaderActivity_ViewBinding(HeaderActivity target, View source) {
        this.target = target;

        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        HeaderActivity target = this.target;
        // Nulling target first makes a second unbind call fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHead = null;
        target.toolbar = null;
    }
}
