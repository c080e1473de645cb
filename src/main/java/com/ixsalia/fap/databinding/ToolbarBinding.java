/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar holding back and right image views,
 * a right-hand text view, a title text view and a plain View named lineBar. bind looks each child
 * up by id in field order and throws naming the first id not found. The toolbar field is the root
 * itself, so getRoot and toolbar return the same object. Both inflate overloads end in bind.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final AppCompatImageView ivBarRight;

  @NonNull
  public final View lineBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBarRight;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView ivBarBack,
      @NonNull AppCompatImageView ivBarRight, @NonNull View lineBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBarRight, @NonNull AppCompatTextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivBarRight = ivBarRight;
    this.lineBar = lineBar;
    this.toolbar = toolbar;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; the addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_right;
      AppCompatImageView ivBarRight = rootView.findViewById(id);
      if (ivBarRight == null) {
        break missingId;
      }

      id = R.id.line_bar;
      // Looked up as a plain View, so a view of any type under line_bar satisfies it.
      View lineBar = rootView.findViewById(id);
      if (lineBar == null) {
        break missingId;
      }

      // No lookup and no id change here: the root itself is the toolbar, and a non-Toolbar root
      // throws ClassCastException rather than the missing-id error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_bar_right;
      AppCompatTextView tvBarRight = rootView.findViewById(id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, ivBarBack, ivBarRight, lineBar, toolbar,
          tvBarRight, tvBarTitle);
    }
    // id is the last one assigned before the failed lookup, for example tv_bar_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
