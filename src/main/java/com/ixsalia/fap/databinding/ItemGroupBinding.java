/*
 * Inflates the group item layout and binds one image view and several text views to final fields
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each id under the
 * root in field order. Bind constructs the binding only when every lookup succeeds and otherwise
 * throws, naming the first id not found.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * Field names follow their ids with underscores dropped and camel-cased, so img_group becomes
 * imgGroup and tv_capper becomes tvCapper, while ids already in camel case, such as tvApply, keep
 * their spelling.
 */
public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCapper;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvSlog;

  @NonNull
  public final TextView tvname;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGroup,
      @NonNull TextView tvApply, @NonNull TextView tvCapper, @NonNull TextView tvCount,
      @NonNull TextView tvNo, @NonNull TextView tvOK, @NonNull TextView tvSlog,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.tvApply = tvApply;
    this.tvCapper = tvCapper;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvOK = tvOK;
    this.tvSlog = tvSlog;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind, and the parent only shapes its layout
    // params. Attaching follows on request and dereferences the parent, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Because lookups run in field order, a layout missing both tvCount and tvOK reports tvCount.
    missingId: {
      id = R.id.img_group;
      ImageView imgGroup = rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_capper;
      TextView tvCapper = rootView.findViewById(id);
      if (tvCapper == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvSlog;
      TextView tvSlog = rootView.findViewById(id);
      if (tvSlog == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Bind takes any View, so a root that is not a LinearLayout throws ClassCastException here,
      // after every child was found.
      return new ItemGroupBinding((LinearLayout) rootView, imgGroup, tvApply, tvCapper, tvCount,
          tvNo, tvOK, tvSlog, tvname);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tvCount. An id
    // without a name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
