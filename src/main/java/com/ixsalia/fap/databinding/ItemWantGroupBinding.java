/*
 * Holds typed references to the four text views of the item_want_group layout, which sits under a
 * LinearLayout root, so callers need no repeated lookups. Both inflate overloads end in bind,
 * which resolves every view once and fails at once if any of them is absent.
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

public final class ItemWantGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSlog;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final TextView tvname;

  private ItemWantGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvSlog, @NonNull TextView tvWant, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSlog = tvSlog;
    this.tvWant = tvWant;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false leaves attachment to the
    // addView call below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_want_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the first view that was not found. For example, if tvSlog is absent the break happens
    // with id equal to R.id.tvSlog, and the message reports that resource name.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSlog;
      TextView tvSlog = rootView.findViewById(id);
      if (tvSlog == null) {
        break missingId;
      }

      id = R.id.tvWant;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWantGroupBinding((LinearLayout) rootView, tvCount, tvSlog, tvWant, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
