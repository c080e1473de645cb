/*
 * Implements the sort layout's binding. mapBindings fills an eleven-slot array, and the
 * constructor passes the views to the base class and builds five click listeners with source ids 1
 * to 5. executeBindings installs them through Utils.setSingleClick when bit 0x2 of mDirtyFlags is
 * set. _internalCallbackOnClick turns a source id into a call on the current SortActivity, while
 * setView only records the activity and sets bit 0x1. mDirtyFlags is read and written under the
 * binding's own lock.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;

public class ActivitySortBindingImpl extends ActivitySortBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 6 to 10, after the tagged slots 0 to 5, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.iv_bg_head, 6);
        sViewsWithIds.put(R.id.tl_ranking, 7);
        sViewsWithIds.put(R.id.vp_ranking, 8);
        sViewsWithIds.put(R.id.rv_rank_type, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    public ActivitySortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, before the private constructor runs, so the
        // constructor only reads slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 mlRank (the root), 1 ivMenu, 2 typeBg, 3 clRankType, 4 tvCancel, 5 tvConfirm, 6
        // ivBgHead, 7 tlRanking, 8 vpRanking, 9 rvRankType, 10 toolbar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.ixsalia.fap.weight.MaxHeightRecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.ixsalia.fap.weight.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Only the six tagged views have their tags cleared; the five found by id are left as they
        // are.
        this.clRankType.setTag(null);
        this.ivMenu.setTag(null);
        this.mlRank.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.typeBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 5);
        mCallback74 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // Called last, once all listener fields are assigned, because the rebind it schedules
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment also resets any 0x1 bit; only 0x2 is acted on in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so a setView alone also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; other ids are rejected with false, and a value that is not
        // a SortActivity fails at the cast.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.team.SortActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.team.SortActivity View) {
        // Stores the activity without touching listeners; they look up mView on every click, so
        // the change needs no rewiring.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property 1 for observers and schedules a rebind that, with only bit 0x1 set,
        // installs nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.team.SortActivity view = mView;
        // Listeners go on only after construction and after each invalidateAll. For example, flags
        // 0x1 from setView skip this block, while 0x2 or 0x3 enter it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ixsalia.fap.utils.Utils.setSingleClick(this.clRankType, mCallback74);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivMenu, mCallback72);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvCancel, mCallback75);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvConfirm, mCallback76);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.typeBg, mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routing: 1 is ivMenu to clickMenu, 2 is typeBg to hidePop, 3 is clRankType to clickPop,
        // 4 is tvCancel to hidePop, and 5 is tvConfirm to confirm. Ids 2 and 4 lead to the same
        // call, so typeBg and tvCancel behave alike, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.team.SortActivity view = mView;



                // A null mView, before setView or after setView(null), makes the click a no-op.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickMenu();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.team.SortActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.hidePop();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.team.SortActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickPop();
                }
                break;
            }
            case 4: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.team.SortActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.hidePop();
                }
                break;
            }
            case 5: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.fap.view.info.team.SortActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
