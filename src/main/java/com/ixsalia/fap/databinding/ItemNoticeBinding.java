/*
 * Binds the item_notice layout, whose root must be a ConstraintLayout, to fields for two image
 * views and three text views. inflate builds the view tree and hands it to bind. bind finds every
 * child by id in a fixed order, throws naming the first missing one, and otherwise passes them all
 * to the private constructor. All fields are final, so the binding keeps the same views for its
 * lifetime.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemNoticeBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHaveRead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHaveRead, @NonNull
      ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView
      tvTitle) {
    this.rootView = rootView;
    this.ivHaveRead = ivHaveRead;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; parent only supplies LayoutParams.
    // The next step attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_have_read, iv_icon, tv_content, tv_time and tv_title, in that order. If two are
   * missing, only the earlier one is reported, because id is overwritten just before each search.
   */
  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_have_read;
      ImageView ivHaveRead = (ImageView) view.findViewById(id);
      if (ivHaveRead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) view.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) view.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) view.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ItemNoticeBinding((ConstraintLayout) view, ivHaveRead, ivIcon, tvContent, tvTime,
          tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
