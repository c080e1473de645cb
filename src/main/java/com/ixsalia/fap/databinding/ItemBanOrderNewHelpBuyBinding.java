/*
 * Binds the views of the item_ban_order_new_help_buy layout to typed, non-null fields so callers
 * can reach them without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which resolves every required id under the root and hands the results to the private
 * constructor. The root must be a ConstraintLayout, and it is returned by getRoot and also stored
 * as clItem. If any required id is absent, bind throws instead of returning a partly filled
 * binding, so every public field is set once an instance exists.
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

public final class ItemBanOrderNewHelpBuyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is the same object that bind stores in clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * A ConstraintLayout Group is a helper that refers to other views in the same layout, so setting
   * its visibility applies to those views rather than to content of its own.
   */
  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNewShop;

  @NonNull
  public final ImageView ivNewShop2;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  /**
   * A custom view type from the app's weight package. bind requires it to be present, just like
   * the platform widgets.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Typed as a CardView, not as a seek bar widget, so callers only get CardView and View methods
   * through this field.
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
  public final TextView tvFee;

  @NonNull
  public final TextView tvIncome;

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
   * Held only as a plain View, so no subtype methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found. The constructor itself only stores the arguments and does no checks.
   */
  private ItemBanOrderNewHelpBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGrab, @NonNull ConstraintLayout clItem, @NonNull Group groupThird,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMap, @NonNull ImageView ivNewShop,
      @NonNull ImageView ivNewShop2, @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsType, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDetail, @NonNull TextView tvEndDistance, @NonNull TextView tvFee,
      @NonNull TextView tvIncome, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderType, @NonNull TextView tvRemark, @NonNull TextView tvStart,
      @NonNull TextView tvStartDetail, @NonNull TextView tvStartDistance, @NonNull TextView tvTime,
      @NonNull TextView tvTimeThird, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.clItem = clItem;
    this.groupThird = groupThird;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivNewShop = ivNewShop;
    this.ivNewShop2 = ivNewShop2;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.llGoodsType = llGoodsType;
    this.rlBg = rlBg;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvEndDetail = tvEndDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvFee = tvFee;
    this.tvIncome = tvIncome;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
    this.tvTimeThird = tvTimeThird;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root in XML are not applied
   * until some container adds the view. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attach is always
   * false there, and the root is added by hand below when attachToParent is true. Passing true
   * with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ban_order_new_help_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each lookup searches the root and its descendants.
   * A view found under an id but not of the field's declared type fails with a ClassCastException
   * at its assignment, not with the missing-view message.
   */
  @NonNull
  public static ItemBanOrderNewHelpBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Control
    // can only leave the block normally through the return at its end.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if tv_fee is absent, id equals R.id.tv_fee when the throw below runs.
      id = R.id.btn_grab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // No lookup here, because the root is cast directly. A root that is not a ConstraintLayout
      // fails with a ClassCastException, and only after btn_grab has been found.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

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

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_new_shop;
      ImageView ivNewShop = rootView.findViewById(id);
      if (ivNewShop == null) {
        break missingId;
      }

      id = R.id.iv_new_shop2;
      ImageView ivNewShop2 = rootView.findViewById(id);
      if (ivNewShop2 == null) {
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

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded. The root is cast again for the rootView
      // field, which gives the same object that was stored as clItem.
      return new ItemBanOrderNewHelpBuyBinding((ConstraintLayout) rootView, btnGrab, clItem,
          groupThird, ivIcon, ivMap, ivNewShop, ivNewShop2, ivSource, ivTime, llGoodsType, rlBg,
          rlSlideBackground, sdhSlideview, seekBar, slideToBackground, tvEnd, tvEndDetail,
          tvEndDistance, tvFee, tvIncome, tvOrderAmount, tvOrderId, tvOrderType, tvRemark, tvStart,
          tvStartDetail, tvStartDistance, tvTime, tvTimeThird, view, view2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, ending in
    // id/tv_fee when tv_fee is absent, so the message names a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here at bind time with the missing id in the message, rather than
    // later as a null field somewhere in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
