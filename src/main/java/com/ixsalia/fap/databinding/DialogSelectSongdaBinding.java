/*
 * Gives typed access to the views of the dialog_select_songda layout: rb8 and rb9 as RadioButtons
 * and rg3 as a RadioGroup, under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves each required id below the root in order. bind returns an instance only when all three
 * are found and otherwise throws for the first one missing.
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

public final class DialogSelectSongdaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioGroup rg3;

  private DialogSelectSongdaBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb8,
      @NonNull RadioButton rb9, @NonNull RadioGroup rg3) {
    this.rootView = rootView;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rg3 = rg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSongdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSongdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes become LayoutParams for that
    // parent. Attaching happens only through the addView below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_songda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSongdaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.rb8;
      RadioButton rb8 = rootView.findViewById(id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rb9;
      // rb9 is only looked up after rb8 has been found; when both are missing, rb8 is the one
      // reported.
      RadioButton rb9 = rootView.findViewById(id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rg3;
      RadioGroup rg3 = rootView.findViewById(id);
      if (rg3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new DialogSelectSongdaBinding((LinearLayout) rootView, rb8, rb9, rg3);
    }
    // getResourceName turns the failing int id into its resource name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
