/*
 * Holds typed references to the nine child views of the item_group_people layout, whose root is a
 * ConstraintLayout, so a caller can fill a row without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id, casts it, and
 * hands them all to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. Every field is final and set once, so an instance stays tied to the single
 * tree it was bound from, and a missing child makes bind throw instead of returning a partial
 * object.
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
import com.ixsalia.fap.weight.CircleImageView;

public final class ItemGroupPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final TextView tvYes;

  /**
   * Only reached from bind after every lookup has returned non-null, so no argument here is ever
   * null.
   */
  private ItemGroupPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView2, @NonNull ImageView ivImage, @NonNull TextView tvAgree,
      @NonNull TextView tvClose, @NonNull TextView tvPeopleName, @NonNull TextView tvTel,
      @NonNull TextView tvType, @NonNull TextView tvWant, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivImage = ivImage;
    this.tvAgree = tvAgree;
    this.tvClose = tvClose;
    this.tvPeopleName = tvPeopleName;
    this.tvTel = tvTel;
    this.tvType = tvType;
    this.tvWant = tvWant;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to size the root's layout params from, and
    // nothing is attached; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and makes inflate return the layout's own root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.item_group_people, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPeopleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both imageView2 and tvYes are absent the error names
    // imageView2 and tvYes is never searched for.
    missingId: {
      id = R.id.imageView2;
      CircleImageView imageView2 = (CircleImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = (TextView) rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWant;
      TextView tvWant = (TextView) rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = (TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemGroupPeopleBinding((ConstraintLayout) rootView, imageView2, ivImage, tvAgree,
          tvClose, tvPeopleName, tvTel, tvType, tvWant, tvYes);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
