/*
 * Wires ProblemClassifyActivity's view fields and its single click handler to the views under a
 * given root. The constructor looks up each required id, stores four layouts and the toolbar into
 * the activity, and gives ten text views a listener that forwards to onViewClicked. Each clickable
 * view is also kept in a field, so unbind can detach its listener later. Binding happens once per
 * instance: unbind clears everything and refuses a second call.
 */
package com.ixsalia.fap.view.info.problem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Binds the @BindView fields and @OnClick methods of ProblemClassifyActivity, as ButterKnife's processor would.
 */
public class ProblemClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private ProblemClassifyActivity target;

  /**
   * These ten view fields exist only so unbind can remove the listeners it set; nothing else reads
   * them.
   */
  private View viewTvHelpTake;

  private View viewTvOrderAssign;

  private View viewTvNoneOrder;

  private View viewTvOrderMiss;

  private View viewTvChangeAddress;

  private View viewTvNoneReceiver;

  private View viewTvErrorPersonal;

  private View viewTvFinishError;

  private View viewTvWorn;

  private View viewTvSlow;

  public ProblemClassifyActivity_ViewBinding(ProblemClassifyActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemClassifyActivity_ViewBinding(final ProblemClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the error raised when the id is missing or the view is
    // not a TitleBar, which makes a layout mismatch fail at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llTake = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llArrived = Utils.findRequiredViewAsType(source, R.id.ll_arrived, "field 'llArrived'", LinearLayout.class);
    // The local view is reused for each clickable id; the copy in the matching field is what
    // survives for unbind.
    view = Utils.findRequiredView(source, R.id.tv_help_take, "method 'onViewClicked'");
    viewTvHelpTake = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced views, so a quick
    // second tap on this or any other of the ten is ignored until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes itself as p0, so onViewClicked must tell the ten apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_assign, "method 'onViewClicked'");
    viewTvOrderAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_none_order, "method 'onViewClicked'");
    viewTvNoneOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_miss, "method 'onViewClicked'");
    viewTvOrderMiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_address, "method 'onViewClicked'");
    viewTvChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_none_receiver, "method 'onViewClicked'");
    viewTvNoneReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_personal, "method 'onViewClicked'");
    viewTvErrorPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_error, "method 'onViewClicked'");
    viewTvFinishError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worn, "method 'onViewClicked'");
    viewTvWorn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slow, "method 'onViewClicked'");
    viewTvSlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemClassifyActivity target = this.target;
    // A second unbind, or unbind after clearing, throws instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.toolbar = null;
    target.llOrder = null;
    target.llTake = null;
    target.llDelivery = null;
    target.llArrived = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and,
    // through it, to the activity.
    viewTvHelpTake.setOnClickListener(null);
    viewTvHelpTake = null;
    viewTvOrderAssign.setOnClickListener(null);
    viewTvOrderAssign = null;
    viewTvNoneOrder.setOnClickListener(null);
    viewTvNoneOrder = null;
    viewTvOrderMiss.setOnClickListener(null);
    viewTvOrderMiss = null;
    viewTvChangeAddress.setOnClickListener(null);
    viewTvChangeAddress = null;
    viewTvNoneReceiver.setOnClickListener(null);
    viewTvNoneReceiver = null;
    viewTvErrorPersonal.setOnClickListener(null);
    viewTvErrorPersonal = null;
    viewTvFinishError.setOnClickListener(null);
    viewTvFinishError = null;
    viewTvWorn.setOnClickListener(null);
    viewTvWorn = null;
    viewTvSlow.setOnClickListener(null);
    viewTvSlow = null;
  }
}
