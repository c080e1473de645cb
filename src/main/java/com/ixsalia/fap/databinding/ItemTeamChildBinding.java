/*
 * Binds item_team_child, whose root is a RelativeLayout rather than a ConstraintLayout, exposing
 * two nested RelativeLayouts and five TextViews. inflate produces the tree and passes it to bind.
 * bind looks up the seven IDs in order and builds the binding only if all are found. Otherwise it
 * throws with the resource name of the first one missing. getRoot returns the same RelativeLayout
 * that bind received.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * A view binding class for the layout 'item_team_child.xml'.
 */
@SuppressWarnings("all")
public final class ItemTeamChildBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so bind casts to that type and getRoot's return type
   * matches it; a layout whose root is of another class fails the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlData and rlTop are containers inside the root, found by ID like leaf views; their own
   * children are not held as separate fields.
   */
  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderMoney;

  private ItemTeamChildBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAllMoney, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvOrderFinish, @NonNull TextView tvOrderMoney) {
    this.rootView = rootView;
    this.rlData = rlData;
    this.rlTop = rlTop;
    this.tvAllMoney = tvAllMoney;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderMoney = tvOrderMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller is responsible for adding getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its RelativeLayout root; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_team_child, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChildBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and reaches the throw below with id still
    // holding the failed lookup's ID, for example R.id.tv_day when rl_data, rl_top and
    // tv_all_money were found but tv_day was not.
    missingId: {
      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_finish;
      TextView tvOrderFinish = rootView.findViewById(id);
      if (tvOrderFinish == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      return new ItemTeamChildBinding((RelativeLayout) rootView, rlData, rlTop, tvAllMoney, tvDay,
          tvName, tvOrderFinish, tvOrderMoney);
    }
    // getResourceName maps the int ID back to a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
