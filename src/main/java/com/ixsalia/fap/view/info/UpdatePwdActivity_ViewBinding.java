/*
 * Connects UpdatePwdActivity's annotated fields to views found by id, and sends clicks on four
 * views to its onViewClicked. The one-argument constructor searches from the window's decor view.
 * Each required lookup throws if the id is missing or the view has the wrong type. Views with
 * listeners are kept in fields so that unbind can detach them and clear the activity's references.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * These are held only so unbind can remove the listeners attached in the constructor.
   */
  private View ivPwdVisibleView;
  private View ivPwdAgainVisibleView;
  private View tvNoPswView;
  private View tvConfirmView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the decor view as the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_old, "field 'edtPwd'", EditText.class);
    target.edtPwdNew = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new, "field 'edtPwdNew'", EditText.class);
    target.edtPwdEnsure = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new_again, "field 'edtPwdEnsure'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    // The view is looked up once, cast into the field, and given a listener. The description
    // string only appears in the error thrown when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_pwd_visible, "field 'ivPwdVisible' and method 'onViewClicked'");
    target.ivPwdVisible = Utils.castView(view, R.id.iv_pwd_visible, "field 'ivPwdVisible'", ImageView.class);
    ivPwdVisibleView = view;
    // Butterknife's debouncing listener filters rapid repeats before onViewClicked applies its own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_again_visible, "field 'ivPwdAgainVisible' and method 'onViewClicked'");
    target.ivPwdAgainVisible = Utils.castView(view, R.id.iv_pwd_again_visible, "field 'ivPwdAgainVisible'", ImageView.class);
    ivPwdAgainVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_psw, "field 'tv_no_psw' and method 'onViewClicked'");
    target.tv_no_psw = Utils.castView(view, R.id.tv_no_psw, "field 'tv_no_psw'", TextView.class);
    tvNoPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_confirm has a click handler but no field, so it is found without a cast and stored only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is cleared first, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPwd = null;
    target.edtPwdNew = null;
    target.edtPwdEnsure = null;
    target.toolbar = null;
    target.ivPwdVisible = null;
    target.ivPwdAgainVisible = null;
    target.tv_no_psw = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    ivPwdVisibleView.setOnClickListener(null);
    ivPwdVisibleView = null;
    ivPwdAgainVisibleView.setOnClickListener(null);
    ivPwdAgainVisibleView = null;
    tvNoPswView.setOnClickListener(null);
    tvNoPswView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
