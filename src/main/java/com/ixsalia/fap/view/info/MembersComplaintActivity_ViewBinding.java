/*
 * Binds the seven annotated view fields of MembersComplaintActivity by id, failing fast when a
 * view is missing or has the wrong type, and clears them again in unbind.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class MembersComplaintActivity_ViewBinding implements Unbinder {
  private MembersComplaintActivity target;

  @UiThread
  public MembersComplaintActivity_ViewBinding(MembersComplaintActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersComplaintActivity_ViewBinding(MembersComplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view cannot be cast to the field's type; the
    // string only names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.el_order = Utils.findRequiredViewAsType(source, R.id.el_order, "field 'el_order'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.ll_camera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'll_camera'", LinearLayout.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersComplaintActivity target = this.target;
    // A second unbind throws instead of doing nothing; the reference to the activity is then
    // dropped so this binding no longer keeps it alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.el_order = null;
    target.edt_content = null;
    target.tv_num = null;
    target.ll_pic = null;
    target.ll_camera = null;
    target.tv_confirm = null;
  }
}
