/*
 * Binds the item_order_detail_price layout, a FrameLayout root holding two text views for a price
 * name and a price amount. inflate creates the view tree and passes it to bind. bind looks up both
 * children and builds the binding only when both exist, otherwise it throws naming the missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemOrderDetailPriceBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceName;

  private ItemOrderDetailPriceBinding(@NonNull FrameLayout rootView, @NonNull TextView
      tvPriceAmount, @NonNull TextView tvPriceName) {
    this.rootView = rootView;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceName = tvPriceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_order_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_price_amount is checked before tv_price_name, so when both are missing the message names
   * tv_price_amount.
   */
  @NonNull
  public static ItemOrderDetailPriceBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_price_amount;
      TextView tvPriceAmount = (TextView) view.findViewById(id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = (TextView) view.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after both lookups succeed, so a wrong root type throws
      // ClassCastException only at this point.
      return new ItemOrderDetailPriceBinding((FrameLayout) view, tvPriceAmount, tvPriceName);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
