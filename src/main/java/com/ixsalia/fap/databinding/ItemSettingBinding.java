/*
 * Wraps an inflated item_setting layout and exposes its seven child views as final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by ID, fails on the first one absent, and only then
 * calls the private constructor. bind can also be called directly on a view inflated elsewhere.
 * getRoot returns the ConstraintLayout at the top of the tree.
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

/**
 * A view binding class for the layout 'item_setting.xml'.
 */
@SuppressWarnings("all")
public final class ItemSettingBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissImg;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tzTv;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final TextView xtgpsTv;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dismissImg,
      @NonNull TextView setTv, @NonNull TextView title, @NonNull TextView tvTip,
      @NonNull TextView tzTv, @NonNull View viewHeader, @NonNull TextView xtgpsTv) {
    this.rootView = rootView;
    this.dismissImg = dismissImg;
    this.setTv = setTv;
    this.title = title;
    this.tvTip = tvTip;
    this.tzTv = tzTv;
    this.viewHeader = viewHeader;
    this.xtgpsTv = xtgpsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them or add the view somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, while
    // parent, when non-null, is still used to build the root's layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found; the checks run in the order listed, so if both set_Tv and title are absent
    // the error reports set_Tv.
    missingId: {
      id = R.id.dismiss_img;
      ImageView dismissImg = rootView.findViewById(id);
      if (dismissImg == null) {
        break missingId;
      }

      id = R.id.set_Tv;
      TextView setTv = rootView.findViewById(id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tz_Tv;
      TextView tzTv = rootView.findViewById(id);
      if (tzTv == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.xtgps_Tv;
      TextView xtgpsTv = rootView.findViewById(id);
      if (xtgpsTv == null) {
        break missingId;
      }

      return new ItemSettingBinding((ConstraintLayout) rootView, dismissImg, setTv, title, tvTip,
          tzTv, viewHeader, xtgpsTv);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable one for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
