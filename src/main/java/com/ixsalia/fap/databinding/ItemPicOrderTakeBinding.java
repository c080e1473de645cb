/*
 * Binds the item_pic_order_take layout to typed view references. inflate creates the tree from
 * R.layout.item_pic_order_take, attaches it only on request, and calls bind. bind looks up all
 * nineteen public views by id, in order, and throws a NullPointerException naming the first id
 * that is missing. Unlike the two pic-order bindings, it has no field aliasing the root: every
 * public view is a child found by id, and the root is cast only when the binding is built.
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
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;

/**
 * Every field is final and set once, so a binding stays tied to the single tree passed to bind.
 */
public final class ItemPicOrderTakeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not exposed through any public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in the lookup order, so when several ids are missing, this id is reported ahead of the
   * rest.
   */
  @NonNull
  public final Button btnSentSmall;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final RelativeLayout rlSlideBackground;

  /**
   * Filled by casting the view under R.id.sdh_slideview to SlideRightViewDragHelper; a view of
   * another class there makes the cast throw.
   */
  @NonNull
  public final SlideRightViewDragHelper sdhSlideview;

  /**
   * Typed as CardView, matching the cast bind applies to the view under R.id.seekBar.
   */
  @NonNull
  public final CardView seekBar;

  /**
   * Left as a plain View, so its lookup needs no cast and accepts any view class.
   */
  @NonNull
  public final View slideToBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, after confirming that each lookup returned a view, so no
   * null checks are repeated.
   */
  private ItemPicOrderTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSentSmall, @NonNull ImageView ivIcon, @NonNull ImageView ivMap,
      @NonNull ImageView ivPic, @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llMobile,
      @NonNull RelativeLayout rlSlideBackground, @NonNull SlideRightViewDragHelper sdhSlideview,
      @NonNull CardView seekBar, @NonNull View slideToBackground, @NonNull TextView tvEnd,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId, @NonNull TextView tvRemark,
      @NonNull TextView tvSource, @NonNull TextView tvStart, @NonNull TextView tvStartDetail,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSentSmall = btnSentSmall;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivPic = ivPic;
    this.llGoodsType = llGoodsType;
    this.llMobile = llMobile;
    this.rlSlideBackground = rlSlideBackground;
    this.sdhSlideview = sdhSlideview;
    this.seekBar = seekBar;
    this.slideToBackground = slideToBackground;
    this.tvEnd = tvEnd;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvRemark = tvRemark;
    this.tvSource = tvSource;
    this.tvStart = tvStart;
    this.tvStartDetail = tvStartDetail;
    this.tvStartDistance = tvStartDistance;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root passed to bind, as cast in the final construction step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so no layout params are generated from a container
   * for the root.
   */
  @NonNull
  public static ItemPicOrderTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can produce layout params suited to it; attaching is
    // done by the explicit branch below.
    View root = inflater.inflate(R.layout.item_pic_order_take, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from this layout makes bind throw here, right after inflation.
    return bind(root);
  }

  /**
   * Works on any view tree inflated elsewhere; each lookup searches rootView and its descendants
   * and returns the first match.
   */
  @NonNull
  public static ItemPicOrderTakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_sent_small;
      // Like the other casts here, this one throws ClassCastException if the view under the id has
      // an incompatible class, rather than being treated as missing.
      Button btnSentSmall = (Button) rootView.findViewById(id);
      if (btnSentSmall == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = (ImageView) rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = (LinearLayout) rootView.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      // Looked up between ll_goods_type and rl_slideBackground, which sets where it falls in the
      // reporting order for missing ids.
      LinearLayout llMobile = (LinearLayout) rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.rl_slideBackground;
      RelativeLayout rlSlideBackground = (RelativeLayout) rootView.findViewById(id);
      if (rlSlideBackground == null) {
        break missingId;
      }

      id = R.id.sdh_slideview;
      SlideRightViewDragHelper sdhSlideview = (SlideRightViewDragHelper) rootView.findViewById(id);
      if (sdhSlideview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CardView seekBar = (CardView) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideToBackground;
      View slideToBackground = rootView.findViewById(id);
      if (slideToBackground == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      TextView tvOrderAmount = (TextView) rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_detail;
      TextView tvStartDetail = (TextView) rootView.findViewById(id);
      if (tvStartDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = (TextView) rootView.findViewById(id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nineteen lookups succeed, so a
      // root of another class passes every lookup and then fails with ClassCastException.
      return new ItemPicOrderTakeBinding((ConstraintLayout) rootView, btnSentSmall, ivIcon, ivMap,
          ivPic, llGoodsType, llMobile, rlSlideBackground, sdhSlideview, seekBar, slideToBackground,
          tvEnd, tvOrderAmount, tvOrderId, tvRemark, tvSource, tvStart, tvStartDetail,
          tvStartDistance, tvTime);
    }
    // id holds the value from the failed step. For example, if ll_mobile is absent, id equals
    // R.id.ll_mobile, and getResourceName resolves it to the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which is the type callers must
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
