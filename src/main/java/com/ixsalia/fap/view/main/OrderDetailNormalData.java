/*
 * Fills the normal-order detail layout, inflated from a ViewStub in the order detail screen, with
 * one OrderDetailBean and handles the taps on that layout. setData is the entry point. It inflates
 * or reuses the stub binding and stores the order. It copies the phone numbers into the
 * OrderDetailViewModel and writes text and visibility for addresses, remarks, status icons, income
 * breakdown and goods. It then calls setTime, which picks one of two countdown routines that turn
 * epoch seconds, minutes and date-time strings into minutes left or overdue. The click methods
 * read the numbers that setData left on the view model, the current order from its detailLiveData,
 * and QR data from the ShareViewModel handed over in setQRData. The progress dialog is built by a
 * chain of helpers that stops at the first stage without a time.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AddPriceAdapter;
import com.ixsalia.fap.adapter.GoodsInfoAdapter;
import com.ixsalia.fap.adapter.OrderDetailPriceAdapter;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.databinding.LayoutDetailNormalBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.OrderDetailPriceBean;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.ScheduleOrderBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * One instance keeps state across repeated setData calls: the stub binding, the goods adapter and
 * the preference value read when it was constructed.
 */
public class OrderDetailNormalData implements OrderDetailData {

    /**
     * Request code constant held as a field of the class.
     */
    private final int REQUEST_CODE_IMG_BIG = 0x12E;
    /**
     * Binding of the inflated stub layout, which is not the activity binding passed to setData. It
     * stays null until the first setData, and setTime checks for that.
     */
    LayoutDetailNormalBinding binding;
    /**
     * Order from the most recent setData. The call dialogs read the sender and receiver names from
     * it, while the photo and schedule taps read detailLiveData instead.
     */
    OrderDetailBean data;
    /**
     * Written by both setData and setQRData, so it holds whichever context came last. It is used
     * to build views, dialogs and string resources.
     */
    private Context context;
    /**
     * Only setQRData sets this field, and clickRecommend dereferences it. setQRData must therefore
     * run before any recommend tap.
     */
    ShareViewModel shareViewModel;
    OrderDetailViewModel orderDetailViewModel;
    /**
     * Created once, on the first setData whose order has goods. Because it then stays non-null,
     * later setData calls skip rebuilding the goods list.
     */
    private GoodsInfoAdapter goodsInfoAdapter;
    /**
     * Full goods list. When there are more than five items, minList holds the first five.
     * Otherwise both fields refer to the same list.
     */
    private List<OrderDetailBean.GoodsInfoBean> moreList;
    private List<OrderDetailBean.GoodsInfoBean> minList;
    /**
     * Read from SPUtils once, when the instance is built, and used only by the countdown code. A
     * value of 1 enables the store-arrival branches, and any other value uses the plain deadline.
     */
    private int switchToStore;

    public OrderDetailNormalData() {
        switchToStore = SPUtils.getInstance().getInt("switch_to_store");
    }

