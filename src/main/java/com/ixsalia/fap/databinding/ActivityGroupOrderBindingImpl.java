/*
 * Concrete binding for activity_group_order: it collects the layout's views into an indexed array,
 * hands them to the abstract parent, and tracks pending work in a dirty-flag word guarded by the
 * instance lock. Per the flag mapping at the end, bit 0x1 stands for the view variable and bit 0x2
 * for a full rebind. invalidateAll sets 0x2, and executeBindings takes and clears the word, since
 * this layout has no expressions to push to the views.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityGroupOrderBindingImpl extends ActivityGroupOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0, so slots 1
        // to 3 hold the toolbar, refresh layout and list, which is why mapBindings is given a
        // count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh1, 2);
        sViewsWithIds.put(R.id.recyclerApply, 3);
    }

    public ActivityGroupOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 4-slot array from sViewsWithIds; the
        // private constructor then hands out the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; each cast must match
        // the slot number set in the static block.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            );
        // Clears the tag on the root layout, then setRootTag stores this binding on the root so it
        // can be looked up from the view later.
        this.llView.setTag(null);
        setRootTag(root);
        // Field initializers run before this body whatever their textual position, so this
        // replaces the all-ones starting value with 0x2 and schedules a rebind.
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
        // Id 1 is handled as the view variable; any other id returns false.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.team.GroupOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity for getView; inside this method the parameter name shadows
     * android.view.View.
     */
    public void setView(@Nullable com.ixsalia.fap.view.info.team.GroupOrderActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset under the lock so that an invalidation arriving concurrently is
        // either seen here or kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
