/*
 * Wires the order-detail screen's views to an OrderDetailActivity held in mView, so that taps on
 * eleven buttons and icons call methods on it. The constructor places the layout's views into the
 * parent's fields, creates one click callback per tapped view and marks the binding dirty.
 * executeBindings then attaches those callbacks and runs the bindings of any view stub already
 * inflated. Each callback carries a small number that returns as sourceId in
 * _internalCallbackOnClick, which reads mView at tap time and calls the matching activity method.
 * mDirtyFlags, guarded by synchronized(this), records what still needs binding between setView,
 * invalidateAll and executeBindings.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings builds no nested
     * bindings from it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 12 to 33 are views found
     * by id, while slots 0 to 11 are the root and the views found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView1, 13);
        sViewsWithIds.put(R.id.vs_ban, 14);
        sViewsWithIds.put(R.id.vs_normal, 15);
        sViewsWithIds.put(R.id.rl_drive_choose, 16);
        sViewsWithIds.put(R.id.rl_buxing, 17);
        sViewsWithIds.put(R.id.iv_1, 18);
        sViewsWithIds.put(R.id.rl_qixing, 19);
        sViewsWithIds.put(R.id.iv_2, 20);
        sViewsWithIds.put(R.id.rl_jiache, 21);
        sViewsWithIds.put(R.id.iv_3, 22);
        sViewsWithIds.put(R.id.rl_drive, 23);
        sViewsWithIds.put(R.id.iv_drive_bg, 24);
        sViewsWithIds.put(R.id.tv_drive, 25);
        sViewsWithIds.put(R.id.rl_dispatch, 26);
        sViewsWithIds.put(R.id.v_bg, 27);
        sViewsWithIds.put(R.id.seekBar, 28);
        sViewsWithIds.put(R.id.slideToBackground, 29);
        sViewsWithIds.put(R.id.sdh_slideview, 30);
        sViewsWithIds.put(R.id.rl_slideBackground, 31);
        sViewsWithIds.put(R.id.ivIcon, 32);
        sViewsWithIds.put(R.id.tv_orderAmount, 33);
    }
    /**
     * Each callback is created once in the constructor and reused; the number it is built with,
     * not the field name, decides which activity method it reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 covers slots 0 to 33, and 33 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.ixsalia.fap.weight.SlideRightViewDragHelper) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.view.View) bindings[29]
            , (com.ixsalia.fap.weight.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // Clears the tags that mapBindings used to put the tagged views into slots 1 to 11 and the
        // root into slot 0.
        this.btnAddFee.setTag(null);
        this.btnCancelOrder.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnGrab.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnRefuse.setTag(null);
        this.btnTransfer.setTag(null);
        this.clBg.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivFollowModel.setTag(null);
        this.ivNavigationList.setTag(null);
        this.ivShowList.setTag(null);
        // Lets each ViewStubProxy attach the binding it creates on inflation to this binding.
        this.vsBan.setContainingBinding(this);
        this.vsNormal.setContainingBinding(this);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 8);
        // Numbers 1 to 11 match the switch cases in _internalCallbackOnClick; for example
        // mCallback39, built with 8, is attached to btnAddFee and so reaches clickAddFee.
        mCallback37 = new OnClickListener(this, 6);
        mCallback35 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 11);
        mCallback40 = new OnClickListener(this, 9);
        mCallback38 = new OnClickListener(this, 7);
        mCallback36 = new OnClickListener(this, 5);
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 10);
        // Replaces the all-ones start value with 0x2 alone and schedules the first
        // executeBindings, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped; executeBindings does work
     * only for 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags; the bindings inside the view stubs are not checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and passed to setView, where an object of another type fails
     * the cast; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.main.OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 and notifies observers of property 1. Because executeBindings acts only on
     * 0x2, a new activity does not re-attach listeners; clicks pick it up because they read mView
     * when tapped.
     */
    @Override
    public void setView(@Nullable com.ixsalia.fap.view.main.OrderDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change ever
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a flag that setView sets during this
        // pass for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.main.OrderDetailActivity view = mView;
        // Example: after construction the flags are 0x2 and setView makes them 0x3; 0x3 & 0x2 is
        // not zero, so all eleven listeners are attached. A later setView leaves only 0x1, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnAddFee, mCallback39);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnCancelOrder, mCallback41);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnConfirm, mCallback37);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnGrab, mCallback42);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnPhoto, mCallback40);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnRefuse, mCallback36);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnTransfer, mCallback38);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivFeedback, mCallback33);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivFollowModel, mCallback32);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivNavigationList, mCallback35);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivShowList, mCallback34);
        }
        // A stub has a binding only after it has been inflated, so stubs that are still pending
        // are skipped on each pass.
        if (vsBan.getBinding() != null) {
            executeBindingsOn(vsBan.getBinding());
        }
        if (vsNormal.getBinding() != null) {
            executeBindingsOn(vsNormal.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.fap.view.main.OrderDetailActivity view = mView;



        // mView is read once into a local, so the null check and the call use the same object even
        // if setView runs in between; with no activity set, the tap is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A sourceId outside 1 to 11 matches no case and does nothing.
            switch(sourceId) {
                // Tap on ivFollowModel, through mCallback32.
                case 1: {
                    // {@link OrderDetailActivity.clickFollow()}
                    view.clickFollow();
                    break;
                }
                // Tap on ivFeedback, through mCallback33.
                case 2: {
                    // {@link OrderDetailActivity.clickFeedback()}
                    view.clickFeedback();
                    break;
                }
                // Tap on ivShowList, through mCallback34.
                case 3: {
                    // {@link OrderDetailActivity.clickShowList()}
                    view.clickShowList();
                    break;
                }
                // Tap on ivNavigationList, through mCallback35.
                case 4: {
                    // {@link OrderDetailActivity.clickNavigation()}
                    view.clickNavigation();
                    break;
                }
                // Tap on btnRefuse, through mCallback36.
                case 5: {
                    // {@link OrderDetailActivity.clickRefuse()}
                    view.clickRefuse();
                    break;
                }
                // Tap on btnConfirm, through mCallback37.
                case 6: {
                    // {@link OrderDetailActivity.clickConfirm()}
                    view.clickConfirm();
                    break;
                }
                // Tap on btnTransfer, through mCallback38.
                case 7: {
                    // {@link OrderDetailActivity.clickTransfer()}
                    view.clickTransfer();
                    break;
                }
                case 8: {
                    // {@link OrderDetailActivity.clickAddFee()}
                    view.clickAddFee();
                    break;
                }
                // Tap on btnPhoto, through mCallback40.
                case 9: {
                    // {@link OrderDetailActivity.clickPaiZhao()}
                    view.clickPaiZhao();
                    break;
                }
                // Tap on btnCancelOrder, through mCallback41.
                case 10: {
                    // {@link OrderDetailActivity.cancelOrder()}
                    view.cancelOrder();
                    break;
                }
                // Tap on btnGrab, through mCallback42.
                case 11: {
                    // {@link OrderDetailActivity.takeGoodsOrFinish2()}
                    view.takeGoodsOrFinish2();
                    break;
                }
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
