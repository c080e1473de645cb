/*
 * Gives typed access to the views of the dialog_select_quhuo layout: two RadioButtons and a
 * RadioGroup under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind, which can also be called on its own. bind resolves the three ids in order and either
 * returns a fully populated instance or throws for the first id it cannot find.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogSelectQuhuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbmo;

  @NonNull
  public final RadioButton rbsort;

  @NonNull
  public final RadioGroup rg;

  private DialogSelectQuhuoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbmo,
      @NonNull RadioButton rbsort, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.rbmo = rbmo;
    this.rbsort = rbsort;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQuhuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQuhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView so that bind receives the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.dialog_select_quhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQuhuoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a miss, so it identifies the failing view
    // after the labeled block ends.
    missingId: {
      id = R.id.rbmo;
      RadioButton rbmo = rootView.findViewById(id);
      if (rbmo == null) {
        break missingId;
      }

      id = R.id.rbsort;
      RadioButton rbsort = rootView.findViewById(id);
      if (rbsort == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogSelectQuhuoBinding((LinearLayout) rootView, rbmo, rbsort, rg);
    }
    // For example, if rbsort is missing, rbmo succeeds, the block breaks with id equal to
    // R.id.rbsort, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
