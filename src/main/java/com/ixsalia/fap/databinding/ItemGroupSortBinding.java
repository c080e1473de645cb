/*
 * Gives typed access to the five child views of the item_group_sort layout and to its
 * ConstraintLayout root. The inflate overloads create the tree from that layout and feed its root
 * to bind. bind finds each child by id in field order, then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Each reference is final,
 * so a binding stays tied to the one tree it was made from.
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
import com.ixsalia.fap.weight.CircleImageView;

public final class ItemGroupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogn;

  @NonNull
  public final TextView tvSort;

  private ItemGroupSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSlogn, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSlogn = tvSlogn;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the view passed to bind is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.item_group_sort, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSortBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // The cast requires the view with this id to be a CircleImageView; a plain ImageView here
      // would throw ClassCastException, not the missing-view error.
      CircleImageView imageView = (CircleImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlogn;
      TextView tvSlogn = (TextView) rootView.findViewById(id);
      if (tvSlogn == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ItemGroupSortBinding((ConstraintLayout) rootView, imageView, tvMoney, tvName,
          tvSlogn, tvSort);
    }
    // Only the first missing id is reported, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
