/*
 * Gives typed access to the five identified views of the ping-jia layout under a
 * LinearLayoutCompat root: a SmartRefreshLayout, two RecyclerViews, a title bar and a text view.
 * inflate builds the tree and always routes it through bind, which checks every required ID once.
 * bind either returns a complete binding or throws, naming the first missing ID.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityPingJiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rv and rvPingJia are separate lookups with different IDs, so each field holds its own
   * RecyclerView although both share a type.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPingJia;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvPingJia;

  private ActivityPingJiaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull RecyclerView rvPingJia,
      @NonNull TitleBar toolbar, @NonNull TextView tvPingJia) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.rvPingJia = rvPingJia;
    this.toolbar = toolbar;
    this.tvPingJia = tvPingJia;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingJiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingJiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens below, so
    // the returned view is the layout root either way, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ping_jia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingJiaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order refresh, rv, rv_ping_jia, toolbar, tv_ping_jia. If rv is absent,
    // refresh is found, id is left on rv's ID, the block is exited and the exception names rv.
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

      id = R.id.rv_ping_jia;
      RecyclerView rvPingJia = rootView.findViewById(id);
      if (rvPingJia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ping_jia;
      TextView tvPingJia = rootView.findViewById(id);
      if (tvPingJia == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws a
      // ClassCastException here.
      return new ActivityPingJiaBinding((LinearLayoutCompat) rootView, refresh, rv, rvPingJia,
          toolbar, tvPingJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
