/*
 * Concrete data binding for activity_promote_user. The constructor maps the inflated tree into a
 * 20-slot array and hands the named views to the base class. It keeps three unnamed views
 * privately and creates six click callbacks with source ids 1 to 6, all of which route back to
 * _internalCallbackOnClick. mDirtyFlags records pending work: bit 0x2 means the listeners must be
 * attached, and bit 0x1 means the PromoteTheUserActivity variable changed. executeBindings copies
 * and clears the flags under the object lock and attaches the callbacks through
 * Utils.setSingleClick only when 0x2 is set. Each click reads mView when it happens, so replacing
 * the variable needs no re-attachment, and a null variable turns clicks into no-ops.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class ActivityPromoteUserBindingImpl extends ActivityPromoteUserBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
        sViewsWithIds.put(R.id.tv_discount_coupon, 16);
        sViewsWithIds.put(R.id.tv_discount_coupon2, 17);
        sViewsWithIds.put(R.id.tv_success, 18);
        sViewsWithIds.put(R.id.rv_invite, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public ActivityPromoteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the 7 tagged views (0 to 6) plus the 13 id-only views (7 to 19)
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPromoteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // always returns false. Slot 1 is InvitedToRecord, and slots 4, 5 and 6 are the three
        // share layouts that get click callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.ixsalia.fap.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then records
        // this binding on the root view.
        this.InvitedToRecord.setTag(null);
        this.llShareFace.setTag(null);
        this.llShareFriendCircle.setTag(null);
        this.llShareFriends.setTag(null);
        // The root and the two unnamed TextViews at slots 2 and 3 are kept only so that
        // executeBindings can attach callbacks 2 and 3 to the TextViews.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are assigned, because the first executeBindings pass reads
        // them to attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and cleared under this same lock in executeBindings, so a concurrent
        // setter cannot lose an update.
        synchronized(this) {
                // Assignment rather than OR discards any earlier bits. 0x2 alone is enough to make
                // the next pass attach every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including 0x1 from setView, even though a pass
            // with only 0x1 does no work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. For example, setVariable(1, x) goes to setView
        // and returns true, while setVariable(2, x) returns false and leaves mView untouched.
        if (1 == variableId) {
            // Throws ClassCastException if the object is not a PromoteTheUserActivity. A null
            // object is accepted and clears mView.
            setView((com.ixsalia.fap.view.info.PromoteTheUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.info.PromoteTheUserActivity View) {
        // The field is written before the flag is set, so a pass triggered by the flag already
        // sees the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells registered observers that variable 1 changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is ever registered, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means bits set by a setter during the pass survive and
            // are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;
        // After construction the flags are 0x2, so listeners are attached once. A later setView
        // leaves only 0x1, so that pass skips this block, since callbacks look up mView at click
        // time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            // InvitedToRecord (id 1) and mboundView3 (id 3) both lead to clickToSuccessPersonList,
            // and mboundView2 (id 2) leads to clickToRewardDetail. The share layouts map as
            // llShareFriends 4, llShareFriendCircle 5 and llShareFace 6.
            com.ixsalia.fap.utils.Utils.setSingleClick(this.InvitedToRecord, mCallback49);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFace, mCallback54);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFriendCircle, mCallback53);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llShareFriends, mCallback52);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView2, mCallback50);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView3, mCallback51);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                // When no PromoteTheUserActivity is set, the click is ignored rather than
                // throwing.
                if (viewJavaLangObjectNull) {



                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToRewardDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Same target as case 1, so the two views share one behaviour.
                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Cases 4 to 6 forward the three share-layout clicks, each to its own method
                    // on the current variable.
                    view.clickToShareFriends();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToShareFriendCircle();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.PromoteTheUserActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToShareFace();
                }
                break;
            }
        }
    }
}
