/*
 * Connects the register screen's layout to a RegisterActivity, forwarding six click targets to
 * methods on that activity. The constructor fills 22 view slots through mapBindings, passes them
 * to the base class and keeps the root ConstraintLayout itself. It then builds six numbered
 * listeners before invalidateAll schedules the first pass. That pass, in executeBindings, installs
 * the listeners with Utils.setSingleClick. Each click then lands in _internalCallbackOnClick,
 * which reads mView at click time. mDirtyFlags, guarded by the instance lock, links setView and
 * invalidateAll to hasPendingBindings and executeBindings.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 7-21. Slots 1-6, the six clickable views, are located by
        // their binding tags, and slot 0 is the root, so mapBindings is sized for 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_1, 7);
        sViewsWithIds.put(R.id.gl_2, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_bar_title, 10);
        sViewsWithIds.put(R.id.edt_mobile, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.edt_code, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.edt_pwd_new, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.edt_pwd_new_again, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.cb_agreement, 19);
        sViewsWithIds.put(R.id.tv_and, 20);
        sViewsWithIds.put(R.id.group_agree, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // cbAgreement comes from slot 19 and edtCode from slot 13. A wrong index here would cast
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[19]
            , (com.ixsalia.fap.weight.RemoveEditText) bindings[13]
            , (com.ixsalia.fap.weight.RemoveEditText) bindings[11]
            , (com.ixsalia.fap.weight.RemoveEditText) bindings[15]
            , (com.ixsalia.fap.weight.RemoveEditText) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.ixsalia.fap.weight.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tag-located views and the root carry binding tags, so only those are cleared;
        // setRootTag then attaches this binding to the root view.
        this.btnLogin.setTag(null);
        this.ivPwdNewAgainVisible.setTag(null);
        this.ivPwdNewVisible.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPrivate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 5);
        // Ids 1-6 select the cases in _internalCallbackOnClick; the field numbers do not match
        // them, for example mCallback43 carries id 1.
        mCallback45 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        // Runs last so the first scheduled pass finds every view and listener in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to exactly 0x2, the one bit that makes executeBindings attach the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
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
            setView((com.ixsalia.fap.view.login.RegisterActivity) variable);
        }
        else {
            // Ids other than 1 are not this layout's variables and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.fap.view.login.RegisterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the new activity, but executeBindings has nothing tied to it. The
            // listeners read mView when clicked, so swapping the activity needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of that variable are told
        // about the change.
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
            // Snapshot and clear under the lock, so a setView arriving mid-pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.login.RegisterActivity view = mView;
        // For example, after construction dirtyFlags is 0x2 and all six listeners are set. After
        // only setView it is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ixsalia.fap.utils.Utils.setSingleClick(this.btnLogin, mCallback46);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivPwdNewAgainVisible, mCallback45);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.ivPwdNewVisible, mCallback44);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvAgreement, mCallback47);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvGetCode, mCallback43);
            com.ixsalia.fap.utils.Utils.setSingleClick(this.tvPrivate, mCallback48);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 tvGetCode calls getCode, 2 ivPwdNewVisible calls switchPwdVisible, 3
        // ivPwdNewAgainVisible calls switchPwdAgainVisible, 4 btnLogin calls register, 5
        // tvAgreement calls toAgreement, and 6 tvPrivate calls toPrivate.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // A click that arrives while no activity is set is ignored rather than throwing.
                if (viewJavaLangObjectNull) {




                    view.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.switchPwdVisible();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.switchPwdAgainVisible();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.register();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ixsalia.fap.view.login.RegisterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toPrivate();
                }
                break;
            }
            default:
                // Unknown ids fall through with no action.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
