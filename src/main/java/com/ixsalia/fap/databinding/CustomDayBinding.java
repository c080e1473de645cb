/*
 * Binds the custom_day layout, a RelativeLayout root holding a date TextView, a maker ImageView
 * and two plain views, selected_background and today_background. inflate creates the tree and
 * passes it to bind. bind checks the four children by id and returns a binding, or throws
 * NullPointerException naming the first missing id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class CustomDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView maker;

  /**
   * Not a child: bind assigns the root view itself, so parent and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View todayBackground;

  private CustomDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView maker, @NonNull RelativeLayout parent,
      @NonNull View selectedBackground, @NonNull View todayBackground) {
    this.rootView = rootView;
    this.date = date;
    this.maker = maker;
    this.parent = parent;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is added to it separately below, so bind gets
    // the day cell's own root.
    View root = inflater.inflate(R.layout.custom_day, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves the missing id available for
    // the message.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.maker;
      ImageView maker = rootView.findViewById(id);
      if (maker == null) {
        break missingId;
      }

      // The root fills the parent field; this cast throws ClassCastException unless the root is a
      // RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.selected_background;
      View selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = rootView.findViewById(id);
      if (todayBackground == null) {
        break missingId;
      }

      return new CustomDayBinding((RelativeLayout) rootView, date, maker, parent,
          selectedBackground, todayBackground);
    }
    // Reached only through break; for example, a missing today_background gives a message ending
    // in id/today_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
