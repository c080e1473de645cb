/*
 * Connects WithdrawActivity's annotated fields and click handler to real views. The constructor
 * looks up each required view by id under a source view, which defaults to the window's decor
 * view, and stores it in the matching field. It also attaches debouncing click listeners that
 * forward to onViewClicked on the two clickable views. unbind reverses all of this once, nulling
 * the fields and detaching the listeners.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * Kept so that unbind can remove the click listeners it set on the ll_account and
     * withdrawalBtn views.
     */
    private View view7f0902ae;
    private View view7f09068d;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Searches the whole window's decor view, so this must run after the activity's content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type, so a layout change shows up here at once.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.moneyEdit, "field 'moneyEdit'", EditText.class);
        target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.allMoneyTv, "field 'allMoneyTv'", TextView.class);
        target.topUpMoneyTv = Utils.findRequiredViewAsType(source, R.id.topUpMoneyTv, "field 'topUpMoneyTv'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.cbBaoZhengJin = Utils.findRequiredViewAsType(source, R.id.cb_baozhengjin, "field 'cbBaoZhengJin'", CheckBox.class);
        target.ivAliBind = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAliBind'", ImageView.class);
        target.ivAccountMore = Utils.findRequiredViewAsType(source, R.id.iv_account_more, "field 'ivAccountMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
        view7f0902ae = view;
        // DebouncingOnClickListener drops clicks that arrive too quickly after one another before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdrawalBtn, "method 'onViewClicked'");
        view7f09068d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.moneyEdit = null;
        target.allMoneyTv = null;
        target.topUpMoneyTv = null;
        target.tvAliAccount = null;
        target.tvTip = null;
        target.cbBaoZhengJin = null;
        target.ivAliBind = null;
        target.ivAccountMore = null;

        // Removing the listeners stops them from holding the activity after unbind.
        view7f0902ae.setOnClickListener(null);
        view7f0902ae = null;
        view7f09068d.setOnClickListener(null);
        view7f09068d = null;
    }
}
