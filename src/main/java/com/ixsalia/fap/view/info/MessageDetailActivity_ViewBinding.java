/*
 * Connects MessageDetailActivity's toolbar, title view and three detail text views to views found
 * by id. It also attaches a click listener on the back icon that calls the activity's
 * onViewClicked. unbind reverses both: it nulls the fields and removes that listener. The
 * single-argument constructor looks views up under the activity window's decor view.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Keeps the back-icon view so unbind can detach its click listener later.
   */
  private View view7f090204;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smdTitle = Utils.findRequiredViewAsType(source, R.id.smdTitle, "field 'smdTitle'", TextView.class);
    target.smdTime = Utils.findRequiredViewAsType(source, R.id.smdTime, "field 'smdTime'", TextView.class);
    target.smdContent = Utils.findRequiredViewAsType(source, R.id.smdContent, "field 'smdContent'", TextView.class);
    // This lookup uses findRequiredView without a cast, because the view only needs a click
    // listener. The quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
    view7f090204 = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so rapid taps call
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.toolbar = null;
    target.smdTitle = null;
    target.smdTime = null;
    target.smdContent = null;

    // Removing the listener stops later clicks from reaching the activity after its fields are
    // cleared.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
