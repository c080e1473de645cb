/*
 * Wraps an inflated activity_message_detail layout: a LinearLayout root and three TextViews named
 * smdContent, smdTime and smdTitle. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind finds the three TextViews in a fixed order and throws
 * NullPointerException naming the first one that is absent, so every field of a returned instance
 * is set.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smdContent;

  @NonNull
  public final TextView smdTime;

  @NonNull
  public final TextView smdTitle;

  /**
   * Only bind calls this, after checking that each TextView exists.
   */
  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smdContent, @NonNull TextView smdTime, @NonNull TextView smdTitle) {
    this.rootView = rootView;
    this.smdContent = smdContent;
    this.smdTime = smdTime;
    this.smdTitle = smdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root; attachment, when requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // parent must be non-null in this case, because it is dereferenced by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and reaches the error path, where id names the lookup that
    // failed.
    missingId: {
      // Lookups go in this order, so if both smdContent and smdTitle are missing, the message
      // names smdContent.
      id = R.id.smdContent;
      TextView smdContent = rootView.findViewById(id);
      if (smdContent == null) {
        break missingId;
      }

      id = R.id.smdTime;
      TextView smdTime = rootView.findViewById(id);
      if (smdTime == null) {
        break missingId;
      }

      id = R.id.smdTitle;
      TextView smdTitle = rootView.findViewById(id);
      if (smdTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, smdContent, smdTime,
          smdTitle);
    }
    // getResourceName yields the full name, for example "com.ixsalia.fap:id/smdTime", which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
