/*
 * Looks up ProblemActivity's nineteen bound fields (the toolbar and eighteen LinearLayouts) by id
 * and assigns them, then sets them back to null on unbind.
 */
package com.ixsalia.fap.view.info.problem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public class ProblemActivity_ViewBinding implements Unbinder {
  private ProblemActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ProblemActivity_ViewBinding(ProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view comes from source, so all nineteen ids must exist under that root.
   */
  public ProblemActivity_ViewBinding(ProblemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.llMusic1 = Utils.findRequiredViewAsType(source, R.id.ll_music_1, "field 'llMusic1'", LinearLayout.class);
    target.llMusic2 = Utils.findRequiredViewAsType(source, R.id.ll_music_2, "field 'llMusic2'", LinearLayout.class);
    target.llMusic3 = Utils.findRequiredViewAsType(source, R.id.ll_music_3, "field 'llMusic3'", LinearLayout.class);
    target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    target.llChangePhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_change_phone_number, "field 'llChangePhoneNumber'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.llOrderFinish = Utils.findRequiredViewAsType(source, R.id.ll_order_finish, "field 'llOrderFinish'", LinearLayout.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.llOrderMiss = Utils.findRequiredViewAsType(source, R.id.ll_order_miss, "field 'llOrderMiss'", LinearLayout.class);
    target.llHelpTake = Utils.findRequiredViewAsType(source, R.id.ll_help_take, "field 'llHelpTake'", LinearLayout.class);
    target.llAssignOrder = Utils.findRequiredViewAsType(source, R.id.ll_assign_order, "field 'llAssignOrder'", LinearLayout.class);
    target.llNoneOrder = Utils.findRequiredViewAsType(source, R.id.ll_none_order, "field 'llNoneOrder'", LinearLayout.class);
    target.llSlow = Utils.findRequiredViewAsType(source, R.id.ll_slow, "field 'llSlow'", LinearLayout.class);
    target.llNoneReceiver = Utils.findRequiredViewAsType(source, R.id.ll_none_receiver, "field 'llNoneReceiver'", LinearLayout.class);
    target.llCustomerChangeAddress = Utils.findRequiredViewAsType(source, R.id.ll_customer_change_address, "field 'llCustomerChangeAddress'", LinearLayout.class);
    target.llWorn = Utils.findRequiredViewAsType(source, R.id.ll_worn, "field 'llWorn'", LinearLayout.class);
    target.llErrorPersonal = Utils.findRequiredViewAsType(source, R.id.ll_error_personal, "field 'llErrorPersonal'", LinearLayout.class);
    target.llErrorSystem = Utils.findRequiredViewAsType(source, R.id.ll_error_system, "field 'llErrorSystem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so a second unbind throws
    // rather than acting twice.
    ProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the bound views.
    target.toolbar = null;
    target.llMusic1 = null;
    target.llMusic2 = null;
    target.llMusic3 = null;
    target.llReview = null;
    target.llChangePhoneNumber = null;
    target.llWithdraw = null;
    target.llOrderFinish = null;
    target.llFee = null;
    target.llOrderMiss = null;
    target.llHelpTake = null;
    target.llAssignOrder = null;
    target.llNoneOrder = null;
    target.llSlow = null;
    target.llNoneReceiver = null;
    target.llCustomerChangeAddress = null;
    target.llWorn = null;
    target.llErrorPersonal = null;
    target.llErrorSystem = null;
  }
}
