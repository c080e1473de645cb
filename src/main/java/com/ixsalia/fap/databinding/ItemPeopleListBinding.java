/*
 * Binds the item_people_list layout, whose root LinearLayout is exposed both through getRoot and
 * as llCon. inflate creates the view tree and hands it to bind. bind looks up the image and five
 * text views in declaration order, casts the root without a lookup, and passes everything to the
 * private constructor. A missing child raises an exception naming its resource, so a returned
 * binding never holds null.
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
import com.ixsalia.fap.weight.CircleImageView;

public final class ItemPeopleListBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView iv;

  /**
   * Same object as rootView, not a separate child, because bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQU;

  @NonNull
  public final TextView tvSong;

  private ItemPeopleListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv, @NonNull
      LinearLayout llCon, @NonNull TextView tvDis, @NonNull TextView tvName, @NonNull TextView
      tvPhone, @NonNull TextView tvQU, @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.iv = iv;
    this.llCon = llCon;
    this.tvDis = tvDis;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQU = tvQU;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams for the root. Attaching happens on the next line and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv;
      // Cast to the app's CircleImageView. Another widget type under id iv throws
      // ClassCastException, not the missing-view message.
      CircleImageView iv = (CircleImageView) view.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This cast runs after iv is found but before the text views are searched, so a root that is
      // not a LinearLayout fails here.
      LinearLayout llCon = (LinearLayout) view;

      id = R.id.tvDis;
      TextView tvDis = (TextView) view.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) view.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) view.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQU;
      TextView tvQU = (TextView) view.findViewById(id);
      if (tvQU == null) {
        break missingId;
      }

      id = R.id.tvSong;
      TextView tvSong = (TextView) view.findViewById(id);
      if (tvSong == null) {
        break missingId;
      }

      // view is cast again here, so rootView and llCon are the same reference.
      return new ItemPeopleListBinding((LinearLayout) view, iv, llCon, tvDis, tvName, tvPhone, tvQU,
          tvSong);
    }
    // id holds whichever lookup failed first, for example R.id.tvPhone when tvDis and tvName exist
    // but tvPhone does not.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
