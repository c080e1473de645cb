/*
 * Binds an order-detail layout to one OrderDetailNormalData variable and routes eleven clickable
 * views to that variable's methods. The constructor gets 62 views out of the inflated tree through
 * mapBindings and passes them to the superclass fields. It also creates one generated
 * OnClickListener per clickable view, each carrying a source number from 1 to 11. The first
 * executeBindings pass attaches those listeners through Utils.setSingleClick. Each click then
 * returns through _internalCallbackOnClick, which switches on the source number and calls the
 * matching method on whatever mView holds at that moment, with mDirtyFlags, guarded by
 * synchronized(this), tracking what still needs binding.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class LayoutDetailNormalBindingImpl extends LayoutDetailNormalBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings here, so mapBindings receives null for
        // them.
        sIncludes = null;
        // Gives each ID'd view its fixed slot in the bindings array, from 12 to 61, after the root
        // at slot 0 and the bound views at slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index the private constructor casts, for example cl_config at
        // 12 is read back as (ConstraintLayout) bindings[12]; a mismatch would hand the superclass
        // the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.cl_config, 12);
        sViewsWithIds.put(R.id.gl_begin, 13);
        sViewsWithIds.put(R.id.gl_end, 14);
        sViewsWithIds.put(R.id.iv_time, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_schedule, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.iv_start, 19);
        sViewsWithIds.put(R.id.tv_start, 20);
        sViewsWithIds.put(R.id.tv_start_detail, 21);
        sViewsWithIds.put(R.id.tv_start_distance, 22);
        sViewsWithIds.put(R.id.barrier_start, 23);
        sViewsWithIds.put(R.id.iv_end, 24);
        sViewsWithIds.put(R.id.tv_end, 25);
        sViewsWithIds.put(R.id.tv_end_detail, 26);
        sViewsWithIds.put(R.id.barrier_end, 27);
        sViewsWithIds.put(R.id.tv_goods_type, 28);
        sViewsWithIds.put(R.id.tv_weight_pre, 29);
        sViewsWithIds.put(R.id.tv_goods_price_pre_tip, 30);
        sViewsWithIds.put(R.id.tv_goods_price_pre, 31);
        sViewsWithIds.put(R.id.group_estimate, 32);
        sViewsWithIds.put(R.id.line11, 33);
        sViewsWithIds.put(R.id.line_recommend, 34);
        sViewsWithIds.put(R.id.ll_goods_info, 35);
        sViewsWithIds.put(R.id.tv_goods_info, 36);
        sViewsWithIds.put(R.id.rv_goods_info, 37);
        sViewsWithIds.put(R.id.tv_goods_info_more, 38);
        sViewsWithIds.put(R.id.iv_goods_info_more, 39);
        sViewsWithIds.put(R.id.tv_goods_price, 40);
        sViewsWithIds.put(R.id.tv_order_no, 41);
        sViewsWithIds.put(R.id.tv_order_source, 42);
        sViewsWithIds.put(R.id.tv_order_time, 43);
        sViewsWithIds.put(R.id.tv_order_time_pre_tip, 44);
        sViewsWithIds.put(R.id.tv_order_time_pre, 45);
        sViewsWithIds.put(R.id.group_pre, 46);
        sViewsWithIds.put(R.id.tv_baowen_tip, 47);
        sViewsWithIds.put(R.id.tv_baowen, 48);
        sViewsWithIds.put(R.id.group_baowen, 49);
        sViewsWithIds.put(R.id.tv_remark, 50);
        sViewsWithIds.put(R.id.ll_pic, 51);
        sViewsWithIds.put(R.id.iv_add, 52);
        sViewsWithIds.put(R.id.tv_receipt_prompt, 53);
        sViewsWithIds.put(R.id.tv_receipt, 54);
        sViewsWithIds.put(R.id.group_receipt, 55);
        sViewsWithIds.put(R.id.line_price, 56);
        sViewsWithIds.put(R.id.fl_price_total, 57);
        sViewsWithIds.put(R.id.tv_price_total, 58);
        sViewsWithIds.put(R.id.rv_price, 59);
        sViewsWithIds.put(R.id.ry_list, 60);
        sViewsWithIds.put(R.id.ll_photo, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the tree under root into a 62-element array, one past the highest slot 61,
     * and the private constructor takes it from there.
     */
    public LayoutDetailNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them in the superclass's parameter order;
     * the 0 is the count of observable local fields, which is why onFieldChange has nothing to
     * handle.
     */
    private LayoutDetailNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[1]
            );
        // Clears the tags the layout placed on bound views so mapBindings could find them, leaving
        // those tags free for other use.
        this.btZy.setTag(null);
        this.ivMobileReceiver.setTag(null);
        this.ivMobileSender.setTag(null);
        this.ivPhotoArrive.setTag(null);
        this.ivPhotoPick.setTag(null);
        this.ivPic.setTag(null);
        this.ivRecommend.setTag(null);
        this.llGoodsInfoMore.setTag(null);
        // The root LinearLayout is the only view this class keeps in its own field; every other
        // view lives in a superclass field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvLookPhoto.setTag(null);
        this.viewSchedule.setTag(null);
        // Links root back to this binding object so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 11);
        mCallback108 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 7);
        mCallback105 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 8);
        mCallback106 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 9);
        mCallback107 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 10);
        // Runs after every listener is assigned, because the pass it schedules reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, the bit executeBindings needs to
                // attach listeners; any pending 0x1 from setView is overwritten, and
                // executeBindings never reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 1. A value of the wrong type for that id fails the cast
     * with ClassCastException, and any other id returns false so the caller knows this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "view" variable
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.main.OrderDetailNormalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.main.OrderDetailNormalData View) {
        // Click handlers read this field at click time, so a new object takes over every click
        // without reattaching listeners.
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, which no binding step depends on, so the rebind requested below only
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 1, the same id setVariable uses for this variable.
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
        // Snapshots and clears the flags under the lock, so a setView or invalidateAll arriving
        // during the rest of this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Not used below, since every bound action is a listener that reads mView itself when
        // clicked.
        com.ixsalia.fap.view.main.OrderDetailNormalData view = mView;

        // Only the 0x2 bit from invalidateAll attaches listeners; a pass started by setView alone,
        // with flags 0x1, does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views do not get callbacks in source-number order: btZy receives mCallback105,
            // source 4, which ends in clickZy.
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btZy, this.mCallback105);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivMobileReceiver, this.mCallback107);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivMobileSender, this.mCallback106);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivPhotoArrive, this.mCallback112);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivPhotoPick, this.mCallback111);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivPic, this.mCallback103);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivRecommend, this.mCallback108);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.llGoodsInfoMore, this.mCallback109);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvCopy, this.mCallback110);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvLookPhoto, this.mCallback104);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.viewSchedule, this.mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener constructors; a value outside 1 to 11 matches no case
        // and the click is ignored.
        switch(sourceId) {
            // Source 1 is mCallback102, attached to viewSchedule.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view1 = mView;


                viewJavaLangObjectNull1 = (view1) != (null);
                // With no variable set, the click is dropped instead of throwing.
                if (viewJavaLangObjectNull1) {
                    view1.clickSchedule();
                }
                break;
            }
            // Source 2 (ivPic) and source 3 (tvLookPhoto) both end in clickPic.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull2 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view2 = mView;


                viewJavaLangObjectNull2 = (view2) != (null);
                if (viewJavaLangObjectNull2) {
                    view2.clickPic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull3 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view3 = mView;


                viewJavaLangObjectNull3 = (view3) != (null);
                if (viewJavaLangObjectNull3) {
                    view3.clickPic();
                }
                break;
            }
            // Source 4 is btZy.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull4 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view4 = mView;


                viewJavaLangObjectNull4 = (view4) != (null);
                if (viewJavaLangObjectNull4) {
                    view4.clickZy();
                }
                break;
            }
            // Sources 5 and 6 come from ivMobileSender and ivMobileReceiver and reach the sender
            // and receiver call handlers.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull5 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view5 = mView;


                viewJavaLangObjectNull5 = (view5) != (null);
                if (viewJavaLangObjectNull5) {
                    view5.clickCallSender();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull6 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view6 = mView;


                viewJavaLangObjectNull6 = (view6) != (null);
                if (viewJavaLangObjectNull6) {
                    view6.clickCallReceiver();
                }
                break;
            }
            // Source 7 is ivRecommend.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull7 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view7 = mView;


                viewJavaLangObjectNull7 = (view7) != (null);
                if (viewJavaLangObjectNull7) {
                    view7.clickRecommend();
                }
                break;
            }
            // Source 8 is the llGoodsInfoMore row, which calls showMoreGoods.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull8 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view8 = mView;


                viewJavaLangObjectNull8 = (view8) != (null);
                if (viewJavaLangObjectNull8) {
                    view8.showMoreGoods();
                }
                break;
            }
            // Source 9 is tvCopy.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull9 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view9 = mView;


                viewJavaLangObjectNull9 = (view9) != (null);
                if (viewJavaLangObjectNull9) {
                    view9.clickCopy();
                }
                break;
            }
            // Sources 10 and 11 are ivPhotoPick and ivPhotoArrive, each reaching its own photo
            // handler.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull10 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view10 = mView;


                viewJavaLangObjectNull10 = (view10) != (null);
                if (viewJavaLangObjectNull10) {
                    view10.clickPhotoPick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull11 = false;
                // view
                com.ixsalia.fap.view.main.OrderDetailNormalData view11 = mView;


                viewJavaLangObjectNull11 = (view11) != (null);
                if (viewJavaLangObjectNull11) {
                    view11.clickPhotoArrive();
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
