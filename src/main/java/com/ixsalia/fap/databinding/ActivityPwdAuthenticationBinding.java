/*
 * View binding for activity_pwd_authentication, whose root is a LinearLayout with a TitleBar, two
 * TextViews and a VerifyCodeView. inflate never lets the inflater attach the view; it adds the
 * root to the parent itself when asked and then calls bind. bind checks the four required ids in
 * order and returns a binding only when all are found, otherwise throwing with the missing view's
 * resource name.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.VerifyCodeView;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityPwdAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final VerifyCodeView vcCode;

  private ActivityPwdAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar toolbar, @NonNull TextView tvGetCode, @NonNull TextView tvHint,
      @NonNull VerifyCodeView vcCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.vcCode = vcCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so bind always receives the layout's own root. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pwd_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdAuthenticationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block reports the first view that
    // was missing.
    int id;
    // Lookups run in field order, and a null from any of them skips the remaining ones.
    missingId: {
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vc_code;
      VerifyCodeView vcCode = rootView.findViewById(id);
      if (vcCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityPwdAuthenticationBinding((LinearLayout) rootView, toolbar, tvGetCode,
          tvHint, vcCode);
    }
    // Reached only through a break. The message carries the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
