/*
 * Fills SendSamplingActivity's toolbar, tab bar and pager fields from a source view, throwing at
 * bind time if any id is missing or has another type, and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and unbind may be called only once.
 */
package com.ixsalia.fap.view.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class SendSamplingActivity_ViewBinding implements Unbinder {
  private SendSamplingActivity target;

  @UiThread
  public SendSamplingActivity_ViewBinding(SendSamplingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSamplingActivity_ViewBinding(SendSamplingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSamplingActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
