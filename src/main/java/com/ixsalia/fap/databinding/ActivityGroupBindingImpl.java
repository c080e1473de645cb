/*
 * Finds the views of activity_group in one pass over the view tree and hands them to the abstract
 * parent. A static table gives each of 33 view ids a slot in an Object array, with slot 0 kept for
 * the root LinearLayout. The public constructor fills the array through mapBindings, and the
 * private one casts the slots into the parent's fields. mDirtyFlags tracks pending work:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, so no view is
 * updated from the variable. setVariable routes variable id 1 to setView.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityGroupBindingImpl extends ActivityGroupBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot; slots run from 1 to 33, so the array length of 34 passed
     * to mapBindings must be one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivAddPeople, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivSort, 5);
        sViewsWithIds.put(R.id.llNogroup, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recyclerGroup, 9);
        sViewsWithIds.put(R.id.llHaveGroup, 10);
        sViewsWithIds.put(R.id.ivHeader, 11);
        sViewsWithIds.put(R.id.tvname, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.tvOrderCount, 15);
        sViewsWithIds.put(R.id.tvComCount, 16);
        sViewsWithIds.put(R.id.tvCancleCount, 17);
        sViewsWithIds.put(R.id.tvWGCount, 18);
        sViewsWithIds.put(R.id.tvDayMoney, 19);
        sViewsWithIds.put(R.id.tvDayMi, 20);
        sViewsWithIds.put(R.id.llLeader, 21);
        sViewsWithIds.put(R.id.tvDate2, 22);
        sViewsWithIds.put(R.id.tvOrderCount2, 23);
        sViewsWithIds.put(R.id.tvComCount2, 24);
        sViewsWithIds.put(R.id.tvCancleCount2, 25);
        sViewsWithIds.put(R.id.tvWGCount2, 26);
        sViewsWithIds.put(R.id.tvDayMoney2, 27);
        sViewsWithIds.put(R.id.tvDayMi2, 28);
        sViewsWithIds.put(R.id.llOpera, 29);
        sViewsWithIds.put(R.id.tvData, 30);
        sViewsWithIds.put(R.id.tvapply, 31);
        sViewsWithIds.put(R.id.tvPeople, 32);
        sViewsWithIds.put(R.id.tvTeamData, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills the array before the private constructor runs, because Java allows no
     * statements ahead of the super call that needs the views.
     */
    public ActivityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first, ivAddPeople,
        // reads slot 3, which the table gave to R.id.ivAddPeople. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, then setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag the mapping below labels null, standing for a full refresh;
                // setView sets no flag, so after construction only this method marks the binding
                // dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set by invalidateAll on another
        // thread is seen; the result is true from construction until executeBindings resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 return false so the caller knows this layout lacks that variable; for
        // id 1 a non-GroupActivity object throws ClassCastException, while null is stored as is.
        boolean variableSet = true;
        // 1 is the binding id of the "view" variable
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.team.GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.info.team.GroupActivity View) {
        this.mView = View;
    }

    /**
     * With no observed fields no change can reach here, so false says nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag under the lock without touching any view, after which
        // hasPendingBindings returns false.
        synchronized(this) {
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
