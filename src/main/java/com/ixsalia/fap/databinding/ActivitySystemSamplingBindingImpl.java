/*
 * Concrete binding for activity_system_sampling. A static table gives each view id a slot number.
 * mapBindings fills a nine-slot array from the inflated tree, and the constructor passes those
 * slots to the base fields. A long dirty-flag field, guarded by synchronizing on this, records
 * whether a rebind is pending. invalidateAll sets it, executeBindings clears it without writing to
 * any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class ActivitySystemSamplingBindingImpl extends ActivitySystemSamplingBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. For example, ivSampling is read from
        // bindings[3] because iv_sampling is put at 3, and toolbar from bindings[1]. Changing a
        // number here means changing the matching index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.iv_sampling, 3);
        sViewsWithIds.put(R.id.tv_hint_2, 4);
        sViewsWithIds.put(R.id.tv_hint_3, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_later_on, 7);
        sViewsWithIds.put(R.id.tv_start_on, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySystemSamplingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSamplingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapBindings has used it, and setRootTag then ties
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super call returns. This call then replaces
        // that all-bits value with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value of any other type throws a ClassCastException,
        // and any other id returns false with nothing changed.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.SystemSamplingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.SystemSamplingActivity View) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
