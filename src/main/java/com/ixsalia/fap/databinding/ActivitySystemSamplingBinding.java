/*
 * Declares the bindable surface of the activity_system_sampling layout: eight non-null view fields
 * and one SystemSamplingActivity variable. Each static inflate and bind overload passes the layout
 * id to a ViewDataBinding helper, using the default component unless the caller supplies one. The
 * data binding runtime returns the concrete subclass that fills these fields. setView is abstract,
 * so the subclass stores the variable, and getView reads back whatever was stored last.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.SystemSamplingActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivitySystemSamplingBinding extends ViewDataBinding {

    @Bindable
    protected SystemSamplingActivity mView;
    @NonNull
    public final ImageView ivSampling;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final TextView tvLaterOn;
    @NonNull
    public final TextView tvStartOn;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
     * it.
     */
    protected ActivitySystemSamplingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSampling, TitleBar toolbar, TextView tvHint, TextView tvHint2,
        TextView tvHint3, TextView tvLaterOn, TextView tvStartOn, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSampling = ivSampling;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvLaterOn = tvLaterOn;
        this.tvStartOn = tvStartOn;
        this.viewLine = viewLine;
    }

    public abstract void setView(SystemSamplingActivity view);

    public SystemSamplingActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivitySystemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding created for that tree.
        return ViewDataBinding.<ActivitySystemSamplingBinding>inflateInternal(inflater, R.layout.activity_system_sampling, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySystemSamplingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivitySystemSamplingBinding>inflateInternal(inflater, R.layout.activity_system_sampling, null, false, component);
    }
    public static ActivitySystemSamplingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySystemSamplingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_system_sampling, since the base bind
        // resolves the binding class by that layout id.
        return (ActivitySystemSamplingBinding)bind(component, view, R.layout.activity_system_sampling);
    }
}
