/*
 * Turns an inflated activity_sampling_status view tree into typed view references. The static
 * table gives each view id a slot, and mapBindings fills an array of 13 entries from the tree. The
 * private constructor hands slots 1 to 12 to the base class as typed views and keeps slot 0, the
 * root, for itself. Nothing in the layout takes data, so the dirty flags only record whether a
 * rebind was asked for, and executeBindings does nothing but clear them.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

/**
 * Concrete binding for activity_sampling_status: the root LinearLayout is slot 0 and each id below
 * takes the slot given to it; the layout has no expressions.
 */
public class ActivitySamplingStatusBindingImpl extends ActivitySamplingStatusBinding   {

    /**
     * Stays null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index the private constructor reads for
        // that view. A view that is not listed gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_status_hint, 4);
        sViewsWithIds.put(R.id.iv_point, 5);
        sViewsWithIds.put(R.id.iv_shu, 6);
        sViewsWithIds.put(R.id.tv_time_1, 7);
        sViewsWithIds.put(R.id.tv_time_2, 8);
        sViewsWithIds.put(R.id.tv_time_3, 9);
        sViewsWithIds.put(R.id.tv_time_4, 10);
        sViewsWithIds.put(R.id.iv_photo, 11);
        sViewsWithIds.put(R.id.tv_no_status, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySamplingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySamplingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order, so each index
        // must match its id's slot above. For example, bindings[2] is iv_bg and bindings[1] is the
        // toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only touched under this lock, and requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind was requested but executeBindings has not run yet. The
            // field starts with every bit set, so a fresh binding reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view variable.
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 comes with an object of another type.
            setView((com.ixsalia.fap.view.info.SendSamplingStatusActivity) variable);
        }
        else {
            // An unknown id is refused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.SendSamplingStatusActivity View) {
        // Only stored; nothing in the layout reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running a pending rebind just clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
