/*
 * Binds the btn_seek layout, whose root is a CardView holding an icon, a RelativeLayout slide
 * background, a SlideRightViewDragHelper, a plain view and an order amount TextView. inflate
 * builds the tree and hands its root to bind. bind looks up the five children in a fixed order and
 * returns a binding holding all of them, or throws NullPointerException naming the first id it
 * could not find.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

public final class BtnSeekBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvOrderAmount;

  private BtnSeekBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull View slideToBackground, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.slideToBackground = slideToBackground;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind always receives
    // the inflated CardView rather than parent.
    View root = inflater.inflate(R.layout.btn_seek, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSeekBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root type throws ClassCastException.
      return new BtnSeekBinding((CardView) rootView, ivIcon, rlSlideBackground, sdhSlideview,
          slideToBackground, tvOrderAmount);
    }
    // getResourceName gives the full resource name, such as package:id/sdh_slideview, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
