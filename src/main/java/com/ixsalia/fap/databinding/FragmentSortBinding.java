/*
 * Collects typed references to the views of the fragment_sort layout: a ConstraintLayout root
 * holding three image views, three LinearLayouts, a RecyclerView and nine TextViews. The views
 * come in first, second and third groups, and each group has an image, a layout, a count, a name
 * and a Slognn text. inflate creates the view tree and passes its root to bind. bind resolves all
 * sixteen children in a fixed order and hands them to the private constructor, so every public
 * field is set once and never changes. A missing view stops the lookup and throws, and no binding
 * object is created.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

/**
 * Each public field is named after its layout id in camel case, so iv_first becomes ivFirst and
 * tv_first_Count becomes tvFirstCount.
 */
public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields use the app's own CircleImageView class, so the layout must declare
   * these ids on that class or bind's casts fail.
   */
  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstSlognn;

  @NonNull
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondSlognn;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdSlognn;

  /**
   * The parameter order here must match the argument order in bind's return statement exactly;
   * many parameters share the TextView type, so a swap would still compile and quietly mix up
   * which text goes where.
   */
  private FragmentSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull CircleImageView ivSecond,
      @NonNull CircleImageView ivThird, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull RecyclerView rvRank,
      @NonNull TextView tvFirstCount, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstSlognn, @NonNull TextView tvSecondCount,
      @NonNull TextView tvSecondName, @NonNull TextView tvSecondSlognn,
      @NonNull TextView tvThirdCount, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdSlognn) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rvRank = rvRank;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstName = tvFirstName;
    this.tvFirstSlognn = tvFirstSlognn;
    this.tvSecondCount = tvSecondCount;
    this.tvSecondName = tvSecondName;
    this.tvSecondSlognn = tvSecondSlognn;
    this.tvThirdCount = tvThirdCount;
    this.tvThirdName = tvThirdName;
    this.tvThirdSlognn = tvThirdSlognn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachToParent is applied
    // by the explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run from iv_first through tv_third_Slognn, and the first missing id breaks out at
    // once; the views after it are never checked.
    missingId: {
      View iv_first;
      // findViewById searches the whole subtree under the root, so these views may be nested at
      // any depth.
      iv_first = rootView.findViewById(com.ixsalia.fap.R.id.iv_first);
      if (iv_first == null) {
        id = R.id.iv_first;
        break missingId;
      }
      // If the layout gives this id to a plain ImageView or any other class, this cast throws
      // ClassCastException instead of the missing-view error.
      CircleImageView iv_firstBinding = (CircleImageView) iv_first;

      View iv_second;
      iv_second = rootView.findViewById(com.ixsalia.fap.R.id.iv_second);
      if (iv_second == null) {
        id = R.id.iv_second;
        break missingId;
      }
      CircleImageView iv_secondBinding = (CircleImageView) iv_second;

      View iv_third;
      iv_third = rootView.findViewById(com.ixsalia.fap.R.id.iv_third);
      if (iv_third == null) {
        id = R.id.iv_third;
        break missingId;
      }
      CircleImageView iv_thirdBinding = (CircleImageView) iv_third;

      View ll_first;
      ll_first = rootView.findViewById(com.ixsalia.fap.R.id.ll_first);
      if (ll_first == null) {
        id = R.id.ll_first;
        break missingId;
      }
      LinearLayout ll_firstBinding = (LinearLayout) ll_first;

      View ll_second;
      ll_second = rootView.findViewById(com.ixsalia.fap.R.id.ll_second);
      if (ll_second == null) {
        id = R.id.ll_second;
        break missingId;
      }
      LinearLayout ll_secondBinding = (LinearLayout) ll_second;

      View ll_third;
      ll_third = rootView.findViewById(com.ixsalia.fap.R.id.ll_third);
      if (ll_third == null) {
        id = R.id.ll_third;
        break missingId;
      }
      LinearLayout ll_thirdBinding = (LinearLayout) ll_third;

      // This is the only RecyclerView in the layout; the first, second and third groups are
      // separate views, not rows of this list.
      View rv_rank;
      rv_rank = rootView.findViewById(com.ixsalia.fap.R.id.rv_rank);
      if (rv_rank == null) {
        id = R.id.rv_rank;
        break missingId;
      }
      RecyclerView rv_rankBinding = (RecyclerView) rv_rank;

      View tv_first_Count;
      // Ids are matched exactly as spelled in the layout, with mixed case such as tv_first_Count
      // and tv_first_Slognn, so renaming one in the layout changes the id this line needs.
      tv_first_Count = rootView.findViewById(com.ixsalia.fap.R.id.tv_first_Count);
      if (tv_first_Count == null) {
        id = R.id.tv_first_Count;
        break missingId;
      }
      TextView tv_first_CountBinding = (TextView) tv_first_Count;

      View tv_first_name;
      tv_first_name = rootView.findViewById(com.ixsalia.fap.R.id.tv_first_name);
      if (tv_first_name == null) {
        id = R.id.tv_first_name;
        break missingId;
      }
      TextView tv_first_nameBinding = (TextView) tv_first_name;

      View tv_first_Slognn;
      tv_first_Slognn = rootView.findViewById(com.ixsalia.fap.R.id.tv_first_Slognn);
      if (tv_first_Slognn == null) {
        id = R.id.tv_first_Slognn;
        break missingId;
      }
      TextView tv_first_SlognnBinding = (TextView) tv_first_Slognn;

      View tv_second_Count;
      tv_second_Count = rootView.findViewById(com.ixsalia.fap.R.id.tv_second_Count);
      if (tv_second_Count == null) {
        id = R.id.tv_second_Count;
        break missingId;
      }
      TextView tv_second_CountBinding = (TextView) tv_second_Count;

      View tv_second_name;
      tv_second_name = rootView.findViewById(com.ixsalia.fap.R.id.tv_second_name);
      if (tv_second_name == null) {
        id = R.id.tv_second_name;
        break missingId;
      }
      TextView tv_second_nameBinding = (TextView) tv_second_name;

      View tv_second_Slognn;
      tv_second_Slognn = rootView.findViewById(com.ixsalia.fap.R.id.tv_second_Slognn);
      if (tv_second_Slognn == null) {
        id = R.id.tv_second_Slognn;
        break missingId;
      }
      TextView tv_second_SlognnBinding = (TextView) tv_second_Slognn;

      View tv_third_Count;
      tv_third_Count = rootView.findViewById(com.ixsalia.fap.R.id.tv_third_Count);
      if (tv_third_Count == null) {
        id = R.id.tv_third_Count;
        break missingId;
      }
      TextView tv_third_CountBinding = (TextView) tv_third_Count;

      View tv_third_name;
      tv_third_name = rootView.findViewById(com.ixsalia.fap.R.id.tv_third_name);
      if (tv_third_name == null) {
        id = R.id.tv_third_name;
        break missingId;
      }
      TextView tv_third_nameBinding = (TextView) tv_third_name;

      View tv_third_Slognn;
      tv_third_Slognn = rootView.findViewById(com.ixsalia.fap.R.id.tv_third_Slognn);
      if (tv_third_Slognn == null) {
        id = R.id.tv_third_Slognn;
        break missingId;
      }
      TextView tv_third_SlognnBinding = (TextView) tv_third_Slognn;

      // Sixteen resolved views plus the root are passed in the same order the constructor declares
      // them.
      return new FragmentSortBinding((ConstraintLayout) rootView, iv_firstBinding, iv_secondBinding,
          iv_thirdBinding, ll_firstBinding, ll_secondBinding, ll_thirdBinding, rv_rankBinding,
          tv_first_CountBinding, tv_first_nameBinding, tv_first_SlognnBinding,
          tv_second_CountBinding, tv_second_nameBinding, tv_second_SlognnBinding,
          tv_third_CountBinding, tv_third_nameBinding, tv_third_SlognnBinding);
    }
    // Example: if the first seven views resolve but tv_first_Count is absent, id holds
    // R.id.tv_first_Count, and the message ends with that resource name, such as
    // package:id/tv_first_Count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
