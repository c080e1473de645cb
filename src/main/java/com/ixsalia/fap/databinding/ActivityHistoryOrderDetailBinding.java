/*
 * Binds the views of the activity_history_order_detail layout to typed public final fields so
 * callers can reach them without their own lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already-built tree to bind. Both routes end in bind, which
 * looks up 60 ids in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first missing id. The root must be a LinearLayout. The object holds
 * nothing but these references and never changes them after construction.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Meets the ViewBinding contract by returning the root through getRoot. Every other view is
 * reached through a public final field, so callers read the views directly and cannot swap them
 * for others.
 */
public final class ActivityHistoryOrderDetailBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and handed out only through getRoot; it is the same View
     * passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper whose position follows the views it references
     * instead of showing content of its own. It is required like every other field, so a layout
     * without barrier_end makes bind throw.
     */
    @NonNull
    public final Barrier barrierEnd;

    /**
     * Typed as LinearLayout, while flPriceTotal below is a FrameLayout; bind checks the declared
     * type, not the name, so the view at fl_photo must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout flPhoto;

    @NonNull
    public final FrameLayout flPriceTotal;

    /**
     * A ConstraintLayout Group changes the visibility of each view it references when its own
     * visibility changes. This field and the three Group fields below it therefore switch whole
     * sets of views with one call.
     */
    @NonNull
    public final Group groupBaowen;

    @NonNull
    public final Group groupEstimate;

    @NonNull
    public final Group groupPre;

    @NonNull
    public final Group groupReceipt;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Typed as TextView although the other iv fields are ImageView, so the view at iv_end in the
     * layout must be a TextView or a subclass for bind to succeed.
     */
    @NonNull
    public final TextView ivEnd;

    @NonNull
    public final ImageView ivMobileReceiver;

    @NonNull
    public final ImageView ivMobileSender;

    @NonNull
    public final ImageView ivPhotoArrive;

    @NonNull
    public final ImageView ivPhotoHighOpinion;

    @NonNull
    public final ImageView ivPhotoPick;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ImageView ivSource;

    /**
     * Like ivEnd, a TextView among ImageView siblings; the view at iv_start must be a TextView or
     * a subclass.
     */
    @NonNull
    public final TextView ivStart;

    /**
     * Typed as plain View, so bind accepts any widget class at line10, and callers get only the
     * View API unless they cast it themselves.
     */
    @NonNull
    public final View line10;

    @NonNull
    public final View line11;

    @NonNull
    public final LinearLayout llPhotoHighOpinion;

    @NonNull
    public final LinearLayout llPic;

    /**
     * One of two RecyclerView fields, with ryList. The binding sets neither an adapter nor a
     * layout manager on them; that is left to the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final RecyclerView ryList;

    /**
     * Typed as the project's TitleBar class, so the view at toolbar in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvBaowen;

    @NonNull
    public final TextView tvBaowenTip;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEndDetail;

    @NonNull
    public final TextView tvGoodsPricePre;

    @NonNull
    public final TextView tvGoodsPricePreTip;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvLookPhoto;

    @NonNull
    public final TextView tvOrderInfo;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderSource;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderTimePre;

    @NonNull
    public final TextView tvOrderTimePreTip;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTotal;

    @NonNull
    public final TextView tvReceipt;

    @NonNull
    public final TextView tvReceiptPrompt;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkBan;

    @NonNull
    public final TextView tvRemarkBanTip;

    @NonNull
    public final TextView tvRemarkTip;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvResultTip;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStartDetail;

    @NonNull
    public final TextView tvVehicle;

    @NonNull
    public final TextView tvVehicleTip;

    @NonNull
    public final TextView tvWeightPre;

    @NonNull
    public final TextView tvWeightPreTip;

    @NonNull
    public final View viewSchedule;

    private ActivityHistoryOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Barrier barrierEnd, @NonNull LinearLayout flPhoto,
            @NonNull FrameLayout flPriceTotal, @NonNull Group groupBaowen,
            @NonNull Group groupEstimate, @NonNull Group groupPre, @NonNull Group groupReceipt,
            @NonNull ImageView ivAdd, @NonNull TextView ivEnd, @NonNull ImageView ivMobileReceiver,
            @NonNull ImageView ivMobileSender, @NonNull ImageView ivPhotoArrive,
            @NonNull ImageView ivPhotoHighOpinion, @NonNull ImageView ivPhotoPick,
            @NonNull ImageView ivPic, @NonNull ImageView ivResult, @NonNull ImageView ivSource,
            @NonNull TextView ivStart, @NonNull View line10, @NonNull View line11,
            @NonNull LinearLayout llPhotoHighOpinion, @NonNull LinearLayout llPic,
            @NonNull RecyclerView rvPrice, @NonNull RecyclerView ryList, @NonNull TitleBar toolbar,
            @NonNull TextView tvBaowen, @NonNull TextView tvBaowenTip,
            @NonNull TextView tvContinue, @NonNull TextView tvCopy,
            @NonNull TextView tvCustomerService, @NonNull TextView tvEnd,
            @NonNull TextView tvEndDetail, @NonNull TextView tvGoodsPricePre,
            @NonNull TextView tvGoodsPricePreTip, @NonNull TextView tvGoodsType,
            @NonNull TextView tvLookPhoto, @NonNull TextView tvOrderInfo,
            @NonNull TextView tvOrderNo, @NonNull TextView tvOrderSource,
            @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimePre,
            @NonNull TextView tvOrderTimePreTip, @NonNull TextView tvPhoto,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceTotal,
            @NonNull TextView tvReceipt, @NonNull TextView tvReceiptPrompt,
            @NonNull TextView tvRemark, @NonNull TextView tvRemarkBan,
            @NonNull TextView tvRemarkBanTip, @NonNull TextView tvRemarkTip,
            @NonNull TextView tvResult, @NonNull TextView tvResultTip, @NonNull TextView tvStart,
            @NonNull TextView tvStartDetail, @NonNull TextView tvVehicle,
            @NonNull TextView tvVehicleTip, @NonNull TextView tvWeightPre,
            @NonNull TextView tvWeightPreTip, @NonNull View viewSchedule) {
        // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
        // bind.
        this.rootView = rootView;
        this.barrierEnd = barrierEnd;
        this.flPhoto = flPhoto;
        this.flPriceTotal = flPriceTotal;
        this.groupBaowen = groupBaowen;
        this.groupEstimate = groupEstimate;
        this.groupPre = groupPre;
        this.groupReceipt = groupReceipt;
        this.ivAdd = ivAdd;
        this.ivEnd = ivEnd;
        this.ivMobileReceiver = ivMobileReceiver;
        this.ivMobileSender = ivMobileSender;
        this.ivPhotoArrive = ivPhotoArrive;
        this.ivPhotoHighOpinion = ivPhotoHighOpinion;
        this.ivPhotoPick = ivPhotoPick;
        this.ivPic = ivPic;
        this.ivResult = ivResult;
        this.ivSource = ivSource;
        this.ivStart = ivStart;
        this.line10 = line10;
        this.line11 = line11;
        this.llPhotoHighOpinion = llPhotoHighOpinion;
        this.llPic = llPic;
        this.rvPrice = rvPrice;
        this.ryList = ryList;
        this.toolbar = toolbar;
        this.tvBaowen = tvBaowen;
        this.tvBaowenTip = tvBaowenTip;
        this.tvContinue = tvContinue;
        this.tvCopy = tvCopy;
        this.tvCustomerService = tvCustomerService;
        this.tvEnd = tvEnd;
        this.tvEndDetail = tvEndDetail;
        this.tvGoodsPricePre = tvGoodsPricePre;
        this.tvGoodsPricePreTip = tvGoodsPricePreTip;
        this.tvGoodsType = tvGoodsType;
        this.tvLookPhoto = tvLookPhoto;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderSource = tvOrderSource;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimePre = tvOrderTimePre;
        this.tvOrderTimePreTip = tvOrderTimePreTip;
        this.tvPhoto = tvPhoto;
        this.tvPrice = tvPrice;
        this.tvPriceTotal = tvPriceTotal;
        this.tvReceipt = tvReceipt;
        this.tvReceiptPrompt = tvReceiptPrompt;
        this.tvRemark = tvRemark;
        this.tvRemarkBan = tvRemarkBan;
        this.tvRemarkBanTip = tvRemarkBanTip;
        this.tvRemarkTip = tvRemarkTip;
        this.tvResult = tvResult;
        this.tvResultTip = tvResultTip;
        this.tvStart = tvStart;
        this.tvStartDetail = tvStartDetail;
        this.tvVehicle = tvVehicle;
        this.tvVehicleTip = tvVehicleTip;
        this.tvWeightPre = tvWeightPre;
        this.tvWeightPreTip = tvWeightPreTip;
        this.viewSchedule = viewSchedule;
    }

    /**
     * Returns the root stored at construction: the same LinearLayout on every call, and the tree
     * that holds every view in the public fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * have no container to build LayoutParams from, and the result is not attached anywhere.
     */
    @NonNull
    public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the layout tree and binds it in one step. When attachToParent is true, parent must be
     * non-null, since it is dereferenced to add the view.
     */
    @NonNull
    public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching. The parent, if given, only supplies
        // LayoutParams for the root, and inflate returns the layout's own top view rather than the
        // parent, which is the view bind needs as its root.
        View root = inflater.inflate(R.layout.activity_history_order_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's top view while
        // ending in the same tree as attaching during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path funnels through bind, so lookup and failure handling live in one
        // place.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView by id and throws on the first one missing.
     * rootView may come from inflate or from an existing tree, but it must be a LinearLayout
     * holding all 60 ids.
     */
    @NonNull
    public static ActivityHistoryOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for use in the error message.
        int id;
        // A labeled block used as a single exit for every failed lookup, so each null check breaks
        // out to the shared throw below instead of repeating it 60 times. The String later named
        // missingId may share the label's name, since Java keeps labels and variables in separate
        // namespaces.
        missingId: {
            // Each step sets id before calling findViewById, which is what makes the error name
            // the right view. findViewById searches rootView and its descendants and returns null
            // when no view has the id. Its result is cast to the declared type, and that cast
            // throws ClassCastException if the view there is of another class.
            id = R.id.barrier_end;
            Barrier barrierEnd = rootView.findViewById(id);
            if (barrierEnd == null) {
                break missingId;
            }

            id = R.id.fl_photo;
            LinearLayout flPhoto = rootView.findViewById(id);
            if (flPhoto == null) {
                break missingId;
            }

            id = R.id.fl_price_total;
            FrameLayout flPriceTotal = rootView.findViewById(id);
            if (flPriceTotal == null) {
                break missingId;
            }

            id = R.id.group_baowen;
            Group groupBaowen = rootView.findViewById(id);
            if (groupBaowen == null) {
                break missingId;
            }

            id = R.id.group_estimate;
            Group groupEstimate = rootView.findViewById(id);
            if (groupEstimate == null) {
                break missingId;
            }

            id = R.id.group_pre;
            Group groupPre = rootView.findViewById(id);
            if (groupPre == null) {
                break missingId;
            }

            id = R.id.group_receipt;
            Group groupReceipt = rootView.findViewById(id);
            if (groupReceipt == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            // Looked up as TextView. If iv_end in the layout became an ImageView, this assignment
            // would throw ClassCastException instead of breaking out, so no missing-id message
            // would be produced.
            id = R.id.iv_end;
            TextView ivEnd = rootView.findViewById(id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_mobile_receiver;
            ImageView ivMobileReceiver = rootView.findViewById(id);
            if (ivMobileReceiver == null) {
                break missingId;
            }

            id = R.id.iv_mobile_sender;
            ImageView ivMobileSender = rootView.findViewById(id);
            if (ivMobileSender == null) {
                break missingId;
            }

            id = R.id.iv_photo_arrive;
            ImageView ivPhotoArrive = rootView.findViewById(id);
            if (ivPhotoArrive == null) {
                break missingId;
            }

            id = R.id.iv_photo_high_opinion;
            ImageView ivPhotoHighOpinion = rootView.findViewById(id);
            if (ivPhotoHighOpinion == null) {
                break missingId;
            }

            id = R.id.iv_photo_pick;
            ImageView ivPhotoPick = rootView.findViewById(id);
            if (ivPhotoPick == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.iv_source;
            ImageView ivSource = rootView.findViewById(id);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.iv_start;
            TextView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.line10;
            View line10 = rootView.findViewById(id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.line11;
            View line11 = rootView.findViewById(id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.ll_photo_high_opinion;
            LinearLayout llPhotoHighOpinion = rootView.findViewById(id);
            if (llPhotoHighOpinion == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = rootView.findViewById(id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.rv_price;
            RecyclerView rvPrice = rootView.findViewById(id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.ry_list;
            RecyclerView ryList = rootView.findViewById(id);
            if (ryList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_baowen;
            TextView tvBaowen = rootView.findViewById(id);
            if (tvBaowen == null) {
                break missingId;
            }

            id = R.id.tv_baowen_tip;
            TextView tvBaowenTip = rootView.findViewById(id);
            if (tvBaowenTip == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            // Example: if the layout had every id up to tv_continue but no tv_copy, the lookups
            // before this one succeed, id becomes R.id.tv_copy, the check below breaks out, and
            // the message ends in the package:id/tv_copy name.
            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_end_detail;
            TextView tvEndDetail = rootView.findViewById(id);
            if (tvEndDetail == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_pre;
            TextView tvGoodsPricePre = rootView.findViewById(id);
            if (tvGoodsPricePre == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_pre_tip;
            TextView tvGoodsPricePreTip = rootView.findViewById(id);
            if (tvGoodsPricePreTip == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = rootView.findViewById(id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_look_photo;
            TextView tvLookPhoto = rootView.findViewById(id);
            if (tvLookPhoto == null) {
                break missingId;
            }

            id = R.id.tv_order_info;
            TextView tvOrderInfo = rootView.findViewById(id);
            if (tvOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_source;
            TextView tvOrderSource = rootView.findViewById(id);
            if (tvOrderSource == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_time_pre;
            TextView tvOrderTimePre = rootView.findViewById(id);
            if (tvOrderTimePre == null) {
                break missingId;
            }

            id = R.id.tv_order_time_pre_tip;
            TextView tvOrderTimePreTip = rootView.findViewById(id);
            if (tvOrderTimePreTip == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = rootView.findViewById(id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_total;
            TextView tvPriceTotal = rootView.findViewById(id);
            if (tvPriceTotal == null) {
                break missingId;
            }

            id = R.id.tv_receipt;
            TextView tvReceipt = rootView.findViewById(id);
            if (tvReceipt == null) {
                break missingId;
            }

            id = R.id.tv_receipt_prompt;
            TextView tvReceiptPrompt = rootView.findViewById(id);
            if (tvReceiptPrompt == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_ban;
            TextView tvRemarkBan = rootView.findViewById(id);
            if (tvRemarkBan == null) {
                break missingId;
            }

            id = R.id.tv_remark_ban_tip;
            TextView tvRemarkBanTip = rootView.findViewById(id);
            if (tvRemarkBanTip == null) {
                break missingId;
            }

            id = R.id.tv_remark_tip;
            TextView tvRemarkTip = rootView.findViewById(id);
            if (tvRemarkTip == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_result_tip;
            TextView tvResultTip = rootView.findViewById(id);
            if (tvResultTip == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_start_detail;
            TextView tvStartDetail = rootView.findViewById(id);
            if (tvStartDetail == null) {
                break missingId;
            }

            id = R.id.tv_vehicle;
            TextView tvVehicle = rootView.findViewById(id);
            if (tvVehicle == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_tip;
            TextView tvVehicleTip = rootView.findViewById(id);
            if (tvVehicleTip == null) {
                break missingId;
            }

            id = R.id.tv_weight_pre;
            TextView tvWeightPre = rootView.findViewById(id);
            if (tvWeightPre == null) {
                break missingId;
            }

            id = R.id.tv_weight_pre_tip;
            TextView tvWeightPreTip = rootView.findViewById(id);
            if (tvWeightPreTip == null) {
                break missingId;
            }

            // Last of the 60 lookups. The order matters only for which id is reported when several
            // are missing, since only the first failure in this sequence is named.
            id = R.id.view_schedule;
            View viewSchedule = rootView.findViewById(id);
            if (viewSchedule == null) {
                break missingId;
            }

            // Reached only when all 60 lookups returned views. The cast throws ClassCastException
            // if rootView is not a LinearLayout, and that check happens only after every child was
            // found.
            return new ActivityHistoryOrderDetailBinding((LinearLayout) rootView, barrierEnd,
                    flPhoto, flPriceTotal, groupBaowen, groupEstimate, groupPre, groupReceipt,
                    ivAdd, ivEnd, ivMobileReceiver, ivMobileSender, ivPhotoArrive, ivPhotoHighOpinion,
                    ivPhotoPick, ivPic, ivResult, ivSource, ivStart, line10, line11, llPhotoHighOpinion,
                    llPic, rvPrice, ryList, toolbar, tvBaowen, tvBaowenTip, tvContinue, tvCopy,
                    tvCustomerService, tvEnd, tvEndDetail, tvGoodsPricePre, tvGoodsPricePreTip,
                    tvGoodsType, tvLookPhoto, tvOrderInfo, tvOrderNo, tvOrderSource, tvOrderTime,
                    tvOrderTimePre, tvOrderTimePreTip, tvPhoto, tvPrice, tvPriceTotal, tvReceipt,
                    tvReceiptPrompt, tvRemark, tvRemarkBan, tvRemarkBanTip, tvRemarkTip, tvResult,
                    tvResultTip, tvStart, tvStartDetail, tvVehicle, tvVehicleTip, tvWeightPre,
                    tvWeightPreTip, viewSchedule);
        }
        // Turns the numeric id into its full name in the package:type/entry form returned by
        // Resources.getResourceName, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the null lookup that caused it; nothing here
        // catches it, so the failure reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
