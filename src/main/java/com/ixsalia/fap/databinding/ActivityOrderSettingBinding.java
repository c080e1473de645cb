/*
 * Declares the view fields and the factory methods for the activity_order_setting layout, and
 * leaves setView and the binding work to a subclass. The inflate overloads end in inflateInternal
 * with that layout, and the bind overloads end in bind with it. Where the caller gives no
 * component, DataBindingUtil's default component is passed. The result is cast to this type.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.OrderSettingActivity;
import com.ixsalia.fap.weight.TitleBar;

/**
 * The view fields are final, set once by the constructor and kept for the life of the binding.
 */
public abstract class ActivityOrderSettingBinding extends ViewDataBinding {

    @Bindable
    protected OrderSettingActivity mView;

    public final CheckBox cbDialogOrder;
    public final CheckBox cbNewOrderSet;
    public final CheckBox cbOrderSetting;
    public final CheckBox cbSlidingOrderGrabbing;
    public final FrameLayout flVoiceSet;
    public final RelativeLayout rlDialogOrder;
    public final FrameLayout rlHandheldSingleQuantity;
    public final RelativeLayout rlNewOrderSet;
    public final FrameLayout rlOrderReceivingSettings;
    public final FrameLayout rlSlidingOrderGrabbing;
    public final TitleBar titleBar;
    public final TextView tvAdress;
    public final TextView tvHandheldSingleQuantity;
    public final TextView tvHint;
    public final TextView tvNewOrderSet;
    public final TextView tvTitleDialog;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
     * the listed order and are already cast to their field types.
     */
    protected ActivityOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbDialogOrder
        , CheckBox cbNewOrderSet
        , CheckBox cbOrderSetting
        , CheckBox cbSlidingOrderGrabbing
        , FrameLayout flVoiceSet
        , RelativeLayout rlDialogOrder
        , FrameLayout rlHandheldSingleQuantity
        , RelativeLayout rlNewOrderSet
        , FrameLayout rlOrderReceivingSettings
        , FrameLayout rlSlidingOrderGrabbing
        , TitleBar titleBar
        , TextView tvAdress
        , TextView tvHandheldSingleQuantity
        , TextView tvHint
        , TextView tvNewOrderSet
        , TextView tvTitleDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDialogOrder = cbDialogOrder;
        this.cbNewOrderSet = cbNewOrderSet;
        this.cbOrderSetting = cbOrderSetting;
        this.cbSlidingOrderGrabbing = cbSlidingOrderGrabbing;
        this.flVoiceSet = flVoiceSet;
        this.rlDialogOrder = rlDialogOrder;
        this.rlHandheldSingleQuantity = rlHandheldSingleQuantity;
        this.rlNewOrderSet = rlNewOrderSet;
        this.rlOrderReceivingSettings = rlOrderReceivingSettings;
        this.rlSlidingOrderGrabbing = rlSlidingOrderGrabbing;
        this.titleBar = titleBar;
        this.tvAdress = tvAdress;
        this.tvHandheldSingleQuantity = tvHandheldSingleQuantity;
        this.tvHint = tvHint;
        this.tvNewOrderSet = tvNewOrderSet;
        this.tvTitleDialog = tvTitleDialog;
    }

    /**
     * getView returns mView, so an implementation must store the activity there.
     */
    public abstract void setView(@Nullable OrderSettingActivity view);

    @Nullable
    public OrderSettingActivity getView() {
        return mView;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller supply its own binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderSettingBinding)inflateInternal(inflater, R.layout.activity_order_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the parent's layout parameters are not applied to the root view.
     */
    @NonNull
    public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderSettingBinding)inflateInternal(inflater, R.layout.activity_order_setting, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_order_setting, using the default component.
     */
    public static ActivityOrderSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes a caller-supplied component and casts the result to this type.
     */
    @Deprecated
    public static ActivityOrderSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderSettingBinding)bind(bindingComponent, view, R.layout.activity_order_setting);
    }
}
