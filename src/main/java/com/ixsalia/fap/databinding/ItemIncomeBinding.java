/*
 * Exposes the four TextViews of the item_income layout and its ConstraintLayout root through final
 * fields. inflate creates the tree from R.layout.item_income and forwards the root to bind. bind
 * looks up each id in field order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Because every field is final and
 * filled once, the binding describes a single tree for its whole life.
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

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caoShiTv;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView messagemoney;

  /**
   * Private, so instances exist only through bind and never hold a null child.
   */
  private ItemIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caoShiTv,
      @NonNull TextView messageTimeTv, @NonNull TextView messageTitleTv,
      @NonNull TextView messagemoney) {
    this.rootView = rootView;
    this.caoShiTv = caoShiTv;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
    this.messagemoney = messagemoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and attaching separately keeps the returned view the layout root rather than
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    // When the flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup; if cao_shi_tv is absent, it is the id reported, even when other ids are
      // missing too.
      id = R.id.cao_shi_tv;
      TextView caoShiTv = (TextView) rootView.findViewById(id);
      if (caoShiTv == null) {
        break missingId;
      }

      id = R.id.messageTimeTv;
      TextView messageTimeTv = (TextView) rootView.findViewById(id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      TextView messageTitleTv = (TextView) rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // Field and id spelling match here, while the first field maps from a snake_case id;
      // renaming an id in the layout requires updating the matching R.id reference.
      id = R.id.messagemoney;
      TextView messagemoney = (TextView) rootView.findViewById(id);
      if (messagemoney == null) {
        break missingId;
      }

      // Only reached after all four lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemIncomeBinding((ConstraintLayout) rootView, caoShiTv, messageTimeTv,
          messageTitleTv, messagemoney);
    }
    // The numeric id is turned into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
