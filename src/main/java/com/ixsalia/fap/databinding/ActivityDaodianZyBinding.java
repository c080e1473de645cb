/*
 * Declares the typed holder for the activity_daodian_zy layout through the data binding library:
 * sixteen final view fields plus a bindable DaoDianZyActivity reference. Every static inflate and
 * bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID,
 * and the result is cast to this type. A concrete subclass must implement setView. The views form
 * three sets named with no suffix, 2 and 3: an add ImageView, a picture LinearLayout, a
 * RelativeLayout, and a title and message TextView each. A single TitleBar sits alongside them.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.DaoDianZyActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityDaodianZyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAdd2;
    @NonNull
    public final ImageView ivAdd3;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llPic2;
    @NonNull
    public final LinearLayout llPic3;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rl3;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessage2;
    @NonNull
    public final TextView tvMessage3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @Bindable
    protected DaoDianZyActivity mView;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments are stored exactly as given, with no null checks here.
     */
    protected ActivityDaodianZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivAdd, ImageView ivAdd2, ImageView ivAdd3, LinearLayout llPic, LinearLayout llPic2,
                                       LinearLayout llPic3, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
                                       TitleBar toolbar, TextView tvMessage, TextView tvMessage2, TextView tvMessage3,
                                       TextView tvTitle, TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivAdd2 = ivAdd2;
        this.ivAdd3 = ivAdd3;
        this.llPic = llPic;
        this.llPic2 = llPic2;
        this.llPic3 = llPic3;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the library's default component and delegates to the four-argument overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attachment, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // the type argument fixes the return type to this class.
        return ViewDataBinding.<ActivityDaodianZyBinding>inflateInternal(inflater, R.layout.activity_daodian_zy, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityDaodianZyBinding>inflateInternal(inflater, R.layout.activity_daodian_zy, null, false, component);
    }

    public static ActivityDaodianZyBinding bind(@NonNull View view) {
        // Resolves the default component, then delegates to the component-taking overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDaodianZyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_daodian_zy. The cast
        // assumes the library yields this type for that layout ID.
        return (ActivityDaodianZyBinding) bind(component, view, R.layout.activity_daodian_zy);
    }

    public DaoDianZyActivity getView() {
        return mView;
    }

    public abstract void setView(@Nullable DaoDianZyActivity view);
}
