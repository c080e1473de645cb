/*
 * Declares the data-binding base type for the review info layout. It holds the thirteen views the
 * layout exposes by id, plus a bindable ReviewInfoActivity in mView. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_review_info
 * and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while those that take a component are deprecated.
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

/**
 * Abstract because setView has no body here, so instances come only from a concrete subclass.
 */
public abstract class ActivityReviewInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ixsalia.fap.view.info.ReviewInfoActivity mView;

    // views
    @NonNull
    public final android.widget.CheckBox cbPartyMasses;
    @NonNull
    public final android.widget.CheckBox cbPartyMember;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIdCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPositive;
    @NonNull
    public final android.widget.EditText edtIdCardNumber;
    @NonNull
    public final android.widget.EditText edtUsername;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivIdCardHand;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivIdCardNegative;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivIdCardPositive;
    @NonNull
    public final com.ixsalia.fap.weight.TitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.Button tvConfirm;
    @NonNull
    public final android.widget.TextView tvReason;

    // setter
    public abstract void setView(@Nullable com.ixsalia.fap.view.info.ReviewInfoActivity view);

    // getter
    @Nullable
    public com.ixsalia.fap.view.info.ReviewInfoActivity getView() {
        // Returns mView as it stands, which is null until something assigns it.
        return mView;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored by
     * position, so callers must pass them in exactly this order.
     */
    protected ActivityReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPartyMasses
        , android.widget.CheckBox cbPartyMember
        , androidx.constraintlayout.widget.ConstraintLayout clIdCard
        , androidx.constraintlayout.widget.ConstraintLayout clPositive
        , android.widget.EditText edtIdCardNumber
        , android.widget.EditText edtUsername
        , com.google.android.material.imageview.ShapeableImageView ivIdCardHand
        , com.google.android.material.imageview.ShapeableImageView ivIdCardNegative
        , com.google.android.material.imageview.ShapeableImageView ivIdCardPositive
        , com.ixsalia.fap.weight.TitleBar toolbar
        , android.widget.TextView tvAddress
        , android.widget.Button tvConfirm
        , android.widget.TextView tvReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPartyMasses = cbPartyMasses;
        this.cbPartyMember = cbPartyMember;
        this.clIdCard = clIdCard;
        this.clPositive = clPositive;
        this.edtIdCardNumber = edtIdCardNumber;
        this.edtUsername = edtUsername;
        this.ivIdCardHand = ivIdCardHand;
        this.ivIdCardNegative = ivIdCardNegative;
        this.ivIdCardPositive = ivIdCardPositive;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvReason = tvReason;
    }

    /**
     * Delegates with the default component, which may be null if none was set.
     */
    @NonNull
    public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_review_info under root and binds it,
        // honouring attachToRoot; the result must be a subclass of this type or the cast fails.
        return ViewDataBinding.<ActivityReviewInfoBinding>inflateInternal(inflater, R.layout.activity_review_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReviewInfoBinding>inflateInternal(inflater, R.layout.activity_review_info, null, false, component);
    }
    /**
     * Binds a view already inflated from R.layout.activity_review_info, using the default
     * component.
     */
    public static ActivityReviewInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReviewInfoBinding)bind(component, view, R.layout.activity_review_info);
    }
}
