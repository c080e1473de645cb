/*
 * Holds typed references to the appeal-list layout's refresh container, list, toolbar and two text
 * views, under a LinearLayout root. inflate always inflates detached, adds the result to parent if
 * asked, and passes it to bind. bind checks five ids in order and throws at the first one that is
 * absent.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityAppealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvOrderError;

  @NonNull
  public final TextView tvOrderZl;

  private ActivityAppealListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TitleBar toolbar,
      @NonNull TextView tvOrderError, @NonNull TextView tvOrderZl) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvOrderError = tvOrderError;
    this.tvOrderZl = tvOrderZl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent. Attachment
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_appeal_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path can report it.
    int id;
    // Each null lookup breaks to the code after this block. The constructor is reached only when
    // all five views exist.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_error;
      TextView tvOrderError = rootView.findViewById(id);
      if (tvOrderError == null) {
        break missingId;
      }

      id = R.id.tv_order_zl;
      TextView tvOrderZl = rootView.findViewById(id);
      if (tvOrderZl == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout.
      return new ActivityAppealListBinding((LinearLayout) rootView, refresh, rv, toolbar,
          tvOrderError, tvOrderZl);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
