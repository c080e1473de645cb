/*
 * Wraps the main layout, whose root is a DrawerLayout, and holds typed references to the root and
 * to thirty-seven of its descendants found by id. Both inflate methods build the view tree and
 * hand it to bind. bind looks up each child in a fixed order and passes them all to the private
 * constructor. Every field is final and set once, so a different tree needs a new binding. If any
 * required child is absent, binding throws an exception naming that child's resource and never
 * returns a partial object.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.FloatButtonLayout;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btHuawei;

  @NonNull
  public final Button btnPrompt;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final ConstraintLayout clTl;

  /**
   * Not looked up by id: bind takes it straight from the root by a cast, which is why its step in
   * bind has no null check.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatButtonLayout fbButton;

  @NonNull
  public final FrameLayout flSlide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseHuawei;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final ImageView ivSearch3;

  @NonNull
  public final ImageView ivStartWork;

  @NonNull
  public final ImageView ivXinxin;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llStartWork;

  @NonNull
  public final NavigationView navigationStart;

  @NonNull
  public final RelativeLayout rlHuaweiTips;

  @NonNull
  public final RelativeLayout rlLimited;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDeliveryOrderNum;

  @NonNull
  public final TextView tvLimitedTitle;

  @NonNull
  public final TextView tvNewOrderNum;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReceiveOrderNum;

  @NonNull
  public final TextView tvSocketStatus;

  @NonNull
  public final TextView tvStartWork;

  @NonNull
  public final TextView tvSuspend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSetting;

  /**
   * Private, so bind, called directly or through inflate, is the only way to get an instance; the
   * constructor only stores its arguments and relies on bind having checked each one for null.
   * Parameter order must match the argument order at the end of bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button btHuawei,
      @NonNull Button btnPrompt, @NonNull ConstraintLayout clPrompt, @NonNull ConstraintLayout clTl,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatButtonLayout fbButton,
      @NonNull FrameLayout flSlide, @NonNull ImageView ivClose, @NonNull ImageView ivCloseHuawei,
      @NonNull ImageView ivLimited, @NonNull ImageView ivPrompt, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearch2, @NonNull ImageView ivSearch3, @NonNull ImageView ivStartWork,
      @NonNull ImageView ivXinxin, @NonNull LinearLayout llHome, @NonNull LinearLayout llStartWork,
      @NonNull NavigationView navigationStart, @NonNull RelativeLayout rlHuaweiTips,
      @NonNull RelativeLayout rlLimited, @NonNull TabLayout tabLayout, @NonNull TitleBar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDeliveryOrderNum, @NonNull TextView tvLimitedTitle,
      @NonNull TextView tvNewOrderNum, @NonNull TextView tvPrompt,
      @NonNull TextView tvReceiveOrderNum, @NonNull TextView tvSocketStatus,
      @NonNull TextView tvStartWork, @NonNull TextView tvSuspend, @NonNull TextView tvTime,
      @NonNull ViewPager viewPager, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.btHuawei = btHuawei;
    this.btnPrompt = btnPrompt;
    this.clPrompt = clPrompt;
    this.clTl = clTl;
    this.drawerLayout = drawerLayout;
    this.fbButton = fbButton;
    this.flSlide = flSlide;
    this.ivClose = ivClose;
    this.ivCloseHuawei = ivCloseHuawei;
    this.ivLimited = ivLimited;
    this.ivPrompt = ivPrompt;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ivSearch3 = ivSearch3;
    this.ivStartWork = ivStartWork;
    this.ivXinxin = ivXinxin;
    this.llHome = llHome;
    this.llStartWork = llStartWork;
    this.navigationStart = navigationStart;
    this.rlHuaweiTips = rlHuaweiTips;
    this.rlLimited = rlLimited;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDeliveryOrderNum = tvDeliveryOrderNum;
    this.tvLimitedTitle = tvLimitedTitle;
    this.tvNewOrderNum = tvNewOrderNum;
    this.tvPrompt = tvPrompt;
    this.tvReceiveOrderNum = tvReceiveOrderNum;
    this.tvSocketStatus = tvSocketStatus;
    this.tvStartWork = tvStartWork;
    this.tvSuspend = tvSuspend;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
    this.viewSetting = viewSetting;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to DrawerLayout, so callers can use
   * drawer methods on the root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while returning the inflated layout's own root. With true it would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Each findViewById call searches the root and all its descendants. The declared local type acts
   * as the cast target, so a view that has the right id but a different class fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is assigned just before each search, so after a break it still holds the id whose lookup
    // came back null, and the code after the block reports exactly that one.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if several ids are missing,
      // only the earliest in this sequence is reported, and fixing it can reveal the next one on a
      // later run.
      id = R.id.bt_huawei;
      Button btHuawei = rootView.findViewById(id);
      if (btHuawei == null) {
        break missingId;
      }

      id = R.id.btn_prompt;
      Button btnPrompt = rootView.findViewById(id);
      if (btnPrompt == null) {
        break missingId;
      }

      id = R.id.cl_prompt;
      ConstraintLayout clPrompt = rootView.findViewById(id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.cl_tl;
      ConstraintLayout clTl = rootView.findViewById(id);
      if (clTl == null) {
        break missingId;
      }

      // The root itself is the drawer. This cast throws ClassCastException if bind is handed a
      // tree with a different root type, before the remaining lookups run; id is left unchanged
      // here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fb_button;
      FloatButtonLayout fbButton = rootView.findViewById(id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.fl_slide;
      FrameLayout flSlide = rootView.findViewById(id);
      if (flSlide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_huawei;
      ImageView ivCloseHuawei = rootView.findViewById(id);
      if (ivCloseHuawei == null) {
        break missingId;
      }

      id = R.id.iv_limited;
      ImageView ivLimited = rootView.findViewById(id);
      if (ivLimited == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      ImageView ivSearch2 = rootView.findViewById(id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.ivSearch3;
      ImageView ivSearch3 = rootView.findViewById(id);
      if (ivSearch3 == null) {
        break missingId;
      }

      id = R.id.iv_start_work;
      ImageView ivStartWork = rootView.findViewById(id);
      if (ivStartWork == null) {
        break missingId;
      }

      id = R.id.iv_xinxin;
      ImageView ivXinxin = rootView.findViewById(id);
      if (ivXinxin == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_start_work;
      LinearLayout llStartWork = rootView.findViewById(id);
      if (llStartWork == null) {
        break missingId;
      }

      id = R.id.navigation_start;
      NavigationView navigationStart = rootView.findViewById(id);
      if (navigationStart == null) {
        break missingId;
      }

      id = R.id.rl_huawei_tips;
      RelativeLayout rlHuaweiTips = rootView.findViewById(id);
      if (rlHuaweiTips == null) {
        break missingId;
      }

      id = R.id.rl_limited;
      RelativeLayout rlLimited = rootView.findViewById(id);
      if (rlLimited == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_order_num;
      TextView tvDeliveryOrderNum = rootView.findViewById(id);
      if (tvDeliveryOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_limited_title;
      TextView tvLimitedTitle = rootView.findViewById(id);
      if (tvLimitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_order_num;
      TextView tvNewOrderNum = rootView.findViewById(id);
      if (tvNewOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_receive_order_num;
      TextView tvReceiveOrderNum = rootView.findViewById(id);
      if (tvReceiveOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_socket_status;
      TextView tvSocketStatus = rootView.findViewById(id);
      if (tvSocketStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_work;
      TextView tvStartWork = rootView.findViewById(id);
      if (tvStartWork == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = rootView.findViewById(id);
      if (tvSuspend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_setting;
      View viewSetting = rootView.findViewById(id);
      if (viewSetting == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and drawerLayout, so the two fields
      // hold the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, btHuawei, btnPrompt, clPrompt, clTl,
          drawerLayout, fbButton, flSlide, ivClose, ivCloseHuawei, ivLimited, ivPrompt, ivSearch,
          ivSearch2, ivSearch3, ivStartWork, ivXinxin, llHome, llStartWork, navigationStart,
          rlHuaweiTips, rlLimited, tabLayout, toolbar, tv1, tv2, tv3, tv4, tvDeliveryOrderNum,
          tvLimitedTitle, tvNewOrderNum, tvPrompt, tvReceiveOrderNum, tvSocketStatus, tvStartWork,
          tvSuspend, tvTime, viewPager, viewSetting);
    }
    // Reached only through a break. getResourceName turns the integer into its full resource name;
    // for example, a missing tv_2 yields text of the form package:id/tv_2, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a caller that wants to recover from an incomplete layout has to
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
