/*
 * Connects sixteen id-bearing views and the root RelativeLayout to the fields of
 * ActivityDaodianZyBinding, and holds a DaoDianZyActivity as its "view" variable without
 * evaluating any binding expression. The public constructor has mapBindings collect the views into
 * a 17-slot array. The private constructor hands those views to the superclass and marks the root.
 * invalidateAll and executeBindings only set and clear the dirty flags, so a rebind changes no
 * view.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.DaoDianZyActivity;

public class ActivityDaodianZyBindingImpl extends ActivityDaodianZyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot of the bindings array that mapBindings fills for it. Slot 0 is
     * taken by the root, so ids use slots 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ll_pic, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.rl_2, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.tv_message2, 9);
        sViewsWithIds.put(R.id.ll_pic2, 10);
        sViewsWithIds.put(R.id.iv_add2, 11);
        sViewsWithIds.put(R.id.rl_3, 12);
        sViewsWithIds.put(R.id.tv_title3, 13);
        sViewsWithIds.put(R.id.tv_message3, 14);
        sViewsWithIds.put(R.id.ll_pic3, 15);
        sViewsWithIds.put(R.id.iv_add3, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDaodianZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDaodianZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. The casts pick slots
        // in the order the superclass constructor declares its views; for example ivAdd is slot 6
        // and toolbar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and asks for a first rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier flags are dropped. Only flag 1 (0x2)
                // stays set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "view"
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null value is
            // stored as is.
            setView((DaoDianZyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable DaoDianZyActivity View) {
        // Only stores the activity. Unlike a dirty-marking setter, it sets no flag and requests no
        // rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to any view. Clearing the flags just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
