/*
 * Connects HistoryOrderDetailActivity's fields to views in the way ButterKnife's generated
 * bindings do. The constructor looks up each id under a root view, casts the result to the field's
 * type and assigns it. For clickable ids it also installs a debouncing listener that passes the
 * clicked view to the activity's single onViewClicked(View). Every view that gets a listener is
 * also kept in this binding's own fields, so unbind can detach it later. unbind may run only once:
 * it sets target to null, and a second call throws.
 */
package com.ixsalia.fap.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Binds the @BindView fields and @OnClick methods of HistoryOrderDetailActivity, as ButterKnife's processor would.
 */
public class HistoryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private HistoryOrderDetailActivity target;

  /**
   * These fields hold the views that received a click listener, kept only so unbind can remove
   * each listener. tv_continue, tv_customer_service, tv_copy and view_schedule have no field in
   * the activity and are referenced only here.
   */
  private View viewTvContinue;

  private View viewTvCustomerService;

  private View viewIvMobileReceiver;

  private View viewIvMobileSender;

  private View viewIvPhotoPick;

  private View viewIvPhotoArrive;

  private View viewTvCopy;

  private View viewViewSchedule;

  private View viewIvPic;

  private View viewTvLookPhoto;

  private View viewIvPhotoHighOpinion;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window. The content
   * view must be set before this runs, or the required lookups throw.
   */
  public HistoryOrderDetailActivity_ViewBinding(HistoryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required and throws if the id is missing or the view has another
   * type. The quoted text names the field or method in the error message.
   */
  public HistoryOrderDetailActivity_ViewBinding(final HistoryOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable id. It holds the found view until that view is cast, stored for
    // unbinding and given its listener.
    View view;
    // Plain fields are found and cast in one step and get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.line10 = Utils.findRequiredViewAsType(source, R.id.line10, "field 'line10'", View.class);
    target.tvRemarkBanTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_ban_tip, "field 'tvRemarkBanTip'", TextView.class);
    target.tvRemarkBan = Utils.findRequiredViewAsType(source, R.id.tv_remark_ban, "field 'tvRemarkBan'", TextView.class);
    // Lookups run in this fixed order. If one throws, the fields after it stay unset.
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    // Views that are both a field and a click target are first found without a type. The same
    // object can then be cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it already handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the view passed in is the only thing that tells
        // the clicks apart.
        target.onViewClicked(p0);
      }
    });
    // tv_look_photo and ivPic forward to the same onViewClicked as every other click target.
    view = Utils.findRequiredView(source, R.id.tv_look_photo, "field 'tv_look_photo' and method 'onViewClicked'");
    target.tv_look_photo = Utils.castView(view, R.id.tv_look_photo, "field 'tv_look_photo'", TextView.class);
    viewTvLookPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A Group sets the visibility of a set of constraint-layout children together, so the activity
    // can show or hide a section through one field.
    target.groupPre = Utils.findRequiredViewAsType(source, R.id.group_pre, "field 'groupPre'", Group.class);
    target.tvOrderTimePre = Utils.findRequiredViewAsType(source, R.id.tv_order_time_pre, "field 'tvOrderTimePre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mobile_receiver, "field 'ivMobileReceiver' and method 'onViewClicked'");
    target.ivMobileReceiver = Utils.castView(view, R.id.iv_mobile_receiver, "field 'ivMobileReceiver'", ImageView.class);
    viewIvMobileReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mobile_sender, "field 'ivMobileSender' and method 'onViewClicked'");
    target.ivMobileSender = Utils.castView(view, R.id.iv_mobile_sender, "field 'ivMobileSender'", ImageView.class);
    viewIvMobileSender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tvEndDetail, views are only assigned and nothing listens for clicks.
    target.tvOrderSource = Utils.findRequiredViewAsType(source, R.id.tv_order_source, "field 'tvOrderSource'", TextView.class);
    target.groupReceipt = Utils.findRequiredViewAsType(source, R.id.group_receipt, "field 'groupReceipt'", Group.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_pick, "field 'ivPhotoPick' and method 'onViewClicked'");
    target.ivPhotoPick = Utils.castView(view, R.id.iv_photo_pick, "field 'ivPhotoPick'", ImageView.class);
    viewIvPhotoPick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_arrive, "field 'ivPhotoArrive' and method 'onViewClicked'");
    target.ivPhotoArrive = Utils.castView(view, R.id.iv_photo_arrive, "field 'ivPhotoArrive'", ImageView.class);
    viewIvPhotoArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvVehicleTip = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tip, "field 'tvVehicleTip'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.tvRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tvRemarkTip'", TextView.class);
    target.tvWeightPre = Utils.findRequiredViewAsType(source, R.id.tv_weight_pre, "field 'tvWeightPre'", TextView.class);
    target.tvWeightPreTip = Utils.findRequiredViewAsType(source, R.id.tv_weight_pre_tip, "field 'tvWeightPreTip'", TextView.class);
    target.tvGoodsPricePre = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_pre, "field 'tvGoodsPricePre'", TextView.class);
    target.groupEstimate = Utils.findRequiredViewAsType(source, R.id.group_estimate, "field 'groupEstimate'", Group.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    // ivStart and iv_end are bound as TextView. The views with these ids must be TextViews, or the
    // cast throws.
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_detail, "field 'tvStartDetail'", TextView.class);
    target.iv_end = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'iv_end'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvEndDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_detail, "field 'tvEndDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_high_opinion, "field 'ivPhotoHighOpinion' and method 'onViewClicked'");
    target.ivPhotoHighOpinion = Utils.castView(view, R.id.iv_photo_high_opinion, "field 'ivPhotoHighOpinion'", ImageView.class);
    viewIvPhotoHighOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // groupBaowen, llPhotoHighOpinion and tvPhoto are plain fields, bound after the
    // ivPhotoHighOpinion click target.
    target.groupBaowen = Utils.findRequiredViewAsType(source, R.id.group_baowen, "field 'groupBaowen'", Group.class);
    target.llPhotoHighOpinion = Utils.findRequiredViewAsType(source, R.id.ll_photo_high_opinion, "field 'llPhotoHighOpinion'", LinearLayout.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    // Bound only for its click: the view is stored in viewTvContinue and nowhere in the activity.
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    viewTvContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also only a click target, like tv_continue, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target. All eleven listeners are in place only after this runs without
    // throwing.
    view = Utils.findRequiredView(source, R.id.view_schedule, "method 'onViewClicked'");
    viewViewSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is nulled, so the activity's fields can still be cleared
    // through it.
    HistoryOrderDetailActivity target = this.target;
    // Guards against a second call: the first call leaves target null, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so code that touches them after unbind finds
    // null instead of a detached view.
    target.toolbar = null;
    target.line10 = null;
    target.tvRemarkBanTip = null;
    target.tvRemarkBan = null;
    target.ll_pic = null;
    target.iv_add = null;
    target.tvPriceTotal = null;
    target.rvPrice = null;
    target.ivPic = null;
    target.tv_look_photo = null;
    target.groupPre = null;
    target.tvOrderTimePre = null;
    target.ivMobileReceiver = null;
    target.ivMobileSender = null;
    target.tvOrderSource = null;
    target.groupReceipt = null;
    target.tvReceipt = null;
    target.flPhoto = null;
    target.ivPhotoPick = null;
    target.ivPhotoArrive = null;
    target.tvRemark = null;
    target.ryList = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvResult = null;
    target.tvVehicleTip = null;
    target.tvVehicle = null;
    target.tvRemarkTip = null;
    target.tvWeightPre = null;
    target.tvWeightPreTip = null;
    target.tvGoodsPricePre = null;
    target.groupEstimate = null;
    target.tvGoodsType = null;
    target.tvPrice = null;
    target.ivSource = null;
    target.ivStart = null;
    target.tvStart = null;
    target.tvStartDetail = null;
    target.iv_end = null;
    target.tvEnd = null;
    target.tvEndDetail = null;
    target.ivPhotoHighOpinion = null;
    target.groupBaowen = null;
    target.llPhotoHighOpinion = null;
    target.tvPhoto = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reach the
    // activity through the captured target.
    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewIvMobileReceiver.setOnClickListener(null);
    viewIvMobileReceiver = null;
    viewIvMobileSender.setOnClickListener(null);
    viewIvMobileSender = null;
    viewIvPhotoPick.setOnClickListener(null);
    viewIvPhotoPick = null;
    viewIvPhotoArrive.setOnClickListener(null);
    viewIvPhotoArrive = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewViewSchedule.setOnClickListener(null);
    viewViewSchedule = null;
    // Cleared in a different order from the constructor; each view is released on its own, so the
    // order does not matter.
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewTvLookPhoto.setOnClickListener(null);
    viewTvLookPhoto = null;
    viewIvPhotoHighOpinion.setOnClickListener(null);
    viewIvPhotoHighOpinion = null;
  }
}
