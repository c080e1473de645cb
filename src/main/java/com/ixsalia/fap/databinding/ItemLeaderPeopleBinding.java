/*
 * Wraps the inflated item_leader_people row, whose root is a SwipeMenuLayout, and holds direct
 * references to its eight child views so callers avoid repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each child by id in a fixed order. The
 * binding is constructed only when all eight are found; otherwise bind throws, naming the first id
 * that was absent. Fields are final and the constructor is private, so every instance comes from
 * bind.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

public final class ItemLeaderPeopleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  private ItemLeaderPeopleBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDelete,
      @NonNull CircleImageView imageView2, @NonNull ImageView ivImage, @NonNull TextView tvGet,
      @NonNull TextView tvPeopleName, @NonNull TextView tvSend, @NonNull TextView tvTel,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView2 = imageView2;
    this.ivImage = ivImage;
    this.tvGet = tvGet;
    this.tvPeopleName = tvPeopleName;
    this.tvSend = tvSend;
    this.tvTel = tvTel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemLeaderPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while still returning the inflated row. Attaching inside inflate would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_leader_people, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Lookups run in field order, so if both btnDelete and tvType are absent the error names
      // btnDelete only.
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView2;
      CircleImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SwipeMenuLayout; any other root type
      // fails here with a ClassCastException, after every child lookup has already succeeded.
      return new ItemLeaderPeopleBinding((SwipeMenuLayout) rootView, btnDelete, imageView2, ivImage,
          tvGet, tvPeopleName, tvSend, tvTel, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
