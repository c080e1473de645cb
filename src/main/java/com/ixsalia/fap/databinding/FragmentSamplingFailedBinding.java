/*
 * Binds the fragment_sampling_failed layout, a RelativeLayout root holding a SmartRefreshLayout
 * and a RecyclerView, to typed final fields. inflate builds the view tree and passes its root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. Both paths end in
 * the private constructor with fully resolved views.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public final class FragmentSamplingFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentSamplingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamplingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and carries default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamplingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself does not attach the view; passing the parent only supplies its layout
    // params, and addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sampling_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamplingFailedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labeled block through a break means a required view was absent and id names it;
    // finding both views returns from inside the block instead.
    missingId: {
      View refresh;
      refresh = rootView.findViewById(com.ixsalia.fap.R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }
      // findViewById searches the root and its descendants; a view with this id but of another
      // class fails this cast with ClassCastException.
      SmartRefreshLayout refreshBinding = (SmartRefreshLayout) refresh;

      View rv;
      rv = rootView.findViewById(com.ixsalia.fap.R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      RecyclerView rvBinding = (RecyclerView) rv;

      return new FragmentSamplingFailedBinding((RelativeLayout) rootView, refreshBinding, rvBinding);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
