/*
 * Connects the account-detail layout to an AccountDetailActivity, so that taps on twenty-two views
 * call the activity's popup and filter methods. The constructor reads views from a 42-slot array
 * and clears their tags. It then builds one OnClickListener for each source id from 1 to 22, with
 * this object as the target, and ends by calling invalidateAll. The first executeBindings after
 * that sees flag 0x2 and hands every listener to Utils.setSingleClick. A tap comes back through
 * _internalCallbackOnClick, which reads mView at that moment, so setView can later swap or clear
 * the activity without any listener being attached again.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.Utils;

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for the views that mapBindings fills by their id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into slots 23 to 41 of the bindings array.
        // The constructor later casts those slots, for example slot 35 to the TitleBar toolbar and
        // slot 23 to the SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 23);
        sViewsWithIds.put(R.id.ll_billing_total, 24);
        sViewsWithIds.put(R.id.tv_billing_time, 25);
        sViewsWithIds.put(R.id.tv_billing_total, 26);
        sViewsWithIds.put(R.id.rv_billing, 27);
        sViewsWithIds.put(R.id.cl_type, 28);
        sViewsWithIds.put(R.id.cl_success, 29);
        sViewsWithIds.put(R.id.ll_time, 30);
        sViewsWithIds.put(R.id.tl_time, 31);
        sViewsWithIds.put(R.id.cl_month, 32);
        sViewsWithIds.put(R.id.ll_day, 33);
        sViewsWithIds.put(R.id.rv_calendar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tv_type, 36);
        sViewsWithIds.put(R.id.iv_type, 37);
        sViewsWithIds.put(R.id.tv_time, 38);
        sViewsWithIds.put(R.id.iv_time, 39);
        sViewsWithIds.put(R.id.tv_success, 40);
        sViewsWithIds.put(R.id.iv_success, 41);
    }
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * Each listener field carries a source id that is nine less than the number in its name, so
     * mCallback23 is built with 14. That id, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback30;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id stored in the listener that was tapped. Ids 1 and 2 drive
        // the popup, 3 to 9 go to clickType, 10 to 12 to clickSuccess, 13 to clickTime, 14 to 19
        // to clickMonth and 20 to 22 to selectFilter. Any id outside 1 to 22 matches no case and
        // makes no call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                // When no activity has been set, the tap is ignored rather than failing.
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // Reached only from flBg, through mCallback10.
                    baseHelper.hidePop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // Reached from clFilter through mCallback11, so tapping the filter area calls
                    // clickPop while tapping flBg calls hidePop.
                    baseHelper.clickPop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // Reached from tvTypeAll through mCallback12.
                    baseHelper.clickType(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // tvTypeWithdraw reaches this case through mCallback13 and passes 6. This is
                    // out of step with its neighbours, where ids 3 and 5 to 9 pass 0 and 1 to 5.
                    baseHelper.clickType(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // Ids 5 to 9 come from tvIncomeAll, tvIncomeDelivery, tvIncomeActive, tvOutAll
                    // and tvOutError, in that order, and pass 1 to 5.
                    baseHelper.clickType(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickType(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickType(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickType(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickType(5);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // tvSuccessAll, tvSuccessFinish and tvSuccessNo (ids 10 to 12) pass 0, 1 and 2
                    // to clickSuccess.
                    baseHelper.clickSuccess(0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickSuccess(1);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickSuccess(2);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // Only tvTimeAll reaches this case, through mCallback22.
                    baseHelper.clickTime(0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // tvTime1 to tvTime6 map to ids 14 to 19. For example, tvTime3 uses
                    // mCallback25 with id 16 and so calls clickMonth(2).
                    baseHelper.clickMonth(0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickMonth(1);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickMonth(2);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickMonth(3);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickMonth(4);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.clickMonth(5);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    // vType, vTime and vSuccess (ids 20, 21 and 22) pass 0, 1 and 2 to
                    // selectFilter.
                    baseHelper.selectFilter(0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.selectFilter(1);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // baseHelper != null
                boolean baseHelperJavaLangObjectNull = false;
                // baseHelper
                com.ixsalia.fap.view.info.AccountDetailActivity baseHelper = mView;
                baseHelperJavaLangObjectNull = (baseHelper) != (null);
                if (baseHelperJavaLangObjectNull) {




                    baseHelper.selectFilter(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 42-slot array, using sViewsWithIds for slots
     * 23 to 41. The private constructor then reads the views out of that array by index.
     */
    public ActivityAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before this object exists, so the views can be handed to the
        // superclass constructor, which stores them in final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false. The casts must stay in the same order as the parameters of
        // ActivityAccountDetailBinding's constructor, or views land in the wrong fields or the
        // casts fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (com.ixsalia.fap.weight.TitleBar) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // The 23 views in slots 0 to 22 have their tags reset to null once they are resolved.
        this.clFilter.setTag(null);
        this.flBg.setTag(null);
        this.mlHome.setTag(null);
        this.tvIncomeActive.setTag(null);
        this.tvIncomeAll.setTag(null);
        this.tvIncomeDelivery.setTag(null);
        this.tvOutAll.setTag(null);
        this.tvOutError.setTag(null);
        this.tvSuccessAll.setTag(null);
        this.tvSuccessFinish.setTag(null);
        this.tvSuccessNo.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTime4.setTag(null);
        this.tvTime5.setTag(null);
        this.tvTime6.setTag(null);
        this.tvTimeAll.setTag(null);
        this.tvTypeAll.setTag(null);
        this.tvTypeWithdraw.setTag(null);
        this.vSuccess.setTag(null);
        this.vTime.setTag(null);
        this.vType.setTag(null);
        // Records this binding on root so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 14);
        mCallback11 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 22);
        mCallback24 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 15);
        mCallback12 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 9);
        mCallback14 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        mCallback27 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 18);
        mCallback15 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 10);
        mCallback28 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 19);
        mCallback16 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 20);
        mCallback20 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 11);
        mCallback25 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 16);
        mCallback13 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 17);
        mCallback22 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 13);
        mCallback30 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 21);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 from setView is dropped. Nothing is
                // lost, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. This binding has no child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view variable, the same id that setView passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows nothing was set. A value that is not an
        // AccountDetailActivity makes the cast throw ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.AccountDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.AccountDetailActivity View) {
        // Stored without the lock. Listeners read mView only at tap time, so a new or null
        // activity takes effect on the next tap.
        this.mView = View;
        // Locking on this matches invalidateAll and executeBindings, so this OR cannot interleave
        // with their read-and-clear.
        synchronized(this) {
            // Flag 0x1 marks the view variable as changed, yet executeBindings does nothing for
            // this flag alone.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 1 on this binding learn of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.ixsalia.fap.view.info.AccountDetailActivity view = mView;



        // Listeners are attached only when 0x2 is set, which invalidateAll does. For example, the
        // constructor's invalidateAll sets 0x2 and the listeners are attached once, while a later
        // setView sets only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each view's target method follows from its listener's source id, not from the
                // field name. clFilter gets mCallback11, whose id is 2, so it calls clickPop.
                Utils.setSingleClick(this.clFilter, this.mCallback11);
                Utils.setSingleClick(this.flBg, this.mCallback10);
                Utils.setSingleClick(this.tvIncomeActive, this.mCallback16);
                Utils.setSingleClick(this.tvIncomeAll, this.mCallback14);
                Utils.setSingleClick(this.tvIncomeDelivery, this.mCallback15);
                Utils.setSingleClick(this.tvOutAll, this.mCallback17);
                Utils.setSingleClick(this.tvOutError, this.mCallback18);
                Utils.setSingleClick(this.tvSuccessAll, this.mCallback19);
                Utils.setSingleClick(this.tvSuccessFinish, this.mCallback20);
                Utils.setSingleClick(this.tvSuccessNo, this.mCallback21);
                Utils.setSingleClick(this.tvTime1, this.mCallback23);
                Utils.setSingleClick(this.tvTime2, this.mCallback24);
                Utils.setSingleClick(this.tvTime3, this.mCallback25);
                Utils.setSingleClick(this.tvTime4, this.mCallback26);
                Utils.setSingleClick(this.tvTime5, this.mCallback27);
                Utils.setSingleClick(this.tvTime6, this.mCallback28);
                Utils.setSingleClick(this.tvTimeAll, this.mCallback22);
                Utils.setSingleClick(this.tvTypeAll, this.mCallback12);
                Utils.setSingleClick(this.tvTypeWithdraw, this.mCallback13);
                Utils.setSingleClick(this.vSuccess, this.mCallback31);
                Utils.setSingleClick(this.vTime, this.mCallback30);
                Utils.setSingleClick(this.vType, this.mCallback29);
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
