/*
 * Exposes the views of the activity_yaoqing_note layout as public final fields alongside a
 * bindable YaoqingNoteActivity variable, extending the AndroidX ViewDataBinding base class. The
 * static inflate and bind factories choose R.layout.activity_yaoqing_note and let the data binding
 * library create the object. A concrete subclass such as ActivityYaoqingNoteBindingImpl implements
 * setView. View references are fixed at construction; afterwards only mView changes, through
 * setView.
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
import com.ixsalia.fap.view.info.team.YaoqingNoteActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityYaoqingNoteBinding extends ViewDataBinding {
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
     * Null until setView runs; getView returns it exactly as stored.
     */
    @Bindable
    protected YaoqingNoteActivity mView;

    /**
     * _localFieldCount is handed to the base class unchanged; the subclass supplies 0, so no
     * fields are observed.
     */
    protected ActivityYaoqingNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, LinearLayout llSerach, RecyclerView recyclerApply,
            SmartRefreshLayout refresh, TitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSerach = llSerach;
        this.recyclerApply = recyclerApply;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    public abstract void setView(@Nullable YaoqingNoteActivity view);

    @Nullable
    public YaoqingNoteActivity getView() {
        return mView;
    }

    /**
     * Delegates with the default component; the inflated view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityYaoqingNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoqingNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_yaoqing_note and returns the binding the
        // library creates for it, typed to this class.
        return ViewDataBinding.<ActivityYaoqingNoteBinding>inflateInternal(inflater, R.layout.activity_yaoqing_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaoqingNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoqingNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and
        // default layout params.
        return ViewDataBinding.<ActivityYaoqingNoteBinding>inflateInternal(inflater, R.layout.activity_yaoqing_note, null, false, component);
    }

    public static ActivityYaoqingNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYaoqingNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for a view that is already inflated; the view must come from
        // activity_yaoqing_note.
        return (ActivityYaoqingNoteBinding)bind(component, view, R.layout.activity_yaoqing_note);
    }
}
