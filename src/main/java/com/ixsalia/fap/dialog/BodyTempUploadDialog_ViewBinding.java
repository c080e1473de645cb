/*
 * Binds the temperature field and the confirm button, and routes confirm clicks to the dialog's
 * onViewClicked. unbind clears both fields and the click listener.
 */
package com.ixsalia.fap.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class BodyTempUploadDialog_ViewBinding implements Unbinder {
  private BodyTempUploadDialog target;

  private View btnConfirmView;

  public BodyTempUploadDialog_ViewBinding(BodyTempUploadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyTempUploadDialog_ViewBinding(final BodyTempUploadDialog target, View source) {
    this.target = target;

    View view;
    target.edtTemp = Utils.findRequiredViewAsType(source, R.id.edt_temp, "field 'edtTemp'", EditText.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BodyTempUploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTemp = null;
    target.btnConfirm = null;

    // Removing the listener drops its captured reference to the dialog. Nulling target earlier
    // makes a repeated unbind throw.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
