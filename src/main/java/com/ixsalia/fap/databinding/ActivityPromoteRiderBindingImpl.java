/*
 * Binds the rider promotion layout to a PromoteTheRiderActivity so six views forward clicks to
 * that activity. Construction maps the view tree into an 18-slot array. Tagged views fill slots 0
 * to 6, and views found by id fill slots 7 to 17. The constructor creates six numbered click
 * listeners and triggers a first binding pass. executeBindings attaches those listeners once, and
 * each click looks up the current activity only when it happens. Dirty flags shared between the
 * setters and executeBindings are guarded by synchronizing on this.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.PromoteTheRiderActivity;

/**
 * Acts as the target of its own click listeners, receiving each click as a numbered source id.
 */
public class ActivityPromoteRiderBindingImpl extends ActivityPromoteRiderBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.tv_reward_subsidiary, 11);
        sViewsWithIds.put(R.id.rl_no_date, 12);
        sViewsWithIds.put(R.id.ll_have_date, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.tv_invite_tip, 15);
        sViewsWithIds.put(R.id.tv_success, 16);
        sViewsWithIds.put(R.id.rv_invite, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback80;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPromoteRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, matching the highest slot index, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPromoteRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 and 0 have no entry in sViewsWithIds, so they are the views bound by tag;
        // the rest come from the id map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ixsalia.fap.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared on the views that received tag-based slots, and setRootTag below ties
        // the root to this binding.
        this.InvitedToRecord.setTag(null);
        this.llShareFace.setTag(null);
        this.llShareFriendCircle.setTag(null);
        this.llShareFriends.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 2);
        mCallback79 = new OnClickListener(this, 3);
        mCallback77 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 5);
        mCallback82 = new OnClickListener(this, 6);
        mCallback80 = new OnClickListener(this, 4);
        // Queues the first pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so a flag set by another thread between checks is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id leaves everything
        // unchanged and returns false.
        if (1 == variableId) {
            setView((PromoteTheRiderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PromoteTheRiderActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, but executeBindings acts only on bit 0x2, so
            // a new activity needs no rebinding: clicks read mView when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields declared in the constructor, there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made while the pass
        // runs sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoteTheRiderActivity view = mView;
        // Listeners are attached only when bit 0x2 is set, which happens through invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            Utils.setSingleClick(this.InvitedToRecord, mCallback77);
            Utils.setSingleClick(this.llShareFace, mCallback82);
            Utils.setSingleClick(this.llShareFriendCircle, mCallback81);
            Utils.setSingleClick(this.llShareFriends, mCallback80);
            Utils.setSingleClick(this.mboundView2, mCallback78);
            Utils.setSingleClick(this.mboundView3, mCallback79);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by source id: 1 (InvitedToRecord) and 3 (mboundView3) both open the success list,
        // 2 (mboundView2) opens reward details, and 4, 5 and 6 are the three share rows.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PromoteTheRiderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                // A click arriving before setView, or after it was given null, does nothing.
                if (viewJavaLangObjectNull) {
                    // view.clickToRewardDetail()
                    view.clickToRewardDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                PromoteTheRiderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.clickToSuccessPersonList()
                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PromoteTheRiderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                // Same action as source 3, so the record label and mboundView3 lead to the same
                // screen.
                if (viewJavaLangObjectNull) {
                    // view.clickToSuccessPersonList()
                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PromoteTheRiderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.clickToShareFriendCircle()
                    view.clickToShareFriendCircle();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                PromoteTheRiderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.clickToShareFace()
                    view.clickToShareFace();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                PromoteTheRiderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // Reads mView at click time, so it always calls the activity most recently set.
                if (viewJavaLangObjectNull) {
                    // view.clickToShareFriends()
                    view.clickToShareFriends();
                }
                break;
            }
        }
    }

}
