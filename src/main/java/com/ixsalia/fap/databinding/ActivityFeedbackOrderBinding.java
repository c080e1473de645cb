/*
 * Holds typed references to the order-feedback screen's root LinearLayout and seven child views.
 * Neither inflate nor bind involves data binding. inflate always inflates without attaching,
 * optionally adds the view to the parent itself, then passes the inflated root to bind. bind looks
 * up each view by id in a fixed order and builds the binding only if all seven are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityFeedbackOrderBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. It is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityFeedbackOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText edtFeedback, @NonNull FrameLayout flCamera,
      @NonNull LinearLayout llPic, @NonNull TitleBar toolbar, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtFeedback = edtFeedback;
    this.flCamera = flCamera;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      EditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedbackOrderBinding((LinearLayout) rootView, btnConfirm, edtFeedback,
          flCamera, llPic, toolbar, tvNum, tvOrderNo);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name such as
    // "package:id/tv_num" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
