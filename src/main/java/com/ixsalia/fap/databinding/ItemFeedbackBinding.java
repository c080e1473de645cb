/*
 * Inflates the feedback item layout and binds one image view, one LinearLayout and four text views
 * to final fields. Both inflate overloads end in bind, which looks each id up under the root in
 * field order. Bind constructs the binding only when all of them are found and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRead,
      @NonNull LinearLayout llPic, @NonNull TextView tvContent, @NonNull TextView tvOrderNo,
      @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.llPic = llPic;
    this.tvContent = tvContent;
    this.tvOrderNo = tvOrderNo;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves the root's layout params against it
    // while still returning the inflated root. Attaching then happens only if asked, and only with
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // If iv_read is present but ll_pic and tv_result are both missing, the block exits at ll_pic,
    // so that id is the one reported.
    missingId: {
      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Bind accepts any View, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ItemFeedbackBinding((RelativeLayout) rootView, ivRead, llPic, tvContent, tvOrderNo,
          tvResult, tvTime);
    }
    // getResourceName yields the package:type/entry string, for example ending in id/ll_pic. An id
    // with no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
