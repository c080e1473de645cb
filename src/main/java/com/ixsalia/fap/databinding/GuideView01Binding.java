/*
 * Holds typed references to the views of the guide_view01 layout: a ConstraintLayout root with two
 * image views, a LinearLayout, three TextViews and four plain Views. inflate inflates the layout
 * and passes its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * ten children in a fixed order and passes them to the private constructor, so each public field
 * is set once. The first missing view stops the lookup and throws, and no binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class GuideView01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideContent;

  /**
   * view1 to view4 are bound as plain View, so any widget class may carry these ids without
   * failing a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Arguments arrive in the order bind resolves them; many parameters share the TextView or View
   * type, so swapping two would still compile and bind the wrong views.
   */
  private GuideView01Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivGuideBg, @NonNull LinearLayout llPoints, @NonNull TextView tvEnter,
      @NonNull TextView tvGuide, @NonNull TextView tvGuideContent, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivGuideBg = ivGuideBg;
    this.llPoints = llPoints;
    this.tvEnter = tvEnter;
    this.tvGuide = tvGuide;
    this.tvGuideContent = tvGuideContent;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has default layout params and sits in no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is left to the addView below
    // and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView01Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break jumps past the return to the throw with id naming the missing view; if all ten
    // views are found, the return inside the block runs instead.
    missingId: {
      View iv_guide;
      // findViewById searches the root and all its descendants, so a nested view with this id is
      // found as well.
      iv_guide = rootView.findViewById(com.ixsalia.fap.R.id.iv_guide);
      if (iv_guide == null) {
        id = R.id.iv_guide;
        break missingId;
      }
      // A view with this id that is not an ImageView makes this cast throw ClassCastException
      // instead of the missing-view error.
      ImageView iv_guideBinding = (ImageView) iv_guide;

      View iv_guide_bg;
      iv_guide_bg = rootView.findViewById(com.ixsalia.fap.R.id.iv_guide_bg);
      if (iv_guide_bg == null) {
        id = R.id.iv_guide_bg;
        break missingId;
      }
      ImageView iv_guide_bgBinding = (ImageView) iv_guide_bg;

      View ll_points;
      ll_points = rootView.findViewById(com.ixsalia.fap.R.id.ll_points);
      if (ll_points == null) {
        id = R.id.ll_points;
        break missingId;
      }
      LinearLayout ll_pointsBinding = (LinearLayout) ll_points;

      View tv_enter;
      tv_enter = rootView.findViewById(com.ixsalia.fap.R.id.tv_enter);
      if (tv_enter == null) {
        id = R.id.tv_enter;
        break missingId;
      }
      TextView tv_enterBinding = (TextView) tv_enter;

      View tv_guide;
      tv_guide = rootView.findViewById(com.ixsalia.fap.R.id.tv_guide);
      if (tv_guide == null) {
        id = R.id.tv_guide;
        break missingId;
      }
      TextView tv_guideBinding = (TextView) tv_guide;

      View tv_guide_content;
      tv_guide_content = rootView.findViewById(com.ixsalia.fap.R.id.tv_guide_content);
      if (tv_guide_content == null) {
        id = R.id.tv_guide_content;
        break missingId;
      }
      TextView tv_guide_contentBinding = (TextView) tv_guide_content;

      View view1;
      view1 = rootView.findViewById(com.ixsalia.fap.R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      // No cast is needed because the field type is View, so only the null check can fail for
      // view1 to view4.
      View view1Binding = view1;

      View view2;
      view2 = rootView.findViewById(com.ixsalia.fap.R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }
      View view2Binding = view2;

      View view3;
      view3 = rootView.findViewById(com.ixsalia.fap.R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }
      View view3Binding = view3;

      View view4;
      view4 = rootView.findViewById(com.ixsalia.fap.R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }
      View view4Binding = view4;

      // The root cast needs the layout's root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new GuideView01Binding((ConstraintLayout) rootView, iv_guideBinding, iv_guide_bgBinding,
          ll_pointsBinding, tv_enterBinding, tv_guideBinding, tv_guide_contentBinding, view1Binding,
          view2Binding, view3Binding, view4Binding);
    }
    // Example: if the first six views resolve but view3 is absent, id holds R.id.view3, view4 is
    // never looked up, and the message ends with view3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
