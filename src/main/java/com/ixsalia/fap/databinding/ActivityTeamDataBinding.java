/*
 * Declares the bindable surface of the activity_team_data layout: nine non-null views and one
 * TeamDataActivity variable. The views are a button, an expandable list, an image, a TitleBar and
 * five text views. The static inflate and bind overloads forward to ViewDataBinding helpers keyed
 * on the layout id. The overloads without a component parameter substitute the default component
 * first. The runtime produces the concrete subclass, which assigns the fields and implements
 * setView; getView returns the stored reference.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.TeamDataActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityTeamDataBinding extends ViewDataBinding {

    @Bindable
    protected TeamDataActivity mView;
    @NonNull
    public final Button btTx;
    @NonNull
    public final ExpandableListView elList;
    @NonNull
    public final ImageView ivTxDetail;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTxDetail;

    /**
     * Parameters arrive in alphabetical field order, not layout order; the subclass reorders its
     * mapped slots to match.
     */
    protected ActivityTeamDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btTx, ExpandableListView elList, ImageView ivTxDetail, TitleBar toolbar,
        TextView tvLastMonth, TextView tvMoney, TextView tvMoneyTitle, TextView tvTitle,
        TextView tvTxDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTx = btTx;
        this.elList = elList;
        this.ivTxDetail = ivTxDetail;
        this.toolbar = toolbar;
        this.tvLastMonth = tvLastMonth;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvTitle = tvTitle;
        this.tvTxDetail = tvTxDetail;
    }

    public abstract void setView(TeamDataActivity view);

    public TeamDataActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true. With a null root
        // there is nothing to attach to.
        return ViewDataBinding.<ActivityTeamDataBinding>inflateInternal(inflater, R.layout.activity_team_data, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving placement of the root to the caller.
        return ViewDataBinding.<ActivityTeamDataBinding>inflateInternal(inflater, R.layout.activity_team_data, null, false, component);
    }
    public static ActivityTeamDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeamDataBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for activity_team_data; the cast fails if the
        // view belongs to another layout.
        return (ActivityTeamDataBinding)bind(component, view, R.layout.activity_team_data);
    }
}
