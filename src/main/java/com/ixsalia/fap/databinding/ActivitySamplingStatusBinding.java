/*
 * Holds twelve views of R.layout.activity_sampling_status and the view variable, all fixed at
 * construction, and offers static inflate and bind methods that build the binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default one, and those
 * that take a component are deprecated.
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
import com.ixsalia.fap.view.info.SendSamplingStatusActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Data binding base for the sampling status layout: the state banner, the timeline of four times
 * with its point and line, and the submitted photo. The Impl subclass supplies the views.
 */
public abstract class ActivitySamplingStatusBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setView stores a value; getView returns it as is.
     */
    @Bindable
    protected SendSamplingStatusActivity mView;
    /**
     * The view fields are final and non-null, set once from the constructor, so they can be used
     * as soon as the binding exists.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final ImageView ivShu;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final TextView tvNoStatus;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusHint;
    /**
     * tvTime1 to tvTime4 are separate fields, not an array, so each one is set on its own.
     */
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTime3;
    @NonNull
    public final TextView tvTime4;

    /**
     * Views come in name order (ivBg first, tvTime4 last), not layout order, so a caller must pass
     * each view at the parameter of its field.
     */
    protected ActivitySamplingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ImageView ivPhoto, ImageView ivPoint, ImageView ivShu, TitleBar toolbar,
        TextView tvNoStatus, TextView tvStatus, TextView tvStatusHint, TextView tvTime1,
        TextView tvTime2, TextView tvTime3, TextView tvTime4) {
        // _localFieldCount is the number of observable fields the subclass watches, passed on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivPhoto = ivPhoto;
        this.ivPoint = ivPoint;
        this.ivShu = ivShu;
        this.toolbar = toolbar;
        this.tvNoStatus = tvNoStatus;
        this.tvStatus = tvStatus;
        this.tvStatusHint = tvStatusHint;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
    }

    public abstract void setView(@Nullable SendSamplingStatusActivity view);

    @Nullable
    public SendSamplingStatusActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivitySamplingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the result is the binding
        // made for this layout.
        return ViewDataBinding.<ActivitySamplingStatusBinding>inflateInternal(inflater, R.layout.activity_sampling_status, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySamplingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must place the root itself, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivitySamplingStatusBinding>inflateInternal(inflater, R.layout.activity_sampling_status, null, false, component);
    }
    public static ActivitySamplingStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySamplingStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sampling_status layout.
        return (ActivitySamplingStatusBinding)bind(component, view, R.layout.activity_sampling_status);
    }
}
