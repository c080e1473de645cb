/*
 * Wraps the dialog_body_temp_upload layout: a ConstraintLayout root with a button, an EditText, an
 * image view, a text view and a plain View, all exposed as final fields. inflate creates the tree
 * and calls bind, which resolves the five ids in order and builds the instance. If any id is
 * absent, bind throws instead, naming the first one missing.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogBodyTempUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtTemp;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTip;

  /**
   * vBg is typed as plain View, so any view class under v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private DialogBodyTempUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText edtTemp, @NonNull ImageView ivHead,
      @NonNull TextView tvTip, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtTemp = edtTemp;
    this.ivHead = ivHead;
    this.tvTip = tvTip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyTempUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyTempUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_body_temp_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyTempUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_temp;
      EditText edtTemp = rootView.findViewById(id);
      if (edtTemp == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Because this lookup is typed View, it can fail only by returning null, never by a
      // ClassCastException.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogBodyTempUploadBinding((ConstraintLayout) rootView, btnConfirm, edtTemp,
          ivHead, tvTip, vBg);
    }
    // getResourceName produces the package:type/entry form of the id, so the message identifies
    // the exact view; an id absent from these resources makes it throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
