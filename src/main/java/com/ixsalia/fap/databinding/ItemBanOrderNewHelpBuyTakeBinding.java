/*
 * Wraps one inflated item_ban_order_new_help_buy_take layout and keeps typed references to
 * twenty-four of its child views, so callers do not repeat findViewById searches. There are two
 * ways in: inflate builds the view tree and hands it to bind, or a caller passes an existing tree
 * to bind directly. bind finds and checks every reference. The root and all children are final,
 * fixed once the private constructor runs. A layout missing any listed ID makes bind throw rather
 * than return a partly filled binding.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

public final class ItemBanOrderNewHelpBuyTakeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSentSmall;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of all the views it
   * references together.
   */
  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Typed as CardView, so only CardView and View methods are reachable through this field.
   */
  @NonNull
  public final CardView seekBar;

  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeThird;

  /**
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null; it only stores references.
   */
  private ItemBanOrderNewHelpBuyTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSentSmall, @NonNull Group groupThird, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSource, @NonNull ImageView ivTime, @NonNull LinearLayout llGoodsType,
      @NonNull LinearLayout llMobile, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvRemark, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime, @NonNull TextView tvTimeThird) {
    this.rootView = rootView;
    this.btnSentSmall = btnSentSmall;
    this.groupThird = groupThird;
    this.ivIcon = ivIcon;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.llMobile = llMobile;
    this.rlBg = rlBg;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvTimeThird = tvTimeThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height have no container to
   * produce layout params from and are dropped.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params match the parent's type, but never lets the inflater attach,
    // because inflate with attach true would return the parent instead of the layout's own root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_ban_order_new_help_buy_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in a fixed order, searching rootView itself and its descendants. A
   * view with a matching ID but a different class fails the typed assignment with
   * ClassCastException, not the missing-ID path.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.btn_sent_small;
      Button btnSentSmall = rootView.findViewById(id);
      if (btnSentSmall == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = rootView.findViewById(id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = rootView.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CardView seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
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

      id = R.id.tv_end_distance;
      TextView tvEndDistance = rootView.findViewById(id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      id = R.id.tv_start_distance;
      TextView tvStartDistance = rootView.findViewById(id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_third;
      TextView tvTimeThird = rootView.findViewById(id);
      if (tvTimeThird == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many share the TextView type, so a
      // swap would still compile.
      return new ItemBanOrderNewHelpBuyTakeBinding((ConstraintLayout) rootView, btnSentSmall,
          groupThird, ivIcon, ivSource, ivTime, llGoodsType, llMobile, rlBg, rlSlideBackground,
          sdhSlideview, seekBar, slideToBackground, tvEnd, tvEndDetail, tvEndDistance,
          tvOrderAmount, tvOrderId, tvOrderType, tvRemark, tvStart, tvStartDetail, tvStartDistance,
          tvTime, tvTimeThird);
    }
    // Only the first missing ID is reported. For example, if tv_order_id and tv_remark are both
    // absent, id stops at R.id.tv_order_id and the message ends with a name of the form
    // package:id/tv_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
