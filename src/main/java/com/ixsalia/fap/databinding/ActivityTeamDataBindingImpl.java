/*
 * Concrete binding for activity_team_data, with a LinearLayout at its root. A static table assigns
 * each child id a slot from 1 to 9. mapBindings builds a ten-slot array from the inflated tree,
 * and the constructor hands the slots to the base fields in their declared order. A dirty-flag
 * long, read and written under a lock on this, tracks a pending rebind. invalidateAll sets it,
 * executeBindings resets it without touching any view, and hasPendingBindings tests it.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class ActivityTeamDataBindingImpl extends ActivityTeamDataBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. For example, bt_tx at 8 becomes btTx
        // through bindings[8], and el_list at 9 becomes elList through bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_money_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.iv_tx_detail, 5);
        sViewsWithIds.put(R.id.tv_tx_detail, 6);
        sViewsWithIds.put(R.id.tv_last_month, 7);
        sViewsWithIds.put(R.id.bt_tx, 8);
        sViewsWithIds.put(R.id.el_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 holds the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeamDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is always the root, cast here to LinearLayout; a root of another type throws a
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer sets the all-bits value, overwriting it with 0x2 and
        // requesting a rebind.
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
        // Any id other than 1 leaves the binding unchanged and returns false. An object that is
        // not a TeamDataActivity throws a ClassCastException on the cast.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.team.TeamDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.team.TeamDataActivity View) {
        // Only the field is assigned; nothing marks the binding dirty or schedules a rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
