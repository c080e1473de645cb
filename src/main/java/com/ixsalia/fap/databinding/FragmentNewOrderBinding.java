/*
 * Binds the fragment_new_order layout, whose root is a RelativeLayout, to twenty-four typed
 * fields: refresh and placeholder containers, three list views, and several image and text views.
 * inflate builds the tree and passes its root to bind. bind resolves twenty-three IDs in the order
 * written and throws with the resource name of the first one that is absent; otherwise it builds
 * the binding through the private constructor. rlBg is not looked up: bind reuses the root view
 * for it, so rlBg and getRoot return the same object.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.DiyRecyclerView;

public final class FragmentNewOrderBinding implements ViewBinding {
  /**
   * Same instance as the public rlBg field; both come from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llData;

  /**
   * Pull-to-refresh container from the smartrefresh library, found here as a child by its ID
   * rather than being the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Not a separate child: bind assigns the root view itself to this field, so changing rlBg
   * changes the fragment's whole root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlLimited;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoData2;

  @NonNull
  public final RecyclerView rvFiltOrder;

  /**
   * Declared as the app's own RecyclerView subtype, so rv_look_order must be that class;
   * rv_filt_order and rv_new_order are plain RecyclerView.
   */
  @NonNull
  public final DiyRecyclerView rvLookOrder;

  @NonNull
  public final RecyclerView rvNewOrder;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLimitedTitle;

  @NonNull
  public final TextView tvPuTong;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments pair with bind's call by position only; many share a type, so swapping two
   * TextViews, such as tv2 and tv3, would still compile and bind the wrong widgets.
   */
  private FragmentNewOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmpty2, @NonNull ImageView ivLimited, @NonNull ImageView ivLook,
      @NonNull LinearLayout llData, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlLimited,
      @NonNull RelativeLayout rlLook, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlNoData2, @NonNull RecyclerView rvFiltOrder,
      @NonNull DiyRecyclerView rvLookOrder, @NonNull RecyclerView rvNewOrder, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmpty2, @NonNull TextView tvFilter,
      @NonNull TextView tvLimitedTitle, @NonNull TextView tvPuTong, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivEmpty2 = ivEmpty2;
    this.ivLimited = ivLimited;
    this.ivLook = ivLook;
    this.llData = llData;
    this.refresh = refresh;
    this.rlBg = rlBg;
    this.rlLimited = rlLimited;
    this.rlLook = rlLook;
    this.rlNoData = rlNoData;
    this.rlNoData2 = rlNoData2;
    this.rvFiltOrder = rvFiltOrder;
    this.rvLookOrder = rvLookOrder;
    this.rvNewOrder = rvNewOrder;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvFilter = tvFilter;
    this.tvLimitedTitle = tvLimitedTitle;
    this.tvPuTong = tvPuTong;
    this.tvTime = tvTime;
  }

  /**
   * Returns the RelativeLayout root, the same object that rlBg holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; with no container, the root's layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; passing true would make the inflater return the
    // parent, and bind would then search the parent's whole subtree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    if (attachToParent) {
      // A true attach flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    // Last ID tried; read after the block only when a lookup came back null.
    int id;
    // Each failed lookup leaves this block; the first absent ID in written order is the one
    // reported, so with tv_2 and tv_time both missing the error names tv_2.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty2;
      ImageView ivEmpty2 = rootView.findViewById(id);
      if (ivEmpty2 == null) {
        break missingId;
      }

      id = R.id.iv_limited;
      ImageView ivLimited = rootView.findViewById(id);
      if (ivLimited == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      // The ID constants here mix camel case (llData, tvFilter, tvPuTong) with snake case; each
      // constant must match the XML ID exactly, whatever the field is called.
      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // There is no lookup for rl_bg: the root is cast and reused. This cast runs after the first
      // six lookups, so a root that is not a RelativeLayout fails here with a ClassCastException
      // before the remaining IDs are checked.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_limited;
      RelativeLayout rlLimited = rootView.findViewById(id);
      if (rlLimited == null) {
        break missingId;
      }

      id = R.id.rl_look;
      RelativeLayout rlLook = rootView.findViewById(id);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_data2;
      RelativeLayout rlNoData2 = rootView.findViewById(id);
      if (rlNoData2 == null) {
        break missingId;
      }

      id = R.id.rv_filt_order;
      RecyclerView rvFiltOrder = rootView.findViewById(id);
      if (rvFiltOrder == null) {
        break missingId;
      }

      id = R.id.rv_look_order;
      // The result is narrowed to DiyRecyclerView; a plain RecyclerView under this ID fails with a
      // ClassCastException, not the missing-ID error.
      DiyRecyclerView rvLookOrder = rootView.findViewById(id);
      if (rvLookOrder == null) {
        break missingId;
      }

      id = R.id.rv_new_order;
      RecyclerView rvNewOrder = rootView.findViewById(id);
      if (rvNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty2;
      TextView tvEmpty2 = rootView.findViewById(id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_limited_title;
      TextView tvLimitedTitle = rootView.findViewById(id);
      if (tvLimitedTitle == null) {
        break missingId;
      }

      id = R.id.tvPuTong;
      TextView tvPuTong = rootView.findViewById(id);
      if (tvPuTong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root is cast again here, giving
      // the same object that rlBg already holds.
      return new FragmentNewOrderBinding((RelativeLayout) rootView, ivEmpty, ivEmpty2, ivLimited,
          ivLook, llData, refresh, rlBg, rlLimited, rlLook, rlNoData, rlNoData2, rvFiltOrder,
          rvLookOrder, rvNewOrder, tv1, tv2, tv3, tv4, tvEmpty, tvEmpty2, tvFilter,
          tvLimitedTitle, tvPuTong, tvTime);
    }
    // getResourceName maps the failing integer ID back to a package:type/name string; for example,
    // an absent tv_time yields a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
