/*
 * Concrete binding for activity_one_transfer_order: it finds its twenty-one views in one walk of
 * the view tree and keeps a dirty-flag word for rebinds. The public constructor collects the views
 * into a 21-slot array, and the private one casts each slot into the parent constructor. It then
 * clears the root tag, attaches itself to the root and marks itself dirty. The only variable, id
 * 1, is stored by setView, and executeBindings just clears the flags, so no view is changed from
 * the variable.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.grabbing.MarqueeTextView;
import com.ixsalia.fap.grabbing.OneTransferOrderActivity;

public class ActivityOneTransferOrderBindingImpl extends ActivityOneTransferOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, filled by
        // mapBindings itself, which is why 21 slots hold these 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_order_container, 1);
        sViewsWithIds.put(R.id.tv_source, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_yuan, 5);
        sViewsWithIds.put(R.id.tv_income, 6);
        sViewsWithIds.put(R.id.tv_order_tips, 7);
        sViewsWithIds.put(R.id.tv_start_distance, 8);
        sViewsWithIds.put(R.id.tv_start_address, 9);
        sViewsWithIds.put(R.id.tv_start_address_detail, 10);
        sViewsWithIds.put(R.id.v_distance, 11);
        sViewsWithIds.put(R.id.tv_end_distance, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
        sViewsWithIds.put(R.id.tv_end_address_detail, 14);
        sViewsWithIds.put(R.id.iv_pic, 15);
        sViewsWithIds.put(R.id.ll_goods_type, 16);
        sViewsWithIds.put(R.id.btn_order_reject, 17);
        sViewsWithIds.put(R.id.iv_order_reject, 18);
        sViewsWithIds.put(R.id.btn_order_accept, 19);
        sViewsWithIds.put(R.id.iv_order_accepting, 20);
    }

    public ActivityOneTransferOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOneTransferOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, R.id.btn_order_accept maps to 19,
        // and bindings[19] becomes btnOrderAccept, the first view argument.
        super(bindingComponent, root, 0
            , (CardView) bindings[19]
            , (CardView) bindings[17]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (MarqueeTextView) bindings[13]
            , (MarqueeTextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (MarqueeTextView) bindings[9]
            , (MarqueeTextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[11]
            );
        // Clears the tag on the root view before setRootTag stores this binding on the root, so
        // the binding can later be found from the view.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit this class sets; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false, which tells the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setView((OneTransferOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable OneTransferOrderActivity View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered zero observed local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
