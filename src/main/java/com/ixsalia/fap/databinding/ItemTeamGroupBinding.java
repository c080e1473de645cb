/*
 * Binds item_team_group, a RelativeLayout holding an ImageView and a TextView. The inflate
 * overloads inflate the layout and call bind. bind checks the two IDs in order and either builds
 * the binding or throws, naming the missing one.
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

/**
 * A view binding class for the layout 'item_team_group.xml'.
 */
@SuppressWarnings("all")
public final class ItemTeamGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private; instances come only from bind, once both children are confirmed present.
   */
  private ItemTeamGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching, when requested, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so if iv_arrow is found and tv_group_name is not,
    // the exception names tv_group_name.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the view passed to bind has
      // another class.
      return new ItemTeamGroupBinding((RelativeLayout) rootView, ivArrow, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
