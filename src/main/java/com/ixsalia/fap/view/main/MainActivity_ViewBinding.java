/*
 * Looks up MainActivity's views in a source view, stores them in the activity's fields, and routes
 * clicks from five of them to target.onClick; unbind undoes both. The one-argument constructor
 * uses the activity's window decor view as the source. Each lookup is required, so a missing view
 * or one of the wrong class makes the constructor fail with a message built from the quoted field
 * description. The five clickable views are also kept in this class's view-prefixed fields, so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package com.ixsalia.fap.view.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.FloatButtonLayout;
import com.ixsalia.fap.weight.TitleBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private MainActivity target;

  /**
   * Each view-prefixed field holds one view whose click listener is set here, kept only so unbind
   * can remove that listener.
   */
  private View view2131296366;

  private View view2131296472;

  private View view2131296718;

  private View view2131296831;

  private View view2131297203;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the whole window, so the views may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener: the view is found, cast to the field
    // type, saved, then wired.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvNewOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_new_order_num, "field 'tvNewOrderNum'", TextView.class);
    target.tvReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_num, "field 'tvReceiveOrderNum'", TextView.class);
    target.tvDeliveryOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_order_num, "field 'tvDeliveryOrderNum'", TextView.class);
    target.ivPrompt = Utils.findRequiredViewAsType(source, R.id.iv_prompt, "field 'ivPrompt'", ImageView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_prompt, "field 'btnPrompt' and method 'onClick'");
    target.btnPrompt = Utils.castView(view, R.id.btn_prompt, "field 'btnPrompt'", Button.class);
    view2131296366 = view;
    // The debouncing listener drops a repeat click until it re-arms itself on a later main-thread
    // post, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only found, type-checked and assigned to the activity.
    target.navigationStart = Utils.findRequiredViewAsType(source, R.id.navigation_start, "field 'navigationStart'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.clPrompt = Utils.findRequiredViewAsType(source, R.id.cl_prompt, "field 'clPrompt'", ConstraintLayout.class);
    target.tvSocketStatus = Utils.findRequiredViewAsType(source, R.id.tv_socket_status, "field 'tvSocketStatus'", TextView.class);
    target.tvStartWork = Utils.findRequiredViewAsType(source, R.id.tv_start_work, "field 'tvStartWork'", TextView.class);
    target.ivStartWork = Utils.findRequiredViewAsType(source, R.id.iv_start_work, "field 'ivStartWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_work, "field 'llStartWork' and method 'onClick'");
    target.llStartWork = Utils.castView(view, R.id.ll_start_work, "field 'llStartWork'", LinearLayout.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suspend, "field 'tvSuspend' and method 'onClick'");
    target.tvSuspend = Utils.castView(view, R.id.tv_suspend, "field 'tvSuspend'", TextView.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_limited = Utils.findRequiredViewAsType(source, R.id.rl_limited, "field 'rl_limited'", RelativeLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_button, "field 'fb_button' and method 'onClick'");
    target.fb_button = Utils.castView(view, R.id.fb_button, "field 'fb_button'", FloatButtonLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_xinxin = Utils.findRequiredViewAsType(source, R.id.iv_xinxin, "field 'iv_xinxin'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.ivSearch2, "field 'ivSearch2'", ImageView.class);
    target.ivSearch3 = Utils.findRequiredViewAsType(source, R.id.ivSearch3, "field 'ivSearch3'", ImageView.class);
    target.rl_huawei_tips = Utils.findRequiredViewAsType(source, R.id.rl_huawei_tips, "field 'rl_huawei_tips'", RelativeLayout.class);
    target.iv_close_huawei = Utils.findRequiredViewAsType(source, R.id.iv_close_huawei, "field 'iv_close_huawei'", ImageView.class);
    target.bt_huawei = Utils.findRequiredViewAsType(source, R.id.bt_huawei, "field 'bt_huawei'", Button.class);
    // view_setting has no field on the activity; only its click listener is bound, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.view_setting, "method 'onClick'");
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.llHome = null;
    target.tabLayout = null;
    target.tvNewOrderNum = null;
    target.tvReceiveOrderNum = null;
    target.tvDeliveryOrderNum = null;
    target.ivPrompt = null;
    target.tvPrompt = null;
    target.btnPrompt = null;
    target.navigationStart = null;
    target.drawerLayout = null;
    target.clPrompt = null;
    target.tvSocketStatus = null;
    target.tvStartWork = null;
    target.ivStartWork = null;
    target.llStartWork = null;
    target.tvSuspend = null;
    target.rl_limited = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_time = null;
    target.fb_button = null;
    target.iv_xinxin = null;
    target.iv_close = null;
    target.ivSearch = null;
    target.ivSearch2 = null;
    target.ivSearch3 = null;
    target.rl_huawei_tips = null;
    target.iv_close_huawei = null;
    target.bt_huawei = null;

    // Detaching the listeners removes the views' references back to target through the listener
    // objects.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
  }
}
