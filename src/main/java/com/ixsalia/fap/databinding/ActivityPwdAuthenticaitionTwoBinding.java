/*
 * View binding for activity_pwd_authenticaition_two, whose root is a LinearLayout holding two
 * EditTexts, a TitleBar and four TextViews. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then delegates to bind. bind looks up every required
 * view by id and either builds the binding or throws, so an instance exists only when all seven
 * views were found.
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

public final class ActivityPwdAuthenticaitionTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPwdNew;

  @NonNull
  public final EditText edtPwdNewAgain;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAgainTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPwdAuthenticaitionTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPwdNew, @NonNull EditText edtPwdNewAgain, @NonNull TitleBar toolbar,
      @NonNull TextView tvAgainTitle, @NonNull TextView tvConfirm, @NonNull TextView tvNewTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.toolbar = toolbar;
    this.tvAgainTitle = tvAgainTitle;
    this.tvConfirm = tvConfirm;
    this.tvNewTitle = tvNewTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved from it, but false stops attachment.
    // If attachToParent is true with a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pwd_authenticaition_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdAuthenticaitionTwoBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. The only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.edt_pwd_new;
      EditText edtPwdNew = rootView.findViewById(id);
      if (edtPwdNew == null) {
        break missingId;
      }

      id = R.id.edt_pwd_new_again;
      EditText edtPwdNewAgain = rootView.findViewById(id);
      if (edtPwdNewAgain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_again_title;
      TextView tvAgainTitle = rootView.findViewById(id);
      if (tvAgainTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = rootView.findViewById(id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityPwdAuthenticaitionTwoBinding((LinearLayout) rootView, edtPwdNew,
          edtPwdNewAgain, toolbar, tvAgainTitle, tvConfirm, tvNewTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_confirm
    // produces a message naming tv_confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
