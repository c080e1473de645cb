/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields; unbind clears both fields and the target reference.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public class SendSamplingFailedFragment_ViewBinding implements Unbinder {
  private SendSamplingFailedFragment target;

  public SendSamplingFailedFragment_ViewBinding(SendSamplingFailedFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SendSamplingFailedFragment target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
