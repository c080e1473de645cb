/*
 * Concrete binding for activity_member_setting. mapBindings walks the inflated tree and fills a
 * five-slot array. Slot 0 is the root LinearLayout and slots 1 to 4 hold the views listed in
 * sViewsWithIds, which the constructor hands to the base class. A synchronized dirty-flag field
 * tracks pending work. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view. setVariable accepts only variable id
 * 1, routing it to setView.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityMemberSettingBindingImpl extends ActivityMemberSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.llTel to slot 2.
        // The constructor casts the slots using the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llTel, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.llExit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one slot for the root plus the four ids mapped above. A slot number of 5
        // or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemberSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            );
        // Slot 0 is the layout root. Clearing its tag after mapping removes the marker used during
        // lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later library lookups on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty on creation so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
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
        // Id 1 is the only variable this binding accepts. Any other id returns false and leaves
        // mView unchanged.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.team.GroupMemSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.team.GroupMemSettingActivity View) {
        // Only stores the reference. No dirty bit is set here and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work. No view properties are written, since the layout uses no
            // binding expressions on its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