    /**
     * Renders one order and may run many times on the same instance. The stub is inflated only on
     * the first call. Remark thumbnails from an earlier call are removed and added again. Several
     * views, such as groupBaowen and the photo row, are only ever made visible here, and the goods
     * list is built only on the first call that has goods.
     */
    @Override
    public void setData(Context context, OrderDetailBean data, OrderDetailViewModel orderDetailViewModel, ActivityOrderDetailBinding binding) {
        this.orderDetailViewModel = orderDetailViewModel;
        this.context = context;
        this.data = data;
        // A ViewStub can be inflated only once. On the first call the new binding gets this object
        // as its view variable. Later calls fetch that same binding through the activity binding's
        // stub proxy.
        if (!binding.vsNormal.isInflated()) {
            ViewStub stub = binding.vsNormal.getViewStub();
            this.binding = DataBindingUtil.getBinding(stub.inflate());
            this.binding.setView(this);
        } else {
            this.binding = (LayoutDetailNormalBinding) binding.vsNormal.getBinding();
        }
        // The guide button needs at least one guide entry and an order type other than 3. clickZy
        // passes that guide list on to the next screen.
        if (data.getShop_guide_info() == null || data.getShop_guide_info().size() == 0 || data.getOrder_type() == 3) {
            this.binding.btZy.setVisibility(View.GONE);
        } else {
            this.binding.btZy.setVisibility(View.VISIBLE);
        }
        // The numbers are copied onto the view model so that the call methods can read them later.
        // A null number becomes "", which makes those methods return at once.
        orderDetailViewModel.mobileSender = data.getSend_mobile() == null ? "" : data.getSend_mobile();
        // An extension that is present and not "0" is appended after a comma: reci_mobile "M" with
        // extension "12" gives "M,12". A null reci_mobile yields "" in both branches.
        if (!TextUtils.isEmpty(data.getExtension_number()) && !TextUtils.equals(data.getExtension_number(), "0")) {
            orderDetailViewModel.mobileReceiver = data.getReci_mobile() == null ? "" : data.getReci_mobile() + "," + data.getExtension_number();
        } else {
            orderDetailViewModel.mobileReceiver = data.getReci_mobile() == null ? "" : data.getReci_mobile();
        }
        // Only the exact string "1" switches the end marker to the modify style. Null or any other
        // value keeps the delivery style.
        if ("1".equals(data.getIs_save_addr()) && data.getIs_save_addr() != null) {
            this.binding.ivEnd.setBackgroundResource(R.drawable.shape_modify);
            this.binding.ivEnd.setText("修");
        } else {
            this.binding.ivEnd.setBackgroundResource(R.drawable.shape_bg_receive);
            this.binding.ivEnd.setText("送");
        }
        // Weight is shown raw with a kg suffix, so goods_kg "2.5" prints as "2.5kg".
        this.binding.tvWeightPre.setText(String.format("%skg", data.getGoods_kg()));
        this.binding.tvGoodsType.setText(data.getRes_type());
        this.binding.tvOrderNo.setText(data.getOrder_number());
        // Only the exact text "0.00" hides the estimate group. Other spellings of zero, such as
        // "0", would still be shown.
        if (data.getGive_price().equals("0.00")) {
            this.binding.groupEstimate.setVisibility(View.GONE);
        } else {
            this.binding.groupEstimate.setVisibility(View.VISIBLE);
            this.binding.tvGoodsPricePre.setText(data.getGive_price());
        }

        // When send_address is empty, the start views keep whatever text and visibility they had
        // before this call.
        if (!TextUtils.isEmpty(data.getSend_address())) {
            this.binding.tvStart.setText(data.getSend_address());
            // The address "附近购买" hides the detail line. Any other address shows floor and detail
            // combined as "floor(detail)", or the floor alone when the detail is empty.
            if (data.getSend_address().equals("附近购买")) {
                this.binding.tvStartDetail.setVisibility(View.GONE);
            } else {
                this.binding.tvStartDetail.setVisibility(View.VISIBLE);
                this.binding.tvStartDetail.setText(!TextUtils.isEmpty(data.getSend_details_address()) ? String.format("%1$s(%2$s)", data.getSend_address_floor(), data.getSend_details_address()) : data.getSend_address_floor());
            }
        }

        // Utils.getDistance formats the mileage. The non-empty branch only sets text and does not
        // change the view's visibility.
        if (TextUtils.isEmpty(data.getTotal_mileage())) {
            this.binding.tvStartDistance.setVisibility(View.GONE);
        } else {
            this.binding.tvStartDistance.setText(Utils.getDistance(data.getTotal_mileage()));
        }
        this.binding.tvOrderTime.setText(data.getOrder_time());
        // A reservation_time of exactly "0" hides the reservation row. Any other value, including
        // null, shows reservation_date_new.
        if (TextUtils.equals("0", data.getReservation_time())) {
            this.binding.groupPre.setVisibility(View.GONE);
        } else {
            this.binding.groupPre.setVisibility(View.VISIBLE);
            this.binding.tvOrderTimePre.setText(data.getReservation_date_new());
        }
        // An empty or null remark is replaced by a fixed prompt telling the rider that the user
        // left no remark.
        if (!TextUtils.isEmpty(data.getRemark())) {
            this.binding.tvRemark.setText(data.getRemark());
        } else {
            this.binding.tvRemark.setText("用户没有备注信息,请注意联系用户");
        }
        // The loop walks backwards so that removing a child does not shift the indices still to be
        // visited. Only views tagged "remark_img" are removed, so the layout's own children stay.
        for (int i = this.binding.llPic.getChildCount() - 1; i >= 0; i--) {
            if ("remark_img".equals(this.binding.llPic.getChildAt(i).getTag())) {
                this.binding.llPic.removeViewAt(i);
            }
        }
        // Remark images arrive as one comma-separated string of URLs. A null or empty string hides
        // the whole picture row.
        if (!"".equals(data.getRemark_img()) && data.getRemark_img() != null) {
            this.binding.llPic.setVisibility(View.VISIBLE);
            // Each comma-separated entry becomes one thumbnail, in order. For example, "a,b" gives
            // two thumbnails.
            List<String> urlLists = Arrays.asList(data.getRemark_img().replace("", "").split(","));
            StringBuilder url = new StringBuilder();
            if (urlLists != null && urlLists.size() > 0) {
                // Both branches build an identical thumbnail. They differ only in whether a comma
                // is written before the URL in the StringBuilder.
                for (final String s : urlLists) {
                    if (url.length() == 0) {
                        url.append(s);
                        // The thumbnail copies ivAdd's layout params, so it takes the same size as
                        // that view, and it is centre-cropped.
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(this.binding.ivAdd.getLayoutParams());
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // Each listener captures its own loop variable s, so a tap opens
                                // that particular image in BigImageActivity.
                                bundle.putString("photo", s);
                                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                            }
                        });
                        // Glide is given the application rather than the screen context, so the
                        // request is scoped to the application.
                        Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(s).into(imageView);
                        // Views are tagged so that the next setData call removes them before
                        // adding the current thumbnails.
                        imageView.setTag("remark_img");
                        // Inserting at getChildCount() - 1 puts each thumbnail just before
                        // whatever child is currently last. That child stays at the end, and the
                        // thumbnails keep list order.
                        this.binding.llPic.addView(imageView, this.binding.llPic.getChildCount() - 1);
                    } else {
                        url.append(",");
                        url.append(s);
                        ImageView imageView = new ImageView(context);
                        imageView.setTag("remark_img");
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(this.binding.ivAdd.getLayoutParams());
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("photo", s);
                                ActivityUtils.startActivity(bundle, BigImageActivity.class);
                            }
                        });
                        Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(s).into(imageView);
                        this.binding.llPic.addView(imageView, this.binding.llPic.getChildCount() - 1);
                    }
                }
            }
        } else {
            this.binding.llPic.setVisibility(View.GONE);
        }
        // A photo order replaces the receiver address with fixed text and shows the order photo
        // instead. Its receiver call icon and detail line become INVISIBLE, so they still keep
        // their space.
        if (data.getIs_photo_order() == 1) {
            this.binding.ivMobileReceiver.setVisibility(View.INVISIBLE);
            this.binding.tvEndDetail.setVisibility(View.INVISIBLE);
            this.binding.tvEnd.setText("根据图片信息配送");
            this.binding.ivPic.setVisibility(View.VISIBLE);
            this.binding.tvLookPhoto.setVisibility(View.VISIBLE);
            // The photo_order_url is loaded into ivPic. clickPic later opens the same field, read
            // from detailLiveData, at full size.
            ImageLoader.load(context, new ImageConfig.Builder().url(data.getPhoto_order_url()).imageView(this.binding.ivPic).build());
        } else {
            // The receiver detail is built the same way as the sender's, as "floor(detail)" or the
            // floor alone.
            this.binding.tvEnd.setText(data.getReci_address());
            this.binding.tvEndDetail.setText(!TextUtils.isEmpty(data.getReci_details_address()) ? String.format("%1$s(%2$s)", data.getReci_address_floor(), data.getReci_details_address()) : data.getReci_address_floor());
        }
        this.binding.tvOrderSource.setText(data.getSource_name());
        // Status "1" hides the schedule entry and both call icons. Statuses "2" and "6" show the
        // schedule entry and each phone icon only when its number is non-empty. For a photo order,
        // "2" leaves the receiver icon as set above, while "6" removes it. Any other status
        // changes none of these views.
        switch (data.getStatus()) {
            case "1":
                this.binding.viewSchedule.setVisibility(View.INVISIBLE);
                this.binding.ivSchedule.setVisibility(View.INVISIBLE);
                this.binding.ivMobileReceiver.setVisibility(View.GONE);
                this.binding.ivMobileSender.setVisibility(View.GONE);
                break;
            case "2":
                this.binding.viewSchedule.setVisibility(View.VISIBLE);
                this.binding.ivSchedule.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getSend_mobile())) {
                    this.binding.ivMobileSender.setVisibility(View.VISIBLE);
                } else {
                    this.binding.ivMobileSender.setVisibility(View.GONE);
                }
                if (data.getIs_photo_order() != 1) {
                    if (!TextUtils.isEmpty(data.getReci_mobile())) {
                        this.binding.ivMobileReceiver.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.ivMobileReceiver.setVisibility(View.GONE);
                    }
                }
                break;
            case "6":
                this.binding.viewSchedule.setVisibility(View.VISIBLE);
                this.binding.ivSchedule.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getSend_mobile())) {
                    this.binding.ivMobileSender.setVisibility(View.VISIBLE);
                } else {
                    this.binding.ivMobileSender.setVisibility(View.GONE);
                }
                if (data.getIs_photo_order() != 1) {
                    if (!TextUtils.isEmpty(data.getReci_mobile())) {
                        this.binding.ivMobileReceiver.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.ivMobileReceiver.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.ivMobileReceiver.setVisibility(View.GONE);
                }
                break;
        }
        // The receipt row appears only for vehicle "2" combined with order_type 2. It shows yes or
        // no depending on whether is_invoice is exactly "1".
        if (data.getVehicle() != null && data.getVehicle().equals("2")) {
            if (data.getOrder_type() == 2) {
                this.binding.groupReceipt.setVisibility(View.VISIBLE);
                if (data.getIs_invoice() != null && data.getIs_invoice().equals("1")) {
                    this.binding.tvReceipt.setText("是");
                } else {
                    this.binding.tvReceipt.setText("否");
                }
            } else {
                this.binding.groupReceipt.setVisibility(View.GONE);
            }
        } else {
            this.binding.groupReceipt.setVisibility(View.GONE);
        }
        // groupBaowen is only made visible here and never hidden, so on a reused instance it keeps
        // its last state.
        if (data.getIs_incubator() != null && data.getIs_incubator().equals("1")) {
            this.binding.groupBaowen.setVisibility(View.VISIBLE);
        }
        // The countdown text is computed after the other fields. setTime can also be called again
        // on its own with fresh data.
        setTime(data, context);
        // Photo orders skip the whole income section and hide the total and the breakdown list.
        // Other orders show dispatch_income twice: once as plain text and once with a 12dp ¥ sign
        // and an 18dp amount.
        if (data.getIs_photo_order() != 1) {
            this.binding.tvPriceTotal.setText(String.format("¥%s", data.getDispatch_income()));
            SpanUtils.with(this.binding.tvPrice)
                    .append("¥").setFontSize(ConvertUtils.dp2px(12))
                    .append(data.getDispatch_income()).setFontSize(ConvertUtils.dp2px(18))
                    .create();
            // Rows are added in this fixed order and displayed in that order. Base income is
            // included whenever it is non-null, even when zero. Each other amount needs a non-null
            // string that parses above zero, so "0.00" is left out, and a non-numeric string makes
            // parseDouble throw NumberFormatException.
            List<OrderDetailPriceBean> priceList = new ArrayList<>();
            if (data.getDispatch_order_money() != null) {
                priceList.add(new OrderDetailPriceBean("基础收入", data.getDispatch_order_money()));
            }
            if (data.getFee() != null && Double.parseDouble(data.getFee()) > 0) {
                priceList.add(new OrderDetailPriceBean("小费", data.getFee()));
            }

            if (data.getTransfer_reward() != null && Double.parseDouble(data.getTransfer_reward()) > 0) {
                priceList.add(new OrderDetailPriceBean("转单悬赏", data.getTransfer_reward()));
            }

            if (data.getHoliday_money_income() != null && Double.parseDouble(data.getHoliday_money_income()) > 0) {
                priceList.add(new OrderDetailPriceBean("节日加价", data.getHoliday_money_income()));
            }

            if (data.getAppointment_money_income() != null && Double.parseDouble(data.getAppointment_money_income()) > 0) {
                priceList.add(new OrderDetailPriceBean("预约单加价", data.getAppointment_money_income()));
            }

            if (data.getNight_money_income() != null && Double.parseDouble(data.getNight_money_income()) > 0) {
                priceList.add(new OrderDetailPriceBean("夜间加价", data.getNight_money_income()));
            }
            // Custom items are listed as given, with ":" appended to the name and no check on the
            // amount.
            if (data.getCustom_money_data() != null && data.getCustom_money_data().size() > 0) {
                for (int i = 0; i < data.getCustom_money_data().size(); i++) {
                    OrderDetailBean.CustomMoneyIncomeBean customMoneyIncomeBean = data.getCustom_money_data().get(i);
                    priceList.add(new OrderDetailPriceBean(customMoneyIncomeBean.getName() + ":", customMoneyIncomeBean.getMoney()));
                }
            }
            if (data.getWeather_money_reward() != null && Double.parseDouble(data.getWeather_money_reward()) > 0) {
                priceList.add(new OrderDetailPriceBean("恶劣天气平台补贴", data.getWeather_money_reward()));
            }
            if (data.getWeather_money_income() != null && Double.parseDouble(data.getWeather_money_income()) > 0) {
                priceList.add(new OrderDetailPriceBean("恶劣天气加价", data.getWeather_money_income()));
            }
            if (data.getReward_one() != null && Double.parseDouble(data.getReward_one()) > 0) {
                priceList.add(new OrderDetailPriceBean("每单补贴", data.getReward_one()));
            }
            if (data.getKilometre_money() != null && Double.parseDouble(data.getKilometre_money()) > 0) {
                priceList.add(new OrderDetailPriceBean("距离补贴", data.getKilometre_money()));
            }
            if (data.getFastigium_money() != null && Double.parseDouble(data.getFastigium_money()) > 0) {
                priceList.add(new OrderDetailPriceBean("高峰期奖励", data.getFastigium_money()));
            }
            if (data.getZhuan_money_income() != null && Double.parseDouble(data.getZhuan_money_income()) > 0) {
                priceList.add(new OrderDetailPriceBean("专送奖励", data.getZhuan_money_income()));
            }
            if (data.getInsured_price() != null && Double.parseDouble(data.getInsured_price()) > 0) {
                priceList.add(new OrderDetailPriceBean("保价", data.getInsured_price()));
            }
            // This deduction is the only entry built with the three-argument constructor, which
            // passes 2.
            if (data.getTo_store_position_price() != null && Double.parseDouble(data.getTo_store_position_price()) > 0) {
                priceList.add(new OrderDetailPriceBean("到店异常扣款", data.getTo_store_position_price(), 2));
            }
            if (data.getRepack_amount() != null && Double.parseDouble(data.getRepack_amount()) > 0) {
                priceList.add(new OrderDetailPriceBean("抢单红包", data.getRepack_amount()));
            }
            if (data.getNew_shop_reward() != null && Double.parseDouble(data.getNew_shop_reward()) > 0) {
                priceList.add(new OrderDetailPriceBean("商户首单奖励", data.getNew_shop_reward()));
            }
            // A new layout manager and adapter are created on every call, so the breakdown always
            // reflects the latest data.
            this.binding.rvPrice.setLayoutManager(new LinearLayoutManager(context));
            OrderDetailPriceAdapter orderDetailPriceAdapter = new OrderDetailPriceAdapter(priceList);
            this.binding.rvPrice.setAdapter(orderDetailPriceAdapter);
        } else {
            // Only the total frame and the breakdown list are hidden for photo orders; tvPrice is
            // left as it was.
            this.binding.flPriceTotal.setVisibility(View.GONE);
            this.binding.rvPrice.setVisibility(View.GONE);
        }

        // The pickup photo and the arrival photo each reveal the shared photo row when their URL
        // is set. Nothing in this method hides them again.
        if (!TextUtils.isEmpty(data.getPickup_photo_url())) {
            this.binding.llPhoto.setVisibility(View.VISIBLE);
            this.binding.ivPhotoPick.setVisibility(View.VISIBLE);
            ImageLoader.load(context, new ImageConfig.Builder().url(data.getPickup_photo_url()).imageView(this.binding.ivPhotoPick).build());
        }

        if (!TextUtils.isEmpty(data.getSuccess_photo_url())) {
            this.binding.llPhoto.setVisibility(View.VISIBLE);
            this.binding.ivPhotoArrive.setVisibility(View.VISIBLE);
            ImageLoader.load(context, new ImageConfig.Builder().url(data.getSuccess_photo_url()).imageView(this.binding.ivPhotoArrive).build());
        }
        // This block runs only while goodsInfoAdapter is null. After the first order with goods,
        // later setData calls leave the goods list, the goods total and the expand row as they
        // were.
        if (data.getGoods_info() != null && data.getGoods_info().size() > 0 && goodsInfoAdapter == null) {
            this.binding.llGoodsInfo.setVisibility(View.VISIBLE);
            // The goods total is product_amount with a ¥ sign, shown unformatted.
            this.binding.tvGoodsPrice.setText("¥" + data.getProduct_amount());
            moreList = data.getGoods_info();
            // More than five items show the first five plus an expand row. For example, 8 items
            // give a minList of items 0–4 and a moreList of all 8, and showMoreGoods switches
            // between them.
            if (data.getGoods_info().size() > 5) {
                this.binding.llGoodsInfoMore.setVisibility(View.VISIBLE);
                this.binding.tvGoodsInfoMore.setText("展开更多");
                this.binding.ivGoodsInfoMore.setImageResource(R.mipmap.icon_more_top_gray);
                minList = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    minList.add(data.getGoods_info().get(i));
                }
            } else {
                minList = data.getGoods_info();
            }
            // The adapter starts with minList, so showMoreGoods can tell that the list is
            // collapsed from the adapter's size.
            goodsInfoAdapter = new GoodsInfoAdapter(minList);
            this.binding.rvGoodsInfo.setAdapter(goodsInfoAdapter);
        }
        // Only new_user 0 shows the recommend icon and its divider. A value of 1, or any other
        // value, hides both.
        if (data.getNew_user() == 0) {
            this.binding.ivRecommend.setVisibility(View.VISIBLE);
            this.binding.lineRecommend.setVisibility(View.VISIBLE);
        } else if (data.getNew_user() == 1) {
            this.binding.ivRecommend.setVisibility(View.GONE);
            this.binding.lineRecommend.setVisibility(View.GONE);
        } else {
            this.binding.ivRecommend.setVisibility(View.GONE);
            this.binding.lineRecommend.setVisibility(View.GONE);
        }
        // A non-null add_cost list, even an empty one, shows the add-price list with a new
        // adapter. Null hides the list.
        if (data.getAdd_cost() != null) {
            this.binding.ryList.setVisibility(View.VISIBLE);
            AddPriceAdapter addPriceAdapter = new AddPriceAdapter(data.getAdd_cost());
            this.binding.ryList.setAdapter(addPriceAdapter);
        } else {
            this.binding.ryList.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles between minList and moreList for orders with more than five goods, using the
     * adapter's current size as the state. More than five rows shown means expanded, so it
     * collapses and rotates the arrow back to 0 degrees. Otherwise it expands and rotates the
     * arrow to 180. It does nothing before the adapter exists or when there are five or fewer
     * goods.
     */
    public void showMoreGoods() {
        if (goodsInfoAdapter != null) {
            if (moreList != null && moreList.size() > 5) {
                if (goodsInfoAdapter.getData().size() > 5) {
                    goodsInfoAdapter.setNewData(minList);
                    binding.tvGoodsInfoMore.setText("展开更多");
                    binding.ivGoodsInfoMore.animate().rotation(0).start();
                } else {
                    goodsInfoAdapter.setNewData(moreList);
                    binding.tvGoodsInfoMore.setText("点击收起");
                    binding.ivGoodsInfoMore.animate().rotation(180).start();
                }
            }
        }
    }

    /**
     * Chooses the countdown rules. is_timeout 1 uses setTimeBusiness, which counts from the
     * dispatch start time; any other value uses setTimeNormal, which counts from payment. Until
     * setData has created the binding, the call returns with no effect.
     */
    @Override
    public void setTime(OrderDetailBean data, Context context) {
        if (binding == null) {
            return;
        }
        if (data.getIs_timeout() == 1) {
            setTimeBusiness(data, context);
        } else {
            setTimeNormal(data, context);
        }
    }

    @Override
    public void setQRData(Context context, ShareViewModel shareViewModel) {
        this.context = context;
        this.shareViewModel = shareViewModel;
    }

    /**
     * Writes tvTime from the order's times. reservation_time and payment_time are epoch seconds,
     * delivery_time and to_store_time are minutes, and the remaining times are date-time strings
     * parsed by TimeUtils. A reservation is judged against the reservation moment. Otherwise the
     * deadline is payment plus delivery_time, moved later by time spent waiting in the store when
     * switchToStore is 1.
     */
    private void setTimeNormal(OrderDetailBean data, Context context) {

        // A null reservation, payment or delivery value leaves tvTime unchanged. Non-numeric text
        // in any of them makes parseLong throw.
        if (data == null || data.getReservation_time() == null || data.getPayment_time() == null || data.getDelivery_time() == null) {
            return;
        }
        // Unit conversion to milliseconds: seconds are multiplied by 1000 and minutes by 60,000.
        // For example, delivery_time "30" becomes 1,800,000 ms.
        long preOrder = Long.parseLong(data.getReservation_time()) * 1000;
        long payment = Long.parseLong(data.getPayment_time()) * 1000;
        long liveDistance = Long.parseLong(data.getDelivery_time()) * 60 * 1000;
        // to_store_time is in minutes, so 15 becomes 900,000 ms. A value of 0 means there is no
        // store deadline.
        long toStore = data.getTo_store_time() * 60 * 1000;
        // A single reading of now is used for every comparison in this pass.
        long nowMills = TimeUtils.getNowMills();

        // A positive reservation takes priority over status. Once now has passed the reservation,
        // the overdue minutes are shown.
        if (preOrder > 0) {
            if (nowMills > preOrder) {
                // Whole minutes with the remainder dropped: being 150,000 ms late gives
                // 150000/60/1000 = 2, and the added 0.5f followed by the int cast still gives 2.
                int overTime = (int) ((nowMills - preOrder) / 60 / 1000 + 0.5f);
                binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
            } else {
                // Inside the last delivery_time minutes before the reservation, the remaining
                // minutes are shown plus one; 90 seconds left gives 1, shown as 2. Earlier than
                // that, the reservation clock time is shown, with "明天" for tomorrow or month and
                // day for later days.
                if (nowMills >= preOrder - liveDistance) {
                    int livingTime = (int) ((preOrder - nowMills) / 60 / 1000 + 0.5f);
                    binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                } else {
                    if (TimeUtils.isToday(preOrder)) {
                        binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                    } else if (isTomorrow(preOrder)) {
                        binding.tvTime.setText(String.format("预约明天%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                    } else {
                        binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(preOrder))));
                    }
                }
            }
        } else {
            // Status "1": when there is a store deadline, to_store_time is shown as configured.
            // Otherwise the deadline is payment + delivery_time. With 30 delivery minutes, being
            // 40 minutes past payment shows 10 over, and being 10 minutes past payment gives 20
            // left, shown as 21.
            if (TextUtils.equals(data.getStatus(), "1")) {
                if (toStore > 0) {
                    binding.tvTime.setText(String.format(context.getString(R.string.format_arrive_store), data.getTo_store_time()));
                } else {
                    long takeTime = nowMills - payment;
                    if (takeTime > liveDistance) {
                        int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                    } else {
                        int livingTime = (int) ((payment + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                    }
                }
            } else if (TextUtils.equals(data.getStatus(), "2")) {
                // Status "2" with the store switch: the store deadline is dispatch_start_time plus
                // to_store_time. An empty dispatch start shows "---", because there is nothing to
                // count from.
                if (switchToStore == 1) {
                    if (TextUtils.isEmpty(data.getDispatch_start_time())) {
                        binding.tvTime.setText("---");
                        return;
                    }
                    String startTime = data.getDispatch_start_time();
                    // For example, a dispatch start at 12:00 with to_store_time 15 gives a store
                    // deadline of 12:15, and only its HH:mm is displayed.
                    long dispatchTimeStampLong = TimeUtils.string2Millis(startTime) + toStore;
                    String millis2String = TimeUtils.millis2String(dispatchTimeStampLong, TimeUtils.getSafeDateFormat("HH:mm"));
                    // With no arrival time yet, the text shows "HH:mm前到店" before the store
                    // deadline or the minutes past it afterwards. If there is no store deadline,
                    // the payment-based countdown is shown.
                    if (TextUtils.isEmpty(data.getTostore_time())) {
                        if (toStore > 0) {
                            if (nowMills < dispatchTimeStampLong) {
                                binding.tvTime.setText(String.format("%1$s前到店", millis2String));
                            } else {
                                int overTime = (int) ((nowMills - dispatchTimeStampLong) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getResources().getString(R.string.format_timeout_store), overTime));
                            }
                        } else {
                            long takeTime = nowMills - payment;
                            if (takeTime > liveDistance) {
                                int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                            } else {
                                int livingTime = (int) ((payment + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(data.getTostore_time())) {
                            binding.tvTime.setText("-");
                            return;
                        }
                        // Arrived but not yet out of the store: the figure is measured at the
                        // arrival moment instead of now. The shown minutes therefore stay fixed
                        // while the rider waits.
                        if (TextUtils.isEmpty(data.getDiningout_time())) {
                            long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                            long takeTime = reservationShopTime - payment;
                            if (takeTime > liveDistance) {
                                int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                            } else {
                                int livingTime = (int) ((payment + liveDistance - reservationShopTime) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                            }
                        } else {
                            // Out of the store: the wait between arrival and diningout_time is
                            // subtracted from the elapsed time, pushing the deadline later by that
                            // wait. Example: payment at P, 30 delivery minutes, 8 minutes waited,
                            // now P+35 min. That gives takeTime 27 min, so 3 are left, shown as 4.
                            long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                            long stayShopTime = TimeUtils.string2Millis(data.getDiningout_time()) - reservationShopTime;
                            long takeTime = nowMills - payment - stayShopTime;
                            if (takeTime > liveDistance) {
                                int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                            } else {
                                int livingTime = (int) ((payment + liveDistance + stayShopTime - nowMills) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                            }
                        }
                    }
                } else {
                    // Without the store switch, status "2" uses the plain payment-based countdown.
                    long takeTime = nowMills - payment;
                    if (takeTime > liveDistance) {
                        int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                    } else {
                        int livingTime = (int) ((payment + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                    }
                }
            } else {
                // Any other status with the store switch needs both tostore_time and
                // get_goods_time, and shows "-" or "--" when they are missing. The in-store wait
                // runs from arrival to diningout_time, or to get_goods_time when there is none.
                if (switchToStore == 1) {
                    if (TextUtils.isEmpty(data.getTostore_time())) {
                        binding.tvTime.setText("-");
                        return;
                    }
                    if (TextUtils.isEmpty(data.getGet_goods_time())) {
                        binding.tvTime.setText("--");
                        return;
                    }
                    long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                    long fetchTime = TextUtils.isEmpty(data.getDiningout_time()) ? TimeUtils.string2Millis(data.getGet_goods_time()) : TimeUtils.string2Millis(data.getDiningout_time());

                    // The wait is credited only when the pickup moment lies after arrival.
                    // Otherwise the plain payment-based countdown is shown.
                    if (fetchTime > reservationShopTime) {
                        long stayShopTime = fetchTime - reservationShopTime;
                        // For example, arrival at 12:10 and pickup at 12:18 credit 8 minutes, so
                        // the deadline moves from payment + delivery to 8 minutes later.
                        long takeTime = nowMills - payment - stayShopTime;
                        if (takeTime > liveDistance) {
                            int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                        } else {
                            int livingTime = (int) ((payment + liveDistance + stayShopTime - nowMills) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                        }
                    } else {
                        long takeTime = nowMills - payment;
                        if (takeTime > liveDistance) {
                            int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                        } else {
                            int livingTime = (int) ((payment + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                        }
                    }
                } else {
                    // Without the store switch, the remaining statuses also count from payment.
                    long takeTime = nowMills - payment;
                    if (takeTime > liveDistance) {
                        int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                    } else {
                        int livingTime = (int) ((payment + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                    }
                }
            }
        }
    }

    /**
     * Variant used for orders with is_timeout 1. Reservations follow the same rules as in
     * setTimeNormal. Without a reservation, status "1" shows static text, and other statuses count
     * delivery_time from dispatch_start_time instead of payment, with the same store-switch
     * handling. payment_time is not read; a null reservation or delivery value leaves tvTime
     * unchanged.
     */
    private void setTimeBusiness(OrderDetailBean data, Context context) {
        if (data == null) {
            return;
        }
        if (TextUtils.equals(data.getStatus(), "1")) {
            if (data.getReservation_time() != null && data.getDelivery_time() != null) {
                long preOrder = Long.parseLong(data.getReservation_time()) * 1000;
                long liveDistance = Long.parseLong(data.getDelivery_time()) * 60 * 1000;
                long toStore = data.getTo_store_time() * 60 * 1000;
                long nowMills = TimeUtils.getNowMills();
                // Reservation handling: overdue minutes, then minutes left plus one inside the
                // delivery window, then today, tomorrow or a full date.
                if (preOrder > 0) {
                    if (nowMills > preOrder) {
                        int overTime = (int) ((nowMills - preOrder) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                    } else {
                        if (nowMills >= preOrder - liveDistance) {
                            int livingTime = (int) ((preOrder - nowMills) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                        } else {
                            if (TimeUtils.isToday(preOrder)) {
                                binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                            } else if (isTomorrow(preOrder)) {
                                binding.tvTime.setText(String.format("预约明天%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                            } else {
                                binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(preOrder))));
                            }
                        }
                    }
                } else {
                    // With no reservation, status "1" shows no running countdown: to_store_time
                    // minutes when positive, otherwise delivery_time as text.
                    if (toStore > 0) {
                        binding.tvTime.setText(String.format(context.getString(R.string.format_arrive_store), data.getTo_store_time()));
                    } else {
                        // delivery_time is inserted as given, so "30" becomes "30分钟内送达".
                        binding.tvTime.setText(String.format("%s分钟内送达", data.getDelivery_time()));
                    }
                }
            }
        } else {
            if (data.getReservation_time() != null && data.getDelivery_time() != null) {
                long preOrder = Long.parseLong(data.getReservation_time()) * 1000;
                long liveDistance = Long.parseLong(data.getDelivery_time()) * 60 * 1000;
                long toStore = data.getTo_store_time() * 60 * 1000;
                long nowMills = TimeUtils.getNowMills();
                if (preOrder > 0) {
                    if (nowMills > preOrder) {
                        int overTime = (int) ((nowMills - preOrder) / 60 / 1000 + 0.5f);
                        binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                    } else {
                        if (nowMills >= preOrder - liveDistance) {
                            int livingTime = (int) ((preOrder - nowMills) / 60 / 1000 + 0.5f);
                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                        } else {
                            if (TimeUtils.isToday(preOrder)) {
                                binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                            } else if (isTomorrow(preOrder)) {
                                binding.tvTime.setText(String.format("预约明天%s送达", new SimpleDateFormat("HH:mm").format(new Date(preOrder))));
                            } else {
                                binding.tvTime.setText(String.format("预约%s送达", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(preOrder))));
                            }
                        }
                    }
                } else {
                    // Counting starts at dispatch_start_time, so without it only "---" can be
                    // shown.
                    if (TextUtils.isEmpty(data.getDispatch_start_time())) {
                        binding.tvTime.setText("---");
                        return;
                    }
                    // This is the counting base for every non-reservation branch below, in place
                    // of the payment time.
                    long nowTakeTime = TimeUtils.string2Millis(data.getDispatch_start_time());
                    if (TextUtils.equals(data.getStatus(), "2")) {
                        // Only switchToStore 1 takes the store rules. 0 and every other value fall
                        // through to the default countdown.
                        switch (switchToStore) {
                            case 1:
                                if (TextUtils.isEmpty(data.getDispatch_start_time())) {
                                    binding.tvTime.setText("---");
                                    return;
                                }
                                // Store deadline = dispatch start + to_store_time, formatted as
                                // HH:mm for the "前到店" text.
                                long toStoreStamp = TimeUtils.string2Millis(data.getDispatch_start_time()) + toStore;
                                String toReserveTime = TimeUtils.millis2String(toStoreStamp, new SimpleDateFormat("HH:mm"));

                                if (TextUtils.isEmpty(data.getTostore_time())) {
                                    if (toStore > 0) {
                                        if (nowMills < toStoreStamp) {
                                            binding.tvTime.setText(String.format("%1$s前到店", toReserveTime));
                                        } else {
                                            int overTime = (int) ((nowMills - toStoreStamp) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getResources().getString(R.string.format_timeout_store), overTime));
                                        }
                                    } else {
                                        // No store deadline: a plain countdown from the dispatch
                                        // start. With 30 delivery minutes, being 12 minutes past
                                        // the start gives 18, shown as 19.
                                        long takeTime = nowMills - nowTakeTime;
                                        if (takeTime > liveDistance) {
                                            int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                        } else {
                                            int livingTime = (int) ((nowTakeTime + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(data.getTostore_time())) {
                                        binding.tvTime.setText("-");
                                        return;
                                    }
                                    // As in setTimeNormal, before leaving the store the figure is
                                    // taken at the arrival moment, so it does not change while the
                                    // rider waits.
                                    if (TextUtils.isEmpty(data.getDiningout_time())) {
                                        long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                                        long takeTime = reservationShopTime - nowTakeTime;
                                        if (takeTime > liveDistance) {
                                            int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                        } else {
                                            int livingTime = (int) ((nowTakeTime + liveDistance - reservationShopTime) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                        }
                                    } else {
                                        long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                                        long stayShopTime = TimeUtils.string2Millis(data.getDiningout_time()) - reservationShopTime;
                                        // The in-store wait from arrival to diningout_time is
                                        // removed from the elapsed time, which moves the deadline
                                        // later by that amount.
                                        long takeTime = nowMills - nowTakeTime - stayShopTime;
                                        if (takeTime > liveDistance) {
                                            int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                        } else {
                                            int livingTime = (int) ((nowTakeTime + liveDistance + stayShopTime - nowMills) / 60 / 1000 + 0.5f);
                                            binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                        }
                                    }
                                }
                                break;
                            case 0:
                            default:
                                // Default rule: elapsed time since dispatch start is compared with
                                // delivery_time.
                                long takeTime = nowMills - nowTakeTime;
                                if (takeTime > liveDistance) {
                                    int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                } else {
                                    int livingTime = (int) ((nowTakeTime + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                }
                        }
                    } else {
                        // Later statuses use the same in-store credit as setTimeNormal, but
                        // measured from the dispatch start.
                        if (switchToStore == 1) {
                            if (TextUtils.isEmpty(data.getTostore_time())) {
                                binding.tvTime.setText("-");
                                return;
                            }
                            if (TextUtils.isEmpty(data.getGet_goods_time())) {
                                binding.tvTime.setText("--");
                                return;
                            }
                            long reservationShopTime = TimeUtils.string2Millis(data.getTostore_time());
                            long fetchTime = TextUtils.isEmpty(data.getDiningout_time()) ? TimeUtils.string2Millis(data.getGet_goods_time()) : TimeUtils.string2Millis(data.getDiningout_time());
                            if (fetchTime > reservationShopTime) {
                                long stayShopTime = fetchTime - reservationShopTime;
                                // Example: dispatch start D, 40 delivery minutes, 10 minutes
                                // waited, now D+45 min. That gives takeTime 35 min, so 5 are left,
                                // shown as 6.
                                long takeTime1 = nowMills - nowTakeTime - stayShopTime;
                                if (takeTime1 > liveDistance) {
                                    int overTime = (int) ((takeTime1 - liveDistance) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                } else {
                                    int livingTime = (int) ((nowTakeTime + liveDistance + stayShopTime - nowMills) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                }
                            } else {
                                long takeTime = nowMills - nowTakeTime;
                                if (takeTime > liveDistance) {
                                    int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                                } else {
                                    int livingTime = (int) ((nowTakeTime + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                                    binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                                }
                            }
                        } else {
                            // Without the store switch, the plain countdown from dispatch start
                            // applies.
                            long takeTime = nowMills - nowTakeTime;
                            if (takeTime > liveDistance) {
                                int overTime = (int) ((takeTime - liveDistance) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_timeout), overTime));
                            } else {
                                int livingTime = (int) ((nowTakeTime + liveDistance - nowMills) / 60 / 1000 + 0.5f);
                                binding.tvTime.setText(String.format(context.getString(R.string.format_arrive), livingTime + 1));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the time falls in the range from midnight today + 24 h (inclusive) to midnight
     * today + 48 h (exclusive), using the default time zone. With today's midnight at T, T +
     * 86,400,000 counts but T + 172,800,000 does not.
     */
    private boolean isTomorrow(long preOrder) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight of the current day, obtained by zeroing the hour, minute, second and
        // millisecond fields of now.
        long todayZeroHour = calendar.getTimeInMillis();
        return preOrder >= todayZeroHour + (24L * 60L * 60L * 1000L) && preOrder < todayZeroHour + (24L * 60L * 60L * 1000L * 2);
    }


    /**
     * Shows the share dialog with a QR code for the share file URL. It reads whatever
     * shareLiveData currently holds, and with no response or no data the tap does nothing. The 200
     * × 200 bitmap is generated inside bindData, each time the dialog binds its views.
     */
    public void clickRecommend() {
        BaseResponse<QRBean> qrBeanBaseResponse = shareViewModel.shareLiveData.getValue();
        if (qrBeanBaseResponse != null && qrBeanBaseResponse.getData() != null) {
            QRBean data = qrBeanBaseResponse.getData();

            AnyLayer.dialog(context)
                    .setContentView(R.layout.dialog_share_face)
                    .setBackgroundDimDefault()
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.iv_close)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            ImageView mIvImage = layer.requireViewById(R.id.iv_qr_code);
                            String shareUrl = data.getFile_data().getUrl();
                            mIvImage.setImageBitmap(generateBitmap(shareUrl, 200, 200));
                        }
                    })
                    .show();
        }
    }

    /**
     * Calls the sender number stored by setData. If CALL_PHONE is already granted, it shows a
     * confirm dialog with name and number. Otherwise an explanation dialog comes first; on confirm
     * it requests the permission, and on grant shows the same confirm dialog, or a settings toast
     * on denial. Each dial path checks the permission again and requests it if it is missing.
     */
    public void clickCallSender() {
        if (TextUtils.isEmpty(orderDetailViewModel.mobileSender)) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            // The confirm dialog shows the name and number together. Its "呼叫" button runs the
            // listener below.
            DialogUtils.getCustomDialog(context, "", data.getSend_name() + " " + orderDetailViewModel.mobileSender, "呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentMobile is written before dialing so that the permission callback,
                    // which runs later, dials this same number.
                    orderDetailViewModel.currentMobile = orderDetailViewModel.mobileSender;
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        PhoneUtils.dial(orderDetailViewModel.currentMobile);
                    } else {
                        PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                }).request();
                    }
                }
            }).show();
        } else {
            // Explanation dialog: cancel only closes it, while confirm closes it and continues to
            // the permission check.
            AnyLayer.dialog(context)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {

                            // The permission is checked again at confirm time, and the confirm
                            // dialog is shown directly when it is granted.
                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                DialogUtils.getCustomDialog(context, "", data.getSend_name() + " " +
                                        orderDetailViewModel.mobileSender, "呼叫", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderDetailViewModel.currentMobile = orderDetailViewModel.mobileSender;
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                        }

                                                        @Override
                                                        public void onDenied() {

                                                        }
                                                    }).request();
                                        }
                                    }
                                }).show();
                            } else {
                                // Not granted at confirm time: the permission is requested, and
                                // the confirm dialog is shown only after it is granted.
                                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                DialogUtils.getCustomDialog(context, "", data.getSend_name() + " " + orderDetailViewModel.mobileSender, "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        orderDetailViewModel.currentMobile = orderDetailViewModel.mobileSender;
                                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                        } else {
                                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                                        @Override
                                                                        public void onGranted() {
                                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                                        }

                                                                        @Override
                                                                        public void onDenied() {

                                                                        }
                                                                    }).request();
                                                        }
                                                    }
                                                }).show();
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Denial ends the flow with a toast asking the user
                                                // to enable the call permission in settings.
                                                ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                            }
                                        }).request();
                            }
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("需要获取您手机拨打电话权限！");
                        }
                    })
                    .show();
        }
    }

    /**
     * Same flow as clickCallSender, but for the receiver: it uses collect_name and mobileReceiver,
     * which may carry a comma and an extension appended by setData.
     */
    public void clickCallReceiver() {
        if (TextUtils.isEmpty(orderDetailViewModel.mobileReceiver)) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " + orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receiver number is copied into currentMobile for the dial call and any
                    // later permission callback.
                    orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        PhoneUtils.dial(orderDetailViewModel.currentMobile);
                    } else {
                        PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                }).request();
                    }
                }
            }).show();
        } else {
            AnyLayer.dialog(context)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {

                            if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " +
                                        orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                        } else {
                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                        }

                                                        @Override
                                                        public void onDenied() {

                                                        }
                                                    }).request();
                                        }
                                    }
                                }).show();
                            } else {
                                // Denial here also ends with the settings toast; a grant opens the
                                // receiver confirm dialog.
                                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                DialogUtils.getCustomDialog(context, "", data.getCollect_name() + " " + orderDetailViewModel.mobileReceiver, "呼叫", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        orderDetailViewModel.currentMobile = orderDetailViewModel.mobileReceiver;
                                                        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                        } else {
                                                            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                                        @Override
                                                                        public void onGranted() {
                                                                            PhoneUtils.dial(orderDetailViewModel.currentMobile);
                                                                        }

                                                                        @Override
                                                                        public void onDenied() {

                                                                        }
                                                                    }).request();
                                                        }
                                                    }
                                                }).show();
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtils.showShort("请在设置中开启拨打电话权限！");
                                            }
                                        }).request();
                            }
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("需要获取您手机拨打电话权限！");
                        }
                    })
                    .show();
        }
    }

    /**
     * Builds the progress list from the order currently held in detailLiveData, which may differ
     * from the data field set by setData, and shows it in a dialog. With no order there, the tap
     * does nothing.
     */
    public void clickSchedule() {
        BaseResponse<OrderDetailBean> orderDetailBeanBaseResponse = orderDetailViewModel.detailLiveData.getValue();
        if (orderDetailBeanBaseResponse != null && orderDetailBeanBaseResponse.getData() != null) {
            // The rows are computed once, before the dialog is built, and bindData reuses that
            // list.
            List<ScheduleOrderBean> scheduleDataList = getScheduleDataList(orderDetailBeanBaseResponse.getData());
            AnyLayer.dialog(context)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_order_progress)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.iv_close)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            RecyclerView rvSchedule = layer.requireViewById(R.id.rv_schedule);
                            // An anonymous BaseQuickAdapter binds each ScheduleOrderBean to
                            // item_history_order_schedule: time, stage name, result text and dot
                            // background.
                            rvSchedule.setAdapter(new BaseQuickAdapter<ScheduleOrderBean, BaseViewHolder>(R.layout.item_history_order_schedule, scheduleDataList) {
                                @Override
                                protected void convert(BaseViewHolder helper, ScheduleOrderBean item) {
                                    // The upper connector is hidden on the first row and the lower
                                    // one on the last, so lines appear only between dots.
                                    helper.setText(R.id.tv_time, item.getTime())
                                            .setText(R.id.tv_schedule, item.getStatus())
                                            .setText(R.id.tv_status, item.getResult())
                                            .setBackgroundRes(R.id.tv_point, item.getIcon())
                                            .setVisible(R.id.line1, helper.getLayoutPosition() == 0 ? false : true)
                                            .setVisible(R.id.line2, helper.getLayoutPosition() == getItemCount() - 1 ? false : true);

                                    // A resultColor of 0 means none was set, so the layout's
                                    // default text colour stays. orderFinish sets colorPrimary for
                                    // retained orders.
                                    if (item.getResultColor() != 0) {
                                        helper.setTextColor(R.id.tv_status, context.getResources().getColor(item.getResultColor()));
                                    }
                                }
                            });
                        }
                    })
                    .show();

        }

    }

    /**
     * Encodes content as a QR code of width × height and copies it pixel by pixel. Set modules
     * become 0x00000000 and clear ones 0xffffffff, and in RGB_565, which stores no alpha, these
     * come out black and white. Returns null when encoding fails.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> qrParam = new HashMap<EncodeHintType, String>();
        // UTF-8 is passed to the encoder as the character set hint.
        qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");

        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, qrParam);
            int[] pixels = new int[width * height];
            // i walks rows (y) and j walks columns (x), so BitMatrix.get, which takes x first, is
            // called as get(j, i). The pixel goes to index i * width + j.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // Offset 0 and stride width mean each row of the array is exactly width entries long.
            return Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, whose stack trace is printed.
        return null;
    }

    /**
     * Copies the order number exactly as currently shown in tvOrderNo, then confirms with a toast.
     */
    public void clickCopy() {
        ClipboardUtils.copyText(binding.tvOrderNo.getText().toString());
        ToastUtils.showShort("已复制");
    }

    /**
     * Opens the pickup photo URL from the order in detailLiveData. With no value there,
     * BigImageActivity starts with an empty bundle.
     */
    public void clickPhotoPick() {
        Bundle bundle = new Bundle();
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            bundle.putString("photo", orderDetailViewModel.detailLiveData.getValue().getData().getPickup_photo_url());
        }
        ActivityUtils.startActivity(bundle, BigImageActivity.class);
    }

    /**
     * Same as clickPhotoPick, but for the arrival photo URL.
     */
    public void clickPhotoArrive() {
        Bundle bundle = new Bundle();
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            bundle.putString("photo", orderDetailViewModel.detailLiveData.getValue().getData().getSuccess_photo_url());
        }
        ActivityUtils.startActivity(bundle, BigImageActivity.class);
    }

    /**
     * Opens the order photo of a photo order at full size, read from detailLiveData.
     */
    public void clickPic() {
        Bundle bundle = new Bundle();
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            bundle.putString("photo", orderDetailViewModel.detailLiveData.getValue().getData().getPhoto_order_url());
        }
        ActivityUtils.startActivity(bundle, BigImageActivity.class);
    }

    /**
     * Passes the order's shop guide list to DaoDianZyActivity as a parcelable list under "guide".
     * setData shows this button only when that list is non-empty and order_type is not 3.
     */
    public void clickZy() {
        Bundle bundle = new Bundle();
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            bundle.putParcelableArrayList("guide", orderDetailViewModel.detailLiveData.getValue().getData().getShop_guide_info());
        }
        ActivityUtils.startActivity(bundle, DaoDianZyActivity.class);
    }

    /**
     * Builds the progress rows in this order: accepted; arrived at store, only when
     * switch_to_store is 1; picked up; delivered, only when switch_delivered is 1; and completed.
     * A stage with an empty time is added with the primary dot and "--" and ends the list. For
     * example, with the switch on and no tostore_time, the list has two rows.
     */
    private List<ScheduleOrderBean> getScheduleDataList(OrderDetailBean orderDetailBean) {
        String ordertime = orderDetailBean.getDispatch_start_time();
        //获取接单时间

        List<ScheduleOrderBean> scheduleDataList = new ArrayList<>();
        // The preference is read fresh here rather than taken from switchToStore, which was cached
        // when the instance was built.
        int switchToStoreFlag = SPUtils.getInstance().getInt("switch_to_store");
        ScheduleOrderBean scheduleOrderBean = new ScheduleOrderBean();
        scheduleOrderBean.setStatus("已接单");
        //接单时间获取
        if (TextUtils.isEmpty(ordertime) || ordertime == null) {
            // The primary dot marks the stage still waiting, and the gray dot marks a stage that
            // has a time.
            scheduleOrderBean.setIcon(R.drawable.shape_oval_primary);
            scheduleOrderBean.setTime("--");
            scheduleOrderBean.setResult("--");
            scheduleDataList.add(scheduleOrderBean);
        } else {
            scheduleOrderBean.setIcon(R.drawable.shape_oval_gray);
            // The timestamp is expected to contain a space. The second space-separated field, the
            // clock part, is shown as the time.
            String[] split = ordertime.split(" ");
            if (split[1].equals("")) {
                scheduleOrderBean.setTime("--");
            } else {
                scheduleOrderBean.setTime(split[1]);
            }
            if (split[1].equals(" ")) {
                scheduleOrderBean.setResult("--");
            } else {
                scheduleOrderBean.setResult("正常");
            }
            scheduleDataList.add(scheduleOrderBean);
            // With the store switch on, the arrival row sits between accepted and picked up, and
            // the chain continues only if arrival has a time.
            if (switchToStoreFlag == 1) {
                //判断是否开启到店开关
                //到店时间
                ScheduleOrderBean scheduleOrderBean1 = new ScheduleOrderBean();
                scheduleOrderBean1.setStatus("已到店");
                if (TextUtils.isEmpty(orderDetailBean.getTostore_time())) {
                    scheduleOrderBean1.setIcon(R.drawable.shape_oval_primary);
                    scheduleOrderBean1.setTime("--");
                    scheduleOrderBean1.setResult("--");
                    scheduleDataList.add(scheduleOrderBean1);
                } else {
                    scheduleOrderBean1.setIcon(R.drawable.shape_oval_gray);
                    String tostore_time = orderDetailBean.getTostore_time();
                    String[] split1 = tostore_time.split(" ");
                    scheduleOrderBean1.setTime(split1[1]);
                    scheduleOrderBean1.setResult("正常");
                    scheduleDataList.add(scheduleOrderBean1);
                    // The pickup stage follows only when arrival has a time.
                    setTake(scheduleDataList, orderDetailBean);
                }
            } else {
                // Without the store switch, the chain goes straight from accepted to picked up.
                setTake(scheduleDataList, orderDetailBean);
            }
        }

        return scheduleDataList;
    }


    /**
     * Adds the picked-up row. When switch_delivered is 1, it then adds the delivered row and
     * continues to orderFinish only if that row has a time. Any other switch value goes straight
     * to orderFinish.
     */
    private void setTake(List<ScheduleOrderBean> scheduleDataList, OrderDetailBean orderDetailBean) {
        //取货时间
        ScheduleOrderBean scheduleOrderBean2 = new ScheduleOrderBean();
        scheduleOrderBean2.setStatus("已取货");
        String get_goods_time = orderDetailBean.getGet_goods_time();
        // A null or empty pickup time ends the chain here.
        if (TextUtils.isEmpty(get_goods_time)) {
            scheduleOrderBean2.setIcon(R.drawable.shape_oval_primary);
            scheduleOrderBean2.setTime("--");
            scheduleOrderBean2.setResult("--");
            scheduleDataList.add(scheduleOrderBean2);
        } else {
            scheduleOrderBean2.setIcon(R.drawable.shape_oval_gray);
            // As with the other stages, the clock part after the space is shown, with "--" when it
            // is empty.
            String[] split2 = get_goods_time.split(" ");
            if (split2[1].equals("")) {
                scheduleOrderBean2.setTime("--");
            } else {
                scheduleOrderBean2.setTime(split2[1]);
            }
            if (split2[1].equals("")) {
                scheduleOrderBean2.setResult("--");
            } else {
                scheduleOrderBean2.setResult("正常");
            }
            scheduleDataList.add(scheduleOrderBean2);
            // Read from SPUtils on every build. Any value other than 1 skips the delivered row.
            int abnormalSwitch = SPUtils.getInstance().getInt("switch_delivered");
            if (abnormalSwitch == 1) {
                //已送达--如果开关打开并且时间为空则显示--
                ScheduleOrderBean scheduleOrderBean3 = new ScheduleOrderBean();
                scheduleOrderBean3.setStatus("已送达");
                if (TextUtils.isEmpty(orderDetailBean.getDelivered_time())) {
                    scheduleOrderBean3.setIcon(R.drawable.shape_oval_primary);
                    scheduleOrderBean3.setTime("--");
                    scheduleOrderBean3.setResult("--");
                    scheduleDataList.add(scheduleOrderBean3);
                } else {
                    scheduleOrderBean3.setIcon(R.drawable.shape_oval_gray);
                    String delivered_time = orderDetailBean.getDelivered_time();
                    String[] split3 = delivered_time.split(" ");
                    scheduleOrderBean3.setTime(split3[1]);
                    scheduleOrderBean3.setResult("正常");
                    scheduleDataList.add(scheduleOrderBean3);
                    orderFinish(scheduleDataList, orderDetailBean);
                }
            } else {
                //不显示送达时间则直接显示已完成
                orderFinish(scheduleDataList, orderDetailBean);

            }
        }
    }

    /**
     * Adds the completed row, which always ends the list. The result is "--" when there is no
     * time. Otherwise retention_type "0" or dispatch_income_type "99" marks it as retained in
     * colorPrimary, and anything else is shown as normal.
     */
    private void orderFinish(List<ScheduleOrderBean> scheduleDataList, OrderDetailBean orderDetailBean) {
        //已完成
        ScheduleOrderBean scheduleOrderBean4 = new ScheduleOrderBean();
        scheduleOrderBean4.setStatus("已完成");
        // dispatch_end_time is typed Object. The null and "" test covers both absent forms before
        // the cast to String.
        Object dispatch_end_time = orderDetailBean.getDispatch_end_time();
        if (dispatch_end_time == null || "".equals(dispatch_end_time)) {
            scheduleOrderBean4.setIcon(R.drawable.shape_oval_primary);
            scheduleOrderBean4.setTime("--");
        } else {
            scheduleOrderBean4.setIcon(R.drawable.shape_oval_gray);
            String orderEndTime = (String) dispatch_end_time;
            String[] split4 = orderEndTime.split(" ");
            if (split4[1].equals("")) {
                scheduleOrderBean4.setTime("--");
            } else {
                scheduleOrderBean4.setTime(split4[1]);
            }
        }
        // The result depends on the time text already set, so the time has to be decided first.
        if (scheduleOrderBean4.getTime().equals("--")) {
            scheduleOrderBean4.setResult("--");
        } else {
            if (orderDetailBean.getRetention_type().equals("0") || orderDetailBean.getDispatch_income_type().equals("99")) {
                scheduleOrderBean4.setResult("异常(滞留)");
                scheduleOrderBean4.setResultColor(R.color.colorPrimary);
            } else {
                scheduleOrderBean4.setResult("正常");
            }
        }

        scheduleDataList.add(scheduleOrderBean4);
    }

}
