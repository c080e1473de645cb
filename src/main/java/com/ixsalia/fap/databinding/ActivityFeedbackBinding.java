/*
 * Declares the typed fields for the feedback screen's six views and a bindable FeedBackActivity
 * that the generated subclass supplies. The static inflate and bind methods resolve the layout
 * through ViewDataBinding, which builds the concrete binding and casts it to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.FeedBackActivity;
import com.ixsalia.fap.weight.TitleBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected FeedBackActivity mView;

  /**
   * The subclass passes views already found by mapBindings. This constructor only copies the
   * references into the final fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFeedback, ImageView ivAdd, LinearLayout llPic, LinearLayout llType,
      TitleBar toolbar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedback = edtFeedback;
    this.ivAdd = ivAdd;
    this.llPic = llPic;
    this.llType = llType;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setView(@Nullable FeedBackActivity view);

  @Nullable
  public FeedBackActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is returned unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast assumes the view was
    // inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
