/*
 * Attaches PermissionsActivity's toolbar and settings text fields, and routes two buttons to its
 * onViewClicked. The constructor finds each required id under the root, stores the fields, and
 * keeps each button so unbind can remove its debounced listener. unbind runs once, clearing the
 * fields and listeners.
 */
package com.ixsalia.fap.view.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Binds the @BindView fields and @OnClick methods of PermissionsActivity, as ButterKnife's processor would.
 */
public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  private View viewZqBtn;

  private View viewBjBtn;

  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.settingTv = Utils.findRequiredViewAsType(source, R.id.setting_Tv, "field 'settingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zq_btn, "method 'onViewClicked'");
    viewZqBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons pass themselves, so onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bj_btn, "method 'onViewClicked'");
    viewBjBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsActivity target = this.target;
    // A repeated unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingTv = null;

    viewZqBtn.setOnClickListener(null);
    viewZqBtn = null;
    viewBjBtn.setOnClickListener(null);
    viewBjBtn = null;
  }
}
