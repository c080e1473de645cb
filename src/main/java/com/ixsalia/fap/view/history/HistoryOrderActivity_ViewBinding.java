/*
 * Butter Knife binding for HistoryOrderActivity. The constructor finds each view by id, casts it,
 * and assigns it into the activity's fields. The three date views also get click listeners that
 * forward to onViewClicked. unbind clears every field and listener, and it can run only once per
 * binding.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind uses it to detect a second call.
   */
  private HistoryOrderActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View tvTimeStartClickView;
  private View tvTimeEndClickView;
  private View tvTimeClickView;

  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartClickView = view;
    // The debouncing listener filters rapid repeats before onViewClicked applies its own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvComingAccountOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_coming_account_order_num, "field 'tvComingAccountOrderNum'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.tvOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_order_finish, "field 'tvOrderFinish'", TextView.class);
    target.tvOrderDistance = Utils.findRequiredViewAsType(source, R.id.tv_order_distance, "field 'tvOrderDistance'", TextView.class);
    target.tvOrderTimeout = Utils.findRequiredViewAsType(source, R.id.tv_order_timeout, "field 'tvOrderTimeout'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    target.tvOrderTransfer = Utils.findRequiredViewAsType(source, R.id.tv_order_transfer, "field 'tvOrderTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dan_text = Utils.findRequiredViewAsType(source, R.id.tv_dan_text, "field 'tv_dan_text'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // A second unbind fails loudly instead of clearing views that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is marked unbound before any field is touched.
    this.target = null;

    target.toolbar = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tabLayout = null;
    target.tvComingAccountOrderNum = null;
    target.vp = null;
    target.tvOrderFinish = null;
    target.tvOrderDistance = null;
    target.tvOrderTimeout = null;
    target.tvOrderCancel = null;
    target.tvOrderTransfer = null;
    target.tv_time = null;
    target.tv_dan_text = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, then the view
    // references are released.
    tvTimeStartClickView.setOnClickListener(null);
    tvTimeStartClickView = null;
    tvTimeEndClickView.setOnClickListener(null);
    tvTimeEndClickView = null;
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
  }
}
