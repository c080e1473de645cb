/*
 * Binds item_message_center, a ConstraintLayout with a time TextView and a title TextView. bind
 * looks up the two ids, time first, and constructs the binding only when both exist. If either is
 * missing, bind reports the first missing one by resource name in a NullPointerException.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  private ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTimeTv, @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the row itself; the explicit addView below performs
    // any attachment the caller asked for.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Time is checked before title, so a layout lacking both reports messageTimeTv.
      id = R.id.messageTimeTv;
      TextView messageTimeTv = rootView.findViewById(id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, messageTimeTv,
          messageTitleTv);
    }
    // Turns the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
