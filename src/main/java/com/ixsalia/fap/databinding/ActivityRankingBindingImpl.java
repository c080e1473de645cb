/*
 * Binds the ranking screen's layout to a RankingActivity and routes five click targets to that
 * activity. The constructor resolves views through mapBindings and builds one numbered listener
 * per clickable view. It then calls invalidateAll, whose 0x2 flag makes the first executeBindings
 * pass attach every listener through Utils.setSingleClick. Clicks later arrive in
 * _internalCallbackOnClick, which reads mView at that moment, so replacing the activity with
 * setView needs no rewiring. mDirtyFlags, guarded by the instance lock, links setView and
 * invalidateAll to hasPendingBindings and executeBindings.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take fixed slots 6-10 in the bindings array. Slots 1-5 come from
        // binding tags in the layout and slot 0 is the root MotionLayout, which is why mapBindings
        // is sized for 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_head, 6);
        sViewsWithIds.put(R.id.tl_ranking, 7);
        sViewsWithIds.put(R.id.vp_ranking, 8);
        sViewsWithIds.put(R.id.rv_rank_type, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the views follow the base constructor's parameter order, not slot order.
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
        // Clears the binding tags that marked slots 0-5 once those views are captured; setRootTag
        // then stores this binding on the root view so it can be found from that view.
        this.clRankType.setTag(null);
        this.ivMenu.setTag(null);
        this.mlRank.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.typeBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        // Every listener calls back into this object, so a click reaches whatever activity mView
        // holds when the click happens.
        mCallback64 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        // Runs last so that all views and listeners exist before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on, so
                // dropping a pending 0x1 from setView loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from the constructor until the first pass, and again
            // after each setView or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "view" variable
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.RankingActivity) variable);
        }
        else {
            // Any other id is reported as unhandled with false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.info.RankingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x1 and notifies observers of property 1, but executeBindings has no work
            // tied to this bit because the listeners look up mView on each click.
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
            // Taking and clearing the flags under the lock means a setView that lands during this
            // pass sets bits for a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.RankingActivity view = mView;
        // Only a full invalidation installs listeners. After setView alone dirtyFlags is 0x1, 0x1
        // & 0x2 is 0, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ixsalia.fap.utils.Utils.setSingleClick(this.clRankType, mCallback62);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivMenu, mCallback60);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvCancel, mCallback63);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvConfirm, mCallback64);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.typeBg, mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 ivMenu calls clickMenu, 2 typeBg and
        // 4 tvCancel both call hidePop, 3 clRankType calls clickPop, and 5 tvConfirm calls
        // confirm. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // A click that arrives while no activity is set is dropped rather than throwing.
                if (viewJavaLangObjectNull) {




                    view.clickMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.hidePop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickPop();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.hidePop();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ixsalia.fap.view.info.RankingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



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
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
