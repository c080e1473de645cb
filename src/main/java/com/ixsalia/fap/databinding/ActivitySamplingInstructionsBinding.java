/*
 * Holds the title bar view and the view variable, and offers static inflate and bind methods that
 * build the binding for R.layout.activity_sampling_instructions through ViewDataBinding; the
 * methods without a component pass DataBindingUtil's default one.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.SamplingInstructionsActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Data binding base for the sampling instructions layout; the Impl subclass supplies the title bar
 * and the view variable.
 */
public abstract class ActivitySamplingInstructionsBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setView stores a value; getView returns it as is.
     */
    @Bindable
    protected SamplingInstructionsActivity mView;
    @NonNull
    public final TitleBar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed on to
     * ViewDataBinding.
     */
    protected ActivitySamplingInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setView(@Nullable SamplingInstructionsActivity view);

    @Nullable
    public SamplingInstructionsActivity getView() {
        return mView;
    }

    /**
     * The overloads taking a component are deprecated; these call them with the default component.
     */
    @NonNull
    public static ActivitySamplingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the result is the binding
        // made for this layout.
        return ViewDataBinding.<ActivitySamplingInstructionsBinding>inflateInternal(inflater, R.layout.activity_sampling_instructions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySamplingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must place the root itself, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivitySamplingInstructionsBinding>inflateInternal(inflater, R.layout.activity_sampling_instructions, null, false, component);
    }
    public static ActivitySamplingInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySamplingInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sampling_instructions layout.
        return (ActivitySamplingInstructionsBinding)bind(component, view, R.layout.activity_sampling_instructions);
    }
}
