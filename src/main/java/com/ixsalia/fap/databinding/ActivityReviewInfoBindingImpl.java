/*
 * mapBindings collects the root and the thirteen views with ids into a slot array, and the
 * constructor hands them to the base binding, builds one click callback per id and marks
 * everything dirty. The dirty flags, guarded by synchronized(this), drive executeBindings, which
 * attaches the callbacks when flag 0x2 is set. Clicks come back through _internalCallbackOnClick,
 * which reads the current mView, so replacing the view needs no rebind.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

/**
 * Binds the identity review layout and routes clicks on the three identity-card photos and the
 * confirm button to the bound ReviewInfoActivity through numbered callback ids: 1 front, 2 back,
 * 3 card in hand, 4 confirm.
 */
public class ActivityReviewInfoBindingImpl extends ActivityReviewInfoBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and these slot numbers decide the casts
        // in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_reason, 2);
        sViewsWithIds.put(R.id.edt_username, 3);
        sViewsWithIds.put(R.id.edt_id_card_number, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.cl_id_card, 6);
        sViewsWithIds.put(R.id.cl_positive, 7);
        sViewsWithIds.put(R.id.iv_id_card_positive, 8);
        sViewsWithIds.put(R.id.iv_id_card_negative, 9);
        sViewsWithIds.put(R.id.iv_id_card_hand, 10);
        sViewsWithIds.put(R.id.cb_party_member, 11);
        sViewsWithIds.put(R.id.cb_party_masses, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and reused by every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityReviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not in slot order, so
        // each cast must match the slot of the view it fills; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.ixsalia.fap.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass, which sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Listener wiring hangs off 0x2.
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view variable.
        if (1 == variableId) {
            // Any other type passed for id 1 fails the cast with ClassCastException.
            setView((com.ixsalia.fap.view.info.ReviewInfoActivity) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.ReviewInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 is set, but executeBindings only acts on 0x2, so a new view changes nothing
            // on screen and clicks just read it.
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
            // The flags are read and reset under the lock; a change made while bindings run sets
            // new flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are set only on a full rebind; the view is read at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivIdCardPositive, mCallback1);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivIdCardNegative, mCallback2);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivIdCardHand, mCallback3);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvConfirm, mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once into a local, and a click with no view bound is ignored.
        com.ixsalia.fap.view.info.ReviewInfoActivity view = mView;
        if (view == null) {
            return;
        }
        // Ids 1 to 3 pass the photo slot number to clickChoosePic; any other id does nothing.
        switch(sourceId) {
            case 1: {
                view.clickChoosePic(1);
                break;
            }
            case 2: {
                view.clickChoosePic(2);
                break;
            }
            case 3: {
                view.clickChoosePic(3);
                break;
            }
            case 4: {
                view.clickConfirm();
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
