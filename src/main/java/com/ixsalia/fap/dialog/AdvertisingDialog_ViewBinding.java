/*
 * Binds the dialog's RecyclerView field and routes cancel-icon clicks to the dialog's
 * onViewClicked. unbind clears the field and the click listener again.
 */
package com.ixsalia.fap.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class AdvertisingDialog_ViewBinding implements Unbinder {
  private AdvertisingDialog target;

  private View ivCancelView;

  public AdvertisingDialog_ViewBinding(AdvertisingDialog target) {
    // Uses the window's decor view as the root for the lookups, so the dialog's content view must
    // already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingDialog_ViewBinding(final AdvertisingDialog target, View source) {
    this.target = target;

    View view;
    target.rvAdvertising = Utils.findRequiredViewAsType(source, R.id.rv_advertising, "field 'rvAdvertising'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdvertising = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
