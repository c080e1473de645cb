/*
 * Binds the voice-setting layout to a VoiceSetActivity. The constructor maps six views, creates
 * three click listeners tagged 1, 2 and 3, and marks everything dirty. The first executeBindings
 * then attaches those listeners to the three image views. Each later click comes back through
 * _internalCallbackOnClick, which reads the current view variable and calls one of its three
 * switch methods. The shared state is the mDirtyFlags long, guarded by synchronized(this): setView
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears it.
 */
package com.ixsalia.fap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.fap.R;

public class ActivityVoiceSetBindingImpl extends ActivityVoiceSetBinding implements com.ixsalia.fap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar and the voice text view are listed here, at slots 4 and 5. Slots 0 to
        // 3 are filled from the layout's tagged views: the root LinearLayout and the three image
        // views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_voice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ActivityVoiceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view, indices 0 to 5. The casts
        // below depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixsalia.fap.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate these views are cleared once the views are mapped, so the views
        // carry no leftover tag.
        this.ivVoice.setTag(null);
        this.ivVoice1.setTag(null);
        this.ivVoice3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.ixsalia.fap.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit from setView is replaced.
                // executeBindings branches only on 0x2 either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setView or invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view variable, the same id setView notifies. Any other id is
        // refused and false is returned. A value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.fap.view.info.VoiceSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.fap.view.info.VoiceSetActivity View) {
        // The field is written before the flag is set, so click handlers that read mView see the
        // new activity even before a rebind runs.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so a flag set while binding is
        // running is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.fap.view.info.VoiceSetActivity view = mView;
        // Listeners are attached only when 0x2 is set, which only invalidateAll and the initial
        // construction do. A later setView does not need them reattached, because they look up
        // mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivVoice.setOnClickListener(mCallback113);
            this.ivVoice1.setOnClickListener(mCallback114);
            this.ivVoice3.setOnClickListener(mCallback115);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local once and calls it only when non-null. A click before
        // setView, or after setView(null), therefore does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.VoiceSetActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Source 3 comes from ivVoice3.
                    view.switchVoice1to3();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.VoiceSetActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Source 1 comes from ivVoice.
                    view.switchVoice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.fap.view.info.VoiceSetActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Source 2 comes from ivVoice1.
                    view.switchVoice3to1();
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
