/*
 * Binds the health-update layout to a HealthUpdateActivity and routes its clicks there. The
 * constructor maps five views from the inflated root, creates three click listeners that each
 * carry a source id, and marks the listener flag dirty. The first executeBindings pass then
 * attaches these listeners with Utils.setSingleClick. A click comes back through
 * _internalCallbackOnClick, which calls selectTime, selectPic or confirm on the activity last
 * given to setView. mDirtyFlags, guarded by synchronized(this), is the state that the setters and
 * the binding pass share.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class ActivityHealthUpdateBindingImpl extends ActivityHealthUpdateBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is mapped by its id into slot 4; the constructor reads the other views from
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityHealthUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one more than the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHealthUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.ixsalia.fap.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root so this
        // binding can be found from it.
        this.ivHealth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by flag
                // 0x2 alone, the only flag executeBindings tests.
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
        // 1 is the id of the "view" variable
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.HealthUpdateActivity) variable);
        }
        else {
            // Any id other than 1 leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.info.HealthUpdateActivity View) {
        // Null is accepted; clicks are then ignored until an activity is set.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags that setView raises during
            // this pass wait for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.HealthUpdateActivity View = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a pass with flag 0x2 wires the listeners. setView sets flag 0x1 alone, which
            // needs no rewiring because each callback reads mView at click time.
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivHealth, mCallback8);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView3, mCallback9);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvTime, mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.HealthUpdateActivity View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                // mView is read once into a local, so the null check and the call see the same
                // activity.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.HealthUpdateActivity View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectPic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.HealthUpdateActivity View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.confirm();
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
