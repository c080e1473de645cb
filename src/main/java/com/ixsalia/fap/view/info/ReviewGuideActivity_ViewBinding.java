/*
 * Connects ReviewGuideActivity's annotated fields and its click handler to views found under a
 * source view, and undoes that on unbind. The constructor looks up the toolbar and seven option
 * views and casts each to its field type. It hooks the seven options plus the prompt button to
 * onViewClicked and keeps each clicked view in a field. unbind may run once: it nulls the target
 * and its view fields, and removes every stored listener.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class ReviewGuideActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ReviewGuideActivity target;

  /**
   * Each of these eight fields keeps one clicked view so that unbind can remove its listener; they
   * are set only in the two-argument constructor.
   */
  private View view7f0900c4;

  private View view7f090503;

  private View view7f090562;

  private View view7f090535;

  private View view7f090639;

  private View view7f0905e6;

  private View view7f0905ea;

  private View view7f090569;

  @UiThread
  public ReviewGuideActivity_ViewBinding(ReviewGuideActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewGuideActivity_ViewBinding(final ReviewGuideActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired and castView helpers throw when an id is missing or its view has
    // another type, so a layout that drops one of these ids fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_ddc, "field 'tvDdc' and method 'onViewClicked'");
    target.tvDdc = Utils.castView(view, R.id.tv_ddc, "field 'tvDdc'", TextView.class);
    view7f090503 = view;
    // Each listener forwards the tapped view to onViewClicked, which branches on its id; this
    // debouncing wrapper is ButterKnife's own guard, separate from the activity's
    // Utils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slc, "field 'tvSlc' and method 'onViewClicked'");
    target.tvSlc = Utils.castView(view, R.id.tv_slc, "field 'tvSlc'", TextView.class);
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mbc, "field 'tvMbc' and method 'onViewClicked'");
    target.tvMbc = Utils.castView(view, R.id.tv_mbc, "field 'tvMbc'", TextView.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hc, "field 'tvHc' and method 'onViewClicked'");
    target.tvHc = Utils.castView(view, R.id.tv_hc, "field 'tvHc'", TextView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wh, "field 'tvWh' and method 'onViewClicked'");
    target.tvWh = Utils.castView(view, R.id.tv_wh, "field 'tvWh'", TextView.class);
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_wh, "field 'tvSmallWh' and method 'onViewClicked'");
    target.tvSmallWh = Utils.castView(view, R.id.tv_small_wh, "field 'tvSmallWh'", TextView.class);
    view7f0905ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mid_wh, "field 'tvMidWh' and method 'onViewClicked'");
    target.tvMidWh = Utils.castView(view, R.id.tv_mid_wh, "field 'tvMidWh'", TextView.class);
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_prompt has no field in the activity, only this click hookup.
    view = Utils.findRequiredView(source, R.id.btn_prompt, "method 'onViewClicked'");
    view7f0900c4 = view;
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
    ReviewGuideActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDdc = null;
    target.tvSlc = null;
    target.tvMbc = null;
    target.tvHc = null;
    target.tvWh = null;
    target.tvSmallWh = null;
    target.tvMidWh = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
