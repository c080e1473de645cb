/*
 * Connects five tappable rows of the order-setting screen to an OrderSettingActivity held in
 * mView. The constructor places the layout's views; the root and four FrameLayouts have no ids and
 * are kept only here as mboundView fields. It then creates one click callback per row and marks
 * the binding dirty. executeBindings attaches the callbacks, and _internalCallbackOnClick maps
 * each callback's number to a settings method on whatever activity is set at tap time.
 * mDirtyFlags, read and written under synchronized(this), records whether the listeners still need
 * attaching.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;

public class ActivityOrderSettingBindingImpl extends ActivityOrderSettingBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 20 are views found by id; slots 0 to 5 are the root, flVoiceSet and four
     * FrameLayouts found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_adress, 7);
        sViewsWithIds.put(R.id.rl_order_receiving_settings, 8);
        sViewsWithIds.put(R.id.cb_order_setting, 9);
        sViewsWithIds.put(R.id.rl_handheld_single_quantity, 10);
        sViewsWithIds.put(R.id.tv_handheld_single_quantity, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.rl_sliding_order_grabbing, 13);
        sViewsWithIds.put(R.id.cb_sliding_order_grabbing, 14);
        sViewsWithIds.put(R.id.rl_dialog_order, 15);
        sViewsWithIds.put(R.id.tv_title_dialog, 16);
        sViewsWithIds.put(R.id.cb_dialog_order, 17);
        sViewsWithIds.put(R.id.rl_new_order_set, 18);
        sViewsWithIds.put(R.id.tv_new_order_set, 19);
        sViewsWithIds.put(R.id.cb_new_order_set, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView5 are tappable rows with no id, so the parent class has no field
     * for them and they are held only here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * The number each callback is built with selects its case in _internalCallbackOnClick; for
     * example mCallback119, built with 2, calls systemSet.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityOrderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20, and 20 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.ixsalia.fap.weight.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags on the tagged views after mapBindings has used them to fill
        // slots 0 to 5.
        this.flVoiceSet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        mCallback122 = new OnClickListener(this, 5);
        mCallback120 = new OnClickListener(this, 3);
        mCallback121 = new OnClickListener(this, 4);
        mCallback119 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x2 and schedules the pass that attaches the five
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped; only 0x2 makes
     * executeBindings do work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including a lone 0x1 from setView, which the next pass
     * clears without rebinding anything.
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
     * Only variable id 1 is accepted and passed to setView; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.OrderSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 and notifies observers of property 1; the listeners are not re-attached,
     * because each click reads mView when it happens.
     */
    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.OrderSettingActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a flag that setView sets during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.OrderSettingActivity view = mView;
        // Example: construction leaves 0x2 and setView makes it 0x3, so this pass attaches the
        // listeners; a later setView leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // flVoiceSet gets callback number 1, and the rows mboundView2 to mboundView5 get
            // numbers 2 to 5 in order.
            com.ixsalia.fap.utils.Utils.setSingleClick(this.flVoiceSet, mCallback118);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView2, mCallback119);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView3, mCallback120);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView4, mCallback121);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView5, mCallback122);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.fap.view.info.OrderSettingActivity view = mView;



        // mView is read once into a local so the null check and the call see the same object; if
        // no activity is set, the tap is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A sourceId outside 1 to 5 matches no case and does nothing.
            switch(sourceId) {
                // Tap on flVoiceSet, through mCallback118.
                case 1: {
                    // {@link OrderSettingActivity.set()}
                    view.set();
                    break;
                }
                // Tap on mboundView2, through mCallback119.
                case 2: {
                    // {@link OrderSettingActivity.systemSet()}
                    view.systemSet();
                    break;
                }
                // Tap on mboundView3, through mCallback120.
                case 3: {
                    // {@link OrderSettingActivity.gpsSet()}
                    view.gpsSet();
                    break;
                }
                // Tap on mboundView4, through mCallback121.
                case 4: {
                    // {@link OrderSettingActivity.noticeSet()}
                    view.noticeSet();
                    break;
                }
                // Tap on mboundView5, through mCallback122.
                case 5: {
                    // {@link OrderSettingActivity.residentArea()}
                    view.residentArea();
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
