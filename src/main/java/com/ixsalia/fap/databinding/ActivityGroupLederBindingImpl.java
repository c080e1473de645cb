/*
 * Finds the views of activity_group_leder in one pass and hands them to the abstract parent. A
 * static table gives each of 21 view ids a slot from 1 to 21 in an Object array, with slot 0 for
 * the root LinearLayout. The public constructor fills the array through mapBindings, and the
 * private one casts the slots into the parent's fields. With no layout variable, the only work is
 * flag bookkeeping: invalidateAll sets a flag and schedules a rebind, and executeBindings clears
 * it.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityGroupLederBindingImpl extends ActivityGroupLederBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The highest slot is 21, so the array size passed to mapBindings is 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.llHaveGroup, 2);
        sViewsWithIds.put(R.id.tvname, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvOrderCount, 6);
        sViewsWithIds.put(R.id.tvComCount, 7);
        sViewsWithIds.put(R.id.tvCancleCount, 8);
        sViewsWithIds.put(R.id.tvWGCount, 9);
        sViewsWithIds.put(R.id.tvDayMoney, 10);
        sViewsWithIds.put(R.id.tvDayMi, 11);
        sViewsWithIds.put(R.id.tvDate2, 12);
        sViewsWithIds.put(R.id.tvOrderCount2, 13);
        sViewsWithIds.put(R.id.tvComCount2, 14);
        sViewsWithIds.put(R.id.tvCancleCount2, 15);
        sViewsWithIds.put(R.id.tvWGCount2, 16);
        sViewsWithIds.put(R.id.tvDayMoney2, 17);
        sViewsWithIds.put(R.id.tvDayMi2, 18);
        sViewsWithIds.put(R.id.tvData, 19);
        sViewsWithIds.put(R.id.tvapply, 20);
        sViewsWithIds.put(R.id.tvPeople, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array is built here because the private constructor's super call needs the views before
     * any statement can run.
     */
    public ActivityGroupLederBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGroupLederBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: llHaveGroup reads slot 2
        // and titleBar slot 1, matching the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, labelled null in the mapping below, meaning a full
                // refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable, so the object passed is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
