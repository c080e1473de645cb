/*
 * Binds the four views of PwdAuthenticationActivity to its fields. The one-argument constructor
 * uses the window's decor view as the lookup root, the two-argument one fills the fields, and
 * unbind clears them again.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.VerifyCodeView;
import com.ixsalia.fap.weight.TitleBar;

public class PwdAuthenticationActivity_ViewBinding implements Unbinder {
  private PwdAuthenticationActivity target;

  public PwdAuthenticationActivity_ViewBinding(PwdAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdAuthenticationActivity_ViewBinding(PwdAuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout and these fields must stay in step.
    target.vc_code = Utils.findRequiredViewAsType(source, R.id.vc_code, "field 'vc_code'", VerifyCodeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
  }

  @Override
  public void unbind() {
    PwdAuthenticationActivity target = this.target;
    // unbind may run once per binding; a second call fails here because target was set to null on
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vc_code = null;
    target.toolbar = null;
    target.tv_hint = null;
    target.tv_get_code = null;
  }
}
