/*
 * Concrete binding for activity_health that wires two views to the HealthActivity held in the view
 * variable. The constructor maps the layout's views, creates two click listeners numbered 1 and 2
 * that report back to this object, and invalidates everything. The next executeBindings sees bit
 * 0x2 and passes those listeners to Utils.setSingleClick for the picture and the confirm text. A
 * click then reaches _internalCallbackOnClick, which calls checkPic or confirm according to the
 * source number and does nothing while the variable is null.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.Utils;

public class ActivityHealthBindingImpl extends ActivityHealthBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivPic and tvConfirm are not listed here; because they carry binding expressions, they
        // take slots 1 and 2 from their binding tags, and slots 3 to 7 follow, giving 8 slots with
        // the root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_reason, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * Each listener forwards to _internalCallbackOnClick with its source number: 1 for the picture
     * and 2 for the confirm text.
     */
    private final View.OnClickListener mCallback66;

    public ActivityHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ixsalia.fap.weight.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags left on these views once mapping has read them.
        this.ivPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, since the rebind it schedules hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which executeBindings takes as the signal to attach the
                // click listeners.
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
        // Id 1 is the view variable, the same id passed to notifyPropertyChanged in setView.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.HealthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.info.HealthActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records that the variable changed; the handlers read this.mView at click
            // time, so they see the new activity without being attached again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.HealthActivity mView = null;

        mView = this.mView;
        // Listeners are attached only on a full invalidation, such as the first pass after the
        // constructor; after a later setView the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            Utils.setSingleClick(this.ivPic, mCallback65);
            Utils.setSingleClick(this.tvConfirm, mCallback66);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source numbers match the ones given to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.ixsalia.fap.view.info.HealthActivity mView = this.mView;



                // With no activity bound, the click is ignored.
                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {



                    mView.checkPic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mView != null
                boolean mViewJavaLangObjectNull = false;
                // mView
                com.ixsalia.fap.view.info.HealthActivity mView = this.mView;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {



                    // Same null rule as the picture click, but this one calls confirm.
                    mView.confirm();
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
