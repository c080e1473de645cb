/*
 * Fills the three text views of PhotoDialog2 by id from the dialog's decor view, or from a given
 * source view. A missing id or a wrong view type makes the lookup fail. unbind nulls all three
 * fields.
 */
package com.ixsalia.fap.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

public class PhotoDialog2_ViewBinding implements Unbinder {
  private PhotoDialog2 target;

  public PhotoDialog2_ViewBinding(PhotoDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDialog2_ViewBinding(PhotoDialog2 target, View source) {
    this.target = target;

    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTv_Title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoDialog2 target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvSecond = null;
    target.mTvTitle = null;
  }
}
