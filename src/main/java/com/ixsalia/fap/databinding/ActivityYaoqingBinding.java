/*
 * Holds typed references to the views of the activity_yaoqing layout plus a bindable
 * YaoqingActivity variable, built on the AndroidX ViewDataBinding base class. Callers get an
 * instance from the static inflate and bind factories. These factories pick the layout resource
 * and let the data binding library build the object. A concrete subclass such as
 * ActivityYaoqingBindingImpl supplies setView. The view fields are final and set once in the
 * constructor, while mView changes only through setView.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.team.YaoqingActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityYaoqingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llSerach;
    @NonNull
    public final RecyclerView recyclerApply;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TitleBar toolbar;
    /**
     * Read by getView and written by the subclass's setView, so it is null until setView is
     * called.
     */
    @Bindable
    protected YaoqingActivity mView;

    /**
     * _localFieldCount goes straight to the base class, which sizes its field-observer tracking
     * from it; the subclass passes 0.
     */
    protected ActivityYaoqingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, LinearLayout llSerach, RecyclerView recyclerApply,
            SmartRefreshLayout refresh, TitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSerach = llSerach;
        this.recyclerApply = recyclerApply;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    public abstract void setView(@Nullable YaoqingActivity view);

    @Nullable
    public YaoqingActivity getView() {
        return mView;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the four-argument overload;
     * the inflated view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityYaoqingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoqingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_yaoqing and returns the binding the library
        // creates for it, typed to this class.
        return ViewDataBinding.<ActivityYaoqingBinding>inflateInternal(inflater, R.layout.activity_yaoqing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaoqingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoqingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityYaoqingBinding>inflateInternal(inflater, R.layout.activity_yaoqing, null, false, component);
    }

    public static ActivityYaoqingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYaoqingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated; the cast assumes view came from
        // activity_yaoqing.
        return (ActivityYaoqingBinding)bind(component, view, R.layout.activity_yaoqing);
    }
}
