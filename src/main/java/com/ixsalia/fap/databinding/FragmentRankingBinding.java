/*
 * Binds fragment_ranking, which has a ConstraintLayout root, to thirteen typed views: three
 * CircleImageView, three LinearLayout, one RecyclerView and six TextView, grouped by the names
 * first, second and third plus a list. inflate creates the tree and calls bind. bind resolves the
 * thirteen IDs in order and throws a NullPointerException carrying the resource name of the first
 * one that is absent; otherwise it returns a binding whose fields and getRoot refer to that one
 * tree.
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

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Kept only for getRoot; it is the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CircleImageView fields need views of that exact custom class; a plain ImageView
   * under iv_first, iv_second or iv_third fails with a ClassCastException during bind.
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
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final TextView tvThirdName;

  /**
   * Parameters pair with bind's call by position; the six TextView arguments are interchangeable
   * to the compiler, so argument order is the only thing keeping, for example, tvFirstCount and
   * tvFirstName apart.
   */
  private FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivFirst, @NonNull CircleImageView ivSecond,
      @NonNull CircleImageView ivThird, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull RecyclerView rvRank, @NonNull TextView tvFirstCount,
      @NonNull TextView tvFirstName, @NonNull TextView tvSecondCount,
      @NonNull TextView tvSecondName, @NonNull TextView tvThirdCount,
      @NonNull TextView tvThirdName) {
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
    this.tvSecondCount = tvSecondCount;
    this.tvSecondName = tvSecondName;
    this.tvThirdCount = tvThirdCount;
    this.tvThirdName = tvThirdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attach, leaving the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attach false, the returned view is the
    // ConstraintLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // Callers passing true must pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress so the code after the block can report it.
    int id;
    // Thirteen lookups run in sequence and any null result exits the block; if tv_second_name and
    // tv_third_name are both absent, tv_second_name is reported because it is checked first.
    missingId: {
      id = R.id.iv_first;
      CircleImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      CircleImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      CircleImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = rootView.findViewById(id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView tvSecondCount = rootView.findViewById(id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_third_count;
      TextView tvThirdCount = rootView.findViewById(id);
      if (tvThirdCount == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      // All thirteen views were found; the root cast comes after every lookup, so a root that is
      // not a ConstraintLayout throws a ClassCastException only at this point.
      return new FragmentRankingBinding((ConstraintLayout) rootView, ivFirst, ivSecond, ivThird,
          llFirst, llSecond, llThird, rvRank, tvFirstCount, tvFirstName, tvSecondCount,
          tvSecondName, tvThirdCount, tvThirdName);
    }
    // Runs only after a break; when rv_rank is absent, for example, the name ends in id/rv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
