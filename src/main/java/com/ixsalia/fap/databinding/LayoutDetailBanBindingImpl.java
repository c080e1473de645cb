/*
 * Binds the ban-order detail layout. The constructor locates 31 views through mapBindings, passes
 * them to the base class and creates two click callbacks. The first binding pass, started by
 * invalidateAll, attaches those callbacks to ivMobileSender and tvCopy. Clicks are routed by
 * source id through _internalCallbackOnClick to the OrderDetailBanData currently held in mView,
 * which setView replaces. mDirtyFlags, guarded by synchronized(this), records what changed between
 * requestRebind and executeBindings.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class LayoutDetailBanBindingImpl extends LayoutDetailBanBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are absent here and are
     * found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_config, 3);
        sViewsWithIds.put(R.id.gl_begin, 4);
        sViewsWithIds.put(R.id.gl_end, 5);
        sViewsWithIds.put(R.id.iv_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_schedule, 8);
        sViewsWithIds.put(R.id.view_schedule, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.iv_start, 11);
        sViewsWithIds.put(R.id.tv_start, 12);
        sViewsWithIds.put(R.id.tv_start_detail, 13);
        sViewsWithIds.put(R.id.tv_start_distance, 14);
        sViewsWithIds.put(R.id.barrier_start, 15);
        sViewsWithIds.put(R.id.line10, 16);
        sViewsWithIds.put(R.id.iv_recommend, 17);
        sViewsWithIds.put(R.id.line_recommend, 18);
        sViewsWithIds.put(R.id.tv_remark_ban_tip, 19);
        sViewsWithIds.put(R.id.tv_remark_ban, 20);
        sViewsWithIds.put(R.id.line11, 21);
        sViewsWithIds.put(R.id.tv_goods_type, 22);
        sViewsWithIds.put(R.id.tv_time_ban, 23);
        sViewsWithIds.put(R.id.tv_order_time, 24);
        sViewsWithIds.put(R.id.tv_order_no, 25);
        sViewsWithIds.put(R.id.line_price, 26);
        sViewsWithIds.put(R.id.fl_price_total, 27);
        sViewsWithIds.put(R.id.tv_price_total, 28);
        sViewsWithIds.put(R.id.rv_price, 29);
        sViewsWithIds.put(R.id.ry_list, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;

    public LayoutDetailBanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 is the root, slots 1 and 2 are the tagged click targets and
        // slots 3 to 30 come from sViewsWithIds, so adding a view to the layout means growing this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and the casts must
        // follow the parameter order of the LayoutDetailBanBinding constructor or views land in
        // the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivMobileSender.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        // Links the root to this binding so a later bind call on the same root can retrieve it.
        setRootTag(root);
        // listeners
        mCallback116 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        // Runs last so the callbacks already exist when the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x2 is the only flag
                // executeBindings reacts to.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setView or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.main.OrderDetailBanData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.main.OrderDetailBanData View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings does nothing for it alone, because the
            // click handlers read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made while this pass runs stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.main.OrderDetailBanData view = mView;
        // Set only by invalidateAll, so the listeners are attached once per full invalidation and
        // not on each setView.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivMobileSender, mCallback116);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvCopy, mCallback117);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.fap.view.main.OrderDetailBanData view = mView;



        // Source id 1 comes from mCallback116 on ivMobileSender and 2 from mCallback117 on tvCopy;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // With no OrderDetailBanData set, the click is ignored instead of throwing a
                // NullPointerException.
                if (viewJavaLangObjectNull) {




                    view.clickCallReceiver();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Same null guard for the tvCopy click.
                if (viewJavaLangObjectNull) {




                    view.clickCopy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
