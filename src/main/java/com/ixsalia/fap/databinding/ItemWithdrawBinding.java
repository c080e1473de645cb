/*
 * Wraps the item_withdraw layout, a ConstraintLayout root holding one ImageView and five
 * TextViews, and exposes each of them as a final field. Callers either inflate a new row,
 * optionally attaching it to a parent, or bind an existing view. Both routes go through bind,
 * which looks up all six ids in a fixed order and throws if any is absent.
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

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView messageTimeTv;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView messagemoney;

  @NonNull
  public final TextView messagemoney2;

  @NonNull
  public final TextView tvFlag;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ItemWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView messageTimeTv, @NonNull TextView messageTitleTv,
      @NonNull TextView messagemoney, @NonNull TextView messagemoney2, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.messageTimeTv = messageTimeTv;
    this.messageTitleTv = messageTitleTv;
    this.messagemoney = messagemoney;
    this.messagemoney2 = messagemoney2;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported. If both messagemoney and tv_flag
    // are absent, the break happens at messagemoney, and only that name appears in the exception.
    missingId: {
      id = R.id.img_flag;
      // findViewById is generic, so a view with this id that is not an ImageView raises
      // ClassCastException at this assignment instead of being treated as missing.
      ImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.messageTimeTv;
      TextView messageTimeTv = rootView.findViewById(id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.messageTitleTv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.messagemoney;
      TextView messagemoney = rootView.findViewById(id);
      if (messagemoney == null) {
        break missingId;
      }

      id = R.id.messagemoney2;
      TextView messagemoney2 = rootView.findViewById(id);
      if (messagemoney2 == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ItemWithdrawBinding((ConstraintLayout) rootView, imgFlag, messageTimeTv,
          messageTitleTv, messagemoney, messagemoney2, tvFlag);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The error
    // is thrown as a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
