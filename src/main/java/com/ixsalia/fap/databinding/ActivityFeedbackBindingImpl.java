/*
 * Makes six views of the feedback screen clickable and routes their clicks to the FeedBackActivity
 * held in mView. Each click source is a generated OnClickListener built with this object and a
 * source id from 1 to 6. A click calls back into _internalCallbackOnClick, which switches on that
 * id. The listeners are attached in executeBindings, and only when flag 0x2 is set, which only
 * invalidateAll sets. setView sets only 0x1, so it re-sends no listeners. Every click reads mView
 * at click time, so a later setView still takes effect.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.FeedBackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 11 hold views found by id. Slots 1 to 6 are filled by mapBindings from the
        // layout's binding tags; slot 5 becomes ivAdd.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.edt_feedback, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.ll_pic, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0, tagged views in 1 to 6, and id views in 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixsalia.fap.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the clickable views and the root before setRootTag marks the root.
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        // executeBindings reads these callback fields, so they are created before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the only flag that makes executeBindings attach the click
                // listeners.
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
            // A value of another type makes this cast throw ClassCastException.
            setView((FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FeedBackActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks only flag 0 (0x1). The rebind that follows reattaches no listeners, but clicks
            // will see the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id used in setVariable.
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
            // Takes a copy of the flags and clears them under the lock. A setView arriving during
            // the work then sets flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.FeedBackActivity view = mView;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
        // listeners are attached. After a later setView the flags are 0x1, and 0x1 & 0x2 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source 5 on ivAdd calls addPic, source 6 on mboundView6 calls commit, and sources 1
            // to 4 call select.
            Utils.setSingleClick(this.ivAdd, this.mCallback5);
            Utils.setSingleClick(this.mboundView1, this.mCallback1);
            Utils.setSingleClick(this.mboundView2, this.mCallback2);
            Utils.setSingleClick(this.mboundView3, this.mCallback3);
            Utils.setSingleClick(this.mboundView4, this.mCallback4);
            Utils.setSingleClick(this.mboundView6, this.mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixsalia.fap.view.info.FeedBackActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Each case runs only when an activity is set. With a null view, or with an id outside 1
        // to 6, the click does nothing.
        switch(sourceId) {
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addPic();
                }
                break;
            }
            case 6: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.commit();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // For sources 1 to 4 the index passed is sourceId minus 1. Here source 3 on
                    // mboundView3 gives select(2).
                    view.select(2);
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.select(3);
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.select(0);
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.select(1);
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
