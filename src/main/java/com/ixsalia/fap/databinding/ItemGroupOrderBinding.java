/*
 * Inflates the group-order item layout and binds a CheckBox, a nested LinearLayout and many text
 * views to final fields under a LinearLayout root. Both inflate overloads end in bind, which
 * checks each id in field order. Bind builds the binding only when every view is found and
 * otherwise throws a NullPointerException naming the first absent id, so a successfully returned
 * binding never holds a null field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * Every child field is public and final, so callers read views directly but cannot replace them.
 * The root stays private behind getRoot.
 */
public final class ItemGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llopera;

  @NonNull
  public final TextView tvBaofee;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDisCar;

  @NonNull
  public final TextView tvDisPeople;

  @NonNull
  public final TextView tvErrTime;

  @NonNull
  public final TextView tvGetGoods;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvMel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind. The argument order here must match the call at the
   * end of bind, since many parameters share the TextView type and a swap would compile without
   * error.
   */
  private ItemGroupOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llopera, @NonNull TextView tvBaofee, @NonNull TextView tvCopy,
      @NonNull TextView tvDisCar, @NonNull TextView tvDisPeople, @NonNull TextView tvErrTime,
      @NonNull TextView tvGetGoods, @NonNull TextView tvGoods, @NonNull TextView tvMel,
      @NonNull TextView tvNo, @NonNull TextView tvOK, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.llopera = llopera;
    this.tvBaofee = tvBaofee;
    this.tvCopy = tvCopy;
    this.tvDisCar = tvDisCar;
    this.tvDisPeople = tvDisPeople;
    this.tvErrTime = tvErrTime;
    this.tvGetGoods = tvGetGoods;
    this.tvGoods = tvGoods;
    this.tvMel = tvMel;
    this.tvNo = tvNo;
    this.tvOK = tvOK;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated root rather than
    // the parent. Attaching happens afterwards only when asked, and it dereferences the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The CheckBox is looked up first. With cb present but tvCopy and tvType both missing, the
    // block exits at tvCopy and that id is reported.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.llopera;
      LinearLayout llopera = rootView.findViewById(id);
      if (llopera == null) {
        break missingId;
      }

      id = R.id.tvBaofee;
      TextView tvBaofee = rootView.findViewById(id);
      if (tvBaofee == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDisCar;
      TextView tvDisCar = rootView.findViewById(id);
      if (tvDisCar == null) {
        break missingId;
      }

      id = R.id.tvDisPeople;
      TextView tvDisPeople = rootView.findViewById(id);
      if (tvDisPeople == null) {
        break missingId;
      }

      id = R.id.tvErrTime;
      TextView tvErrTime = rootView.findViewById(id);
      if (tvErrTime == null) {
        break missingId;
      }

      id = R.id.tvGetGoods;
      TextView tvGetGoods = rootView.findViewById(id);
      if (tvGetGoods == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvMel;
      TextView tvMel = rootView.findViewById(id);
      if (tvMel == null) {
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

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all
      // children were found.
      return new ItemGroupOrderBinding((LinearLayout) rootView, cb, llopera, tvBaofee, tvCopy,
          tvDisCar, tvDisPeople, tvErrTime, tvGetGoods, tvGoods, tvMel, tvNo, tvOK, tvOrderNum,
          tvOrderTime, tvType);
    }
    // The numeric id is turned into its package:type/entry name, for example ending in id/tvCopy.
    // An id with no name raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true instead of letting a partial binding through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
