/*
 * Holds typed references to the views of the appeal layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind looks up six required ids in a fixed order and throws on the
 * first one missing, naming its resource, so a binding exists only when every field is non-null.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llPic, @NonNull TitleBar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.llCamera = llCamera;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. Attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the block can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this block and skips the return.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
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

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityAppealBinding((LinearLayout) rootView, edtContent, llCamera, llPic,
          toolbar, tvAdd, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
