/*
 * Wraps the dialog_bind_bank layout, which has a LinearLayout root, four EditText inputs, a close
 * image and a confirm text view. inflate builds the tree from the layout resource and passes it to
 * bind. bind finds each of the six children by id, in the order the fields are declared, and calls
 * the private constructor only when all are present. On the first absent child it throws a
 * NullPointerException whose message carries that id's resource name.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * Instances are immutable holders: the class is final and every field is final, so the view
 * references cannot be swapped after binding.
 */
public final class DialogBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccountName;

  @NonNull
  public final EditText edtBankAccount;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogBindBankBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccountName,
      @NonNull EditText edtBankAccount, @NonNull EditText edtBankName,
      @NonNull EditText edtUsername, @NonNull ImageView ivClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtAccountName = edtAccountName;
    this.edtBankAccount = edtBankAccount;
    this.edtBankName = edtBankName;
    this.edtUsername = edtUsername;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_bank, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With six lookups, a layout missing both edt_bank_name and tv_confirm reports only
    // edt_bank_name, the earlier of the two.
    missingId: {
      id = R.id.edt_account_name;
      EditText edtAccountName = rootView.findViewById(id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edt_bank_account;
      EditText edtBankAccount = rootView.findViewById(id);
      if (edtBankAccount == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      EditText edtBankName = rootView.findViewById(id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens after all lookups, so a missing child is
      // reported before a wrong root type.
      return new DialogBindBankBinding((LinearLayout) rootView, edtAccountName, edtBankAccount,
          edtBankName, edtUsername, ivClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
