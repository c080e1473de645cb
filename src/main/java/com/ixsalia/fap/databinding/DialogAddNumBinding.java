/*
 * Builds a typed view holder for the dialog_add_num layout: its root RelativeLayout plus a divider
 * view, a RecyclerView and two text views. Both inflate overloads lead into bind, which is the
 * only caller of the private constructor. An instance therefore exists only when every listed
 * child was found.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogAddNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogAddNumBinding(@NonNull RelativeLayout rootView, @NonNull View line2,
      @NonNull RecyclerView ryList, @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.line2 = line2;
    this.ryList = ryList;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still applies the parent's layout params but returns
    // the layout's own root; attaching, when asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_add_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return below and leaves id set to the failing lookup, so only the first
    // missing view is reported; if line2 exists but ry_list does not, the message names ry_list.
    missingId: {
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ry_list;
      RecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise a
      // ClassCastException follows.
      return new DialogAddNumBinding((RelativeLayout) rootView, line2, ryList, tvNegative,
          tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
