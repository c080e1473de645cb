/*
 * Wraps an inflated activity_member_complant layout and holds direct references to its two
 * EditTexts, two LinearLayouts, two inner RelativeLayouts, the TitleBar and four TextViews.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. The private constructor is reached only
 * from bind after every lookup has succeeded, so a returned instance never holds a null view
 * field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMemberComplantBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText elOrder;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private, so callers obtain instances only through inflate or bind, which check every argument
   * for null first.
   */
  private ActivityMemberComplantBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText elOrder, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llPic, @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlOrder,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvNum,
      @NonNull TextView tvNumAll, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.elOrder = elOrder;
    this.llCamera = llCamera;
    this.llPic = llPic;
    this.rlEdt = rlEdt;
    this.rlOrder = rlOrder;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberComplantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberComplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false so the call returns the layout's own root rather than the parent. bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_member_complant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberComplantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below, with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that, on a break, it names the first missing view. For
      // example, if el_order is absent, the loop exits with id equal to R.id.el_order.
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.el_order;
      EditText elOrder = rootView.findViewById(id);
      if (elOrder == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rl_edt;
      RelativeLayout rlEdt = rootView.findViewById(id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = rootView.findViewById(id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, for example if bind
      // is given some view other than this layout's root.
      return new ActivityMemberComplantBinding((RelativeLayout) rootView, edtContent, elOrder,
          llCamera, llPic, rlEdt, rlOrder, toolbar, tvConfirm, tvNum, tvNumAll, tvOrder);
    }
    // getResourceName returns the full resource name, such as "com.ixsalia.fap:id/el_order", so
    // the exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
