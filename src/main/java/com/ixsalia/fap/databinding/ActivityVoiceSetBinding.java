/*
 * Declares the bindable surface of the activity_voice_set layout: three images, a TitleBar, a text
 * view and one VoiceSetActivity variable. Each inflate and bind overload forwards to a
 * ViewDataBinding helper with the layout id, using the default component unless one is passed. The
 * concrete subclass returned by the runtime fills the fields and implements setView, and getView
 * reads the variable back.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.VoiceSetActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityVoiceSetBinding extends ViewDataBinding {

    @Bindable
    protected VoiceSetActivity mView;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivVoice1;
    @NonNull
    public final ImageView ivVoice3;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvVoice;

    /**
     * Fields are assigned once here in alphabetical order, after the base class is set up with the
     * component, root and local field count.
     */
    protected ActivityVoiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVoice, ImageView ivVoice1, ImageView ivVoice3, TitleBar titleBar,
        TextView tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoice = ivVoice;
        this.ivVoice1 = ivVoice1;
        this.ivVoice3 = ivVoice3;
        this.titleBar = titleBar;
        this.tvVoice = tvVoice;
    }

    public abstract void setView(VoiceSetActivity view);

    public VoiceSetActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The tree is attached to root only when attachToRoot is true; the returned binding covers
        // the inflated layout either way.
        return ViewDataBinding.<ActivityVoiceSetBinding>inflateInternal(inflater, R.layout.activity_voice_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<ActivityVoiceSetBinding>inflateInternal(inflater, R.layout.activity_voice_set, null, false, component);
    }
    public static ActivityVoiceSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by the activity_voice_set layout id; the cast fails
        // for a view from another layout.
        return (ActivityVoiceSetBinding)bind(component, view, R.layout.activity_voice_set);
    }
}
