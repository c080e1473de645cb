/*
 * Implements the share layout's binding. The constructor maps the inflated tree into an eight-slot
 * array, hands the views to the base class and creates five click listeners, each carrying a
 * source id. executeBindings installs those listeners on five views through Utils.setSingleClick,
 * and _internalCallbackOnClick routes each source id to a method on the current ShareActivity.
 * Dirty flags in mDirtyFlags, guarded by synchronizing on this, decide whether executeBindings has
 * work: bit 0x2 means the listeners must be installed, and bit 0x1 records that setView ran.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots after the tagged ones:
        // toolbar in slot 6 and iv_bg in slot 7. That is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, before the private constructor runs, so the
        // constructor only reads slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 and 2 are the two bound TextViews, 3
        // llShareFriends, 4 llShareFriendCircle, 5 llShareFace, 6 toolbar, 7 ivBg. The local field
        // count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixsalia.fap.weight.TitleBar) bindings[6]
            );
        // Clears the tags mapBindings used to find these views; toolbar and ivBg were found by id
        // and are not touched.
        this.llShareFace.setTag(null);
        this.llShareFriendCircle.setTag(null);
        this.llShareFriends.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 4);
        mCallback59 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        // Runs after the listeners exist and after the field initializer has set mDirtyFlags, so
        // the first executeBindings sees bit 0x2 and installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including 0x1 from setView, even though that
            // bit alone leads to no binding work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false, telling the caller
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.ShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.ShareActivity View) {
        // Only the field and a flag change here. Installed listeners read mView at click time, so
        // a new view takes effect on the next click without rewiring.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 and schedules a rebind, although
        // executeBindings does nothing for bit 0x1 alone.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setView on another thread lands either
        // in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.ShareActivity view = mView;
        // Listeners are installed only on a full invalidation: once after construction and again
        // after each invalidateAll. For example, flags 0x1 skip this block, while 0x2 or 0x3 enter
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFace, mCallback59);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFriendCircle, mCallback58);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFriends, mCallback57);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView1, mCallback55);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView2, mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map as follows: 1 is mboundView1 to clickToRewardDetail, 2 is mboundView2 to
        // clickToSuccessPersonList, 3 is llShareFriends to clickToShareFriends, 4 is
        // llShareFriendCircle to clickToShareFriendCircle, and 5 is llShareFace to
        // clickToShareFace. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.ShareActivity view = mView;



                // mView is copied to a local and null-checked, so a click before setView, or after
                // setView(null), is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToRewardDetail();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.ShareActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.ShareActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToShareFriends();
                }
                break;
            }
            case 4: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.ShareActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToShareFriendCircle();
                }
                break;
            }
            case 5: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.ShareActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToShareFace();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
