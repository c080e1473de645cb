/*
 * Binds PwdAuthenticationTwoActivity's toolbar, its two password fields and its confirm button,
 * and routes confirm clicks to onViewClicked through a debouncing listener. unbind clears the
 * fields and detaches that listener.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class PwdAuthenticationTwoActivity_ViewBinding implements Unbinder {
  private PwdAuthenticationTwoActivity target;

  private View tvConfirmView;

  public PwdAuthenticationTwoActivity_ViewBinding(PwdAuthenticationTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdAuthenticationTwoActivity_ViewBinding(final PwdAuthenticationTwoActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.edt_pwd_new = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new, "field 'edt_pwd_new'", EditText.class);
    target.edt_pwd_new_again = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new_again, "field 'edt_pwd_new_again'", EditText.class);
    View view;
    // tv_confirm is first looked up as a plain View, so the same reference can carry the click
    // listener and be kept in tvConfirmView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on a later main-thread
    // pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PwdAuthenticationTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edt_pwd_new = null;
    target.edt_pwd_new_again = null;
    target.tv_confirm = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable after unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
