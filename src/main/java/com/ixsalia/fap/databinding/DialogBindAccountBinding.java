/*
 * Wraps the dialog_bind_account layout: a LinearLayout root with a close image, three LinearLayout
 * rows and one text view. The inflate overloads create the tree and hand it to bind, which looks
 * up five ids in turn. Only after all five are found does bind build the instance through the
 * private constructor. A layout that lacks any of those ids, or whose root is not a LinearLayout,
 * makes binding fail rather than yield null fields.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliAccount;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llWxAccount;

  @NonNull
  public final TextView tvAliAccount;

  private DialogBindAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAliAccount, @NonNull LinearLayout llBankAccount,
      @NonNull LinearLayout llWxAccount, @NonNull TextView tvAliAccount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAliAccount = llAliAccount;
    this.llBankAccount = llBankAccount;
    this.llWxAccount = llWxAccount;
    this.tvAliAccount = tvAliAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from the ViewBinding interface to LinearLayout, so callers get
    // the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_account, parent, false);
    // Adding happens only after inflation with attachToRoot false, so the returned root is the
    // layout's own top view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The rows are looked up as LinearLayout; because findViewById is generic, a view of another
      // type under this id fails with a ClassCastException at this assignment, not with the
      // missing-view exception.
      id = R.id.ll_ali_account;
      LinearLayout llAliAccount = rootView.findViewById(id);
      if (llAliAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank_account;
      LinearLayout llBankAccount = rootView.findViewById(id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_wx_account;
      LinearLayout llWxAccount = rootView.findViewById(id);
      if (llWxAccount == null) {
        break missingId;
      }

      id = R.id.tv_ali_account;
      TextView tvAliAccount = rootView.findViewById(id);
      if (tvAliAccount == null) {
        break missingId;
      }

      return new DialogBindAccountBinding((LinearLayout) rootView, ivClose, llAliAccount,
          llBankAccount, llWxAccount, tvAliAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
