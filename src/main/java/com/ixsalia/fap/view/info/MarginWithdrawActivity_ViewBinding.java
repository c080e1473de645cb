/*
 * Connects MarginWithdrawActivity to its layout. It looks up five views and writes them into the
 * activity's fields, then attaches debounced click listeners to view_bind and btn_withdraw that
 * both call onViewClicked. unbind reverses this exactly once, clearing the fields and the
 * listeners.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class MarginWithdrawActivity_ViewBinding implements Unbinder {
    private MarginWithdrawActivity target;

    private View viewBind;
    private View btnWithdraw;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public MarginWithdrawActivity_ViewBinding(MarginWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarginWithdrawActivity_ViewBinding(final MarginWithdrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
        target.ivIconAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivIconAli'", ImageView.class);
        target.ivAccountMore = Utils.findRequiredViewAsType(source, R.id.iv_account_more, "field 'ivAccountMore'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_bind, "method 'onViewClicked'");
        viewBind = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled; this runs in addition to the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
        btnWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MarginWithdrawActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvAmount = null;
        target.tvAliAccount = null;
        target.ivIconAli = null;
        target.ivAccountMore = null;

        // Removing the listeners stops the views from keeping references back to the activity.
        viewBind.setOnClickListener(null);
        viewBind = null;
        btnWithdraw.setOnClickListener(null);
        btnWithdraw = null;
    }
}
