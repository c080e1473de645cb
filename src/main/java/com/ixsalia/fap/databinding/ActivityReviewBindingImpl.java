/*
 * Binds the review screen layout to a ReviewActivity, wiring its clickable views so that clicks
 * reach the activity. The constructor fills a 59-slot view array with mapBindings and passes the
 * named views to the superclass. It keeps eighteen containers of its own, creates one click
 * listener for each source id from 1 to 19, and ends by calling invalidateAll. The rebind that
 * follows runs executeBindings, which attaches the listeners. A later click reaches
 * _internalCallbackOnClick, which reads the current activity from mView and calls clickChoosePic,
 * clickChooseHealthTime or clickConfirm. mDirtyFlags, guarded by synchronizing on this, is the
 * only state shared between the setters and the rebind.
 */
package com.ixsalia.fap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each listener created in the constructor can call
 * back into this binding with its own source id.
 */
public class ActivityReviewBindingImpl extends ActivityReviewBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 20 to 58 of the bindings array, which is why mapBindings is asked
     * for 59 slots; slots 0 to 19 are not listed here and hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the index that the private constructor reads; for example,
        // R.id.toolbar goes to slot 20, which the constructor casts to TitleBar.
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_reason, 21);
        sViewsWithIds.put(R.id.ll_ddc, 22);
        sViewsWithIds.put(R.id.iv_health, 23);
        sViewsWithIds.put(R.id.ll_slc, 24);
        sViewsWithIds.put(R.id.iv_slc, 25);
        sViewsWithIds.put(R.id.ll_hc, 26);
        sViewsWithIds.put(R.id.iv_driver_license, 27);
        sViewsWithIds.put(R.id.cl_mbc, 28);
        sViewsWithIds.put(R.id.iv_mbc, 29);
        sViewsWithIds.put(R.id.iv_mbc_driver_license, 30);
        sViewsWithIds.put(R.id.cl_hc, 31);
        sViewsWithIds.put(R.id.iv_hc, 32);
        sViewsWithIds.put(R.id.iv_hc_driver_license, 33);
        sViewsWithIds.put(R.id.iv_hc_transport, 34);
        sViewsWithIds.put(R.id.cl_wh, 35);
        sViewsWithIds.put(R.id.tv_wh, 36);
        sViewsWithIds.put(R.id.tv_wh_text, 37);
        sViewsWithIds.put(R.id.iv_wh, 38);
        sViewsWithIds.put(R.id.tv_wh_license, 39);
        sViewsWithIds.put(R.id.iv_wh_driver_license, 40);
        sViewsWithIds.put(R.id.tv_wh_transport, 41);
        sViewsWithIds.put(R.id.iv_wh_transport, 42);
        sViewsWithIds.put(R.id.cl_small_wh, 43);
        sViewsWithIds.put(R.id.tv_small_wh, 44);
        sViewsWithIds.put(R.id.tv_small_wh_text, 45);
        sViewsWithIds.put(R.id.iv_small_wh, 46);
        sViewsWithIds.put(R.id.tv_small_wh_license, 47);
        sViewsWithIds.put(R.id.iv_small_wh_driver_license, 48);
        sViewsWithIds.put(R.id.tv_small_wh_transport, 49);
        sViewsWithIds.put(R.id.iv_small_wh_transport, 50);
        sViewsWithIds.put(R.id.cl_mid_wh, 51);
        sViewsWithIds.put(R.id.tv_mid_wh, 52);
        sViewsWithIds.put(R.id.tv_mid_wh_text, 53);
        sViewsWithIds.put(R.id.iv_mid_wh, 54);
        sViewsWithIds.put(R.id.tv_mid_wh_license, 55);
        sViewsWithIds.put(R.id.iv_mid_wh_driver_license, 56);
        sViewsWithIds.put(R.id.tv_mid_wh_transport, 57);
        sViewsWithIds.put(R.id.iv_mid_wh_transport, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Containers 1 and 3 to 18 have no public field and are kept only so that executeBindings can
     * attach clicks to them; mboundView0, the root LinearLayout, gets no listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * There is one listener per click source, and the number in each name is the source id plus
     * 82; for example, mCallback83 is source 1 and mCallback101 is source 19.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings builds the 59-slot array from the root view, placing the views listed in
     * sViewsWithIds by id; the private constructor then reads the array purely by index.
     */
    public ActivityReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields, so onFieldChange never has anything to handle; the
     * casts must follow the superclass constructor's parameter order, and a slot holding another
     * view type throws ClassCastException here.
     */
    private ActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[54]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[56]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[58]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[48]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.ixsalia.fap.weight.TitleBar) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            );
        // Each view held here has its tag cleared as soon as it is captured, so the tags used to
        // locate the bound views do not stay on them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvConfirm and tvHealthTime are superclass fields assigned inside the super call, so
        // their tags can only be cleared after that call has returned.
        this.tvConfirm.setTag(null);
        this.tvHealthTime.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        // All nineteen listeners must be assigned before invalidateAll, because the rebind it
        // requests hands them to setSingleClick.
        mCallback100 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 18);
        mCallback99 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 17);
        mCallback86 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 12);
        mCallback90 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 8);
        mCallback88 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 19);
        mCallback83 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 13);
        mCallback91 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 9);
        mCallback89 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 7);
        mCallback96 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 14);
        mCallback84 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 10);
        mCallback98 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 16);
        mCallback85 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 15);
        mCallback93 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x2, the full-rebind bit, and replaces any pending bits instead
     * of adding to them; bit 0x1 drives no binding of its own, so losing it changes nothing.
     * Because mDirtyFlags starts at -1 with all bits set, bindings count as pending even before
     * this first runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial -1; executeBindings resets the
     * flags to 0.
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
     * Only variable id 1 is accepted, and its value must be a ReviewActivity or null, otherwise
     * the cast throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.ReviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so a new activity
     * changes no view. Clicks still reach the new activity because _internalCallbackOnClick reads
     * mView at click time, and passing null makes later clicks do nothing.
     */
    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.ReviewActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are observed, since the count passed to the superclass is 0, so no field change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one synchronized step, so a setter that runs during the bind
     * sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.ReviewActivity view = mView;
        // click listeners are set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, meaning on the first bind and after each
            // invalidateAll. Container 1 gets source 1, containers 3 to 18 get sources 3 to 18,
            // tvHealthTime gets source 2 and tvConfirm gets source 19.
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView1, mCallback83);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView10, mCallback92);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView11, mCallback93);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView12, mCallback94);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView13, mCallback95);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView14, mCallback96);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView15, mCallback97);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView16, mCallback98);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView17, mCallback99);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView18, mCallback100);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView3, mCallback85);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView4, mCallback86);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView5, mCallback87);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView6, mCallback88);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView7, mCallback89);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView8, mCallback90);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.mboundView9, mCallback91);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvConfirm, mCallback101);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvHealthTime, mCallback84);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.fap.view.info.ReviewActivity view = mView;



        // mView is copied into a local variable and checked once, so a setView(null) on another
        // thread cannot cause a NullPointerException between the check and the call; with no
        // activity set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        // Source 2 opens the health time choice, source 19 confirms, and every other source from 1
        // to 18 opens a picture choice; an id outside 1 to 19 matches no case and does nothing.
        // For example, a click on container 5 arrives through mCallback87 as source 5 and calls
        // clickChoosePic(7).
        switch(sourceId) {
            case 1: {
                if (viewJavaLangObjectNull) {
                    // The number passed picks which picture slot the activity fills. It does not
                    // follow the source id: source 1 passes 3, from source 3 to 16 it is source
                    // plus 2, source 17 passes 20 and source 18 passes 19.
                    view.clickChoosePic(3);
                }
                break;
            }
            case 5: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(7);
                }
                break;
            }
            // Reached only from tvConfirm, which is bound to mCallback101.
            case 19: {
                if (viewJavaLangObjectNull) {
                    view.clickConfirm();
                }
                break;
            }
            case 13: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(15);
                }
                break;
            }
            case 14: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(16);
                }
                break;
            }
            case 9: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(11);
                }
                break;
            }
            case 6: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(8);
                }
                break;
            }
            case 17: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(20);
                }
                break;
            }
            case 10: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(12);
                }
                break;
            }
            case 3: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(5);
                }
                break;
            }
            case 16: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(18);
                }
                break;
            }
            // Reached only from tvHealthTime, the one source that opens a time choice instead of a
            // picture.
            case 2: {
                if (viewJavaLangObjectNull) {
                    view.clickChooseHealthTime();
                }
                break;
            }
            case 11: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(13);
                }
                break;
            }
            case 4: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(6);
                }
                break;
            }
            case 15: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(17);
                }
                break;
            }
            case 8: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(10);
                }
                break;
            }
            case 18: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(19);
                }
                break;
            }
            case 12: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(14);
                }
                break;
            }
            case 7: {
                if (viewJavaLangObjectNull) {
                    view.clickChoosePic(9);
                }
                break;
            }
        }
    }
}
