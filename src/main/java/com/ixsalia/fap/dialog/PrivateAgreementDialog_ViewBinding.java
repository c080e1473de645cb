/*
 * Connects a PrivateAgreementDialog to its views. It finds tv_content and stores it in the
 * dialog's tvContent field. It also gives tv_positive and tv_negative click listeners that both
 * call onViewClicked with the tapped view, which is how that method tells them apart. The two
 * clickable views are kept so unbind can detach their listeners and clear the field.
 */
package com.ixsalia.fap.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;

/**
 * Binds the @BindView fields and @OnClick methods of PrivateAgreementDialog, as ButterKnife's processor would.
 */
public class PrivateAgreementDialog_ViewBinding implements Unbinder {
  private PrivateAgreementDialog target;

  private View viewTvPositive;

  private View viewTvNegative;

  public PrivateAgreementDialog_ViewBinding(PrivateAgreementDialog target) {
    // Searches the dialog's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateAgreementDialog_ViewBinding(final PrivateAgreementDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_content is absent or is not a TextView, rather than leaving the field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_positive, "method 'onViewClicked'");
    viewTvPositive = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_negative, "method 'onViewClicked'");
    viewTvNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateAgreementDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewTvPositive.setOnClickListener(null);
    viewTvPositive = null;
    viewTvNegative.setOnClickListener(null);
    viewTvNegative = null;
  }
}
