/*
 * Turns the problem-tip layout into an object holding its root and twenty required children:
 * eighteen LinearLayout rows, a TitleBar and a plain View. inflate produces the tree and hands it
 * to bind. bind checks each id in declaration order and creates the object only after all lookups
 * succeed. If any lookup fails, it throws with the name of the first missing id. Instances hold
 * only final view references, and getRoot exposes the root to whoever sets the content.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityProblemTipMusicBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so a layout whose top element is another
   * type fails at that cast instead of with the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once, in the private constructor, from values bind has
   * already checked for null, so callers may use them without null checks.
   */
  @NonNull
  public final LinearLayout llAssignOrder;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  @NonNull
  public final LinearLayout llCustomerChangeAddress;

  @NonNull
  public final LinearLayout llErrorPersonal;

  @NonNull
  public final LinearLayout llErrorSystem;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llHelpTake;

  @NonNull
  public final LinearLayout llMusic1;

  @NonNull
  public final LinearLayout llMusic2;

  @NonNull
  public final LinearLayout llMusic3;

  @NonNull
  public final LinearLayout llNoneOrder;

  @NonNull
  public final LinearLayout llNoneReceiver;

  @NonNull
  public final LinearLayout llOrderFinish;

  @NonNull
  public final LinearLayout llOrderMiss;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSlow;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout llWorn;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Kept as a plain View, so bind stores whatever element has this id with no cast and accepts any
   * view type there.
   */
  @NonNull
  public final View view2;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling it.
   */
  private ActivityProblemTipMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAssignOrder, @NonNull LinearLayout llChangePhoneNumber,
      @NonNull LinearLayout llCustomerChangeAddress, @NonNull LinearLayout llErrorPersonal,
      @NonNull LinearLayout llErrorSystem, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llHelpTake, @NonNull LinearLayout llMusic1,
      @NonNull LinearLayout llMusic2, @NonNull LinearLayout llMusic3,
      @NonNull LinearLayout llNoneOrder, @NonNull LinearLayout llNoneReceiver,
      @NonNull LinearLayout llOrderFinish, @NonNull LinearLayout llOrderMiss,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llSlow,
      @NonNull LinearLayout llWithdraw, @NonNull LinearLayout llWorn, @NonNull TitleBar toolbar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.llAssignOrder = llAssignOrder;
    this.llChangePhoneNumber = llChangePhoneNumber;
    this.llCustomerChangeAddress = llCustomerChangeAddress;
    this.llErrorPersonal = llErrorPersonal;
    this.llErrorSystem = llErrorSystem;
    this.llFee = llFee;
    this.llHelpTake = llHelpTake;
    this.llMusic1 = llMusic1;
    this.llMusic2 = llMusic2;
    this.llMusic3 = llMusic3;
    this.llNoneOrder = llNoneOrder;
    this.llNoneReceiver = llNoneReceiver;
    this.llOrderFinish = llOrderFinish;
    this.llOrderMiss = llOrderMiss;
    this.llReview = llReview;
    this.llSlow = llSlow;
    this.llWithdraw = llWithdraw;
    this.llWorn = llWorn;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemTipMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's own layout attributes are then used without params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemTipMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_problem_tip_music, parent, false);
    // Attaching after inflation keeps the returned root as the layout's own view. This path
    // requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemTipMusicBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out past the return. For example, if ll_music_2 were absent, the
    // six lookups before it pass, the break happens at ll_music_2, and the later ids are never
    // checked.
    missingId: {
      id = R.id.ll_assign_order;
      LinearLayout llAssignOrder = (LinearLayout) rootView.findViewById(id);
      if (llAssignOrder == null) {
        break missingId;
      }

      id = R.id.ll_change_phone_number;
      LinearLayout llChangePhoneNumber = (LinearLayout) rootView.findViewById(id);
      if (llChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_customer_change_address;
      LinearLayout llCustomerChangeAddress = (LinearLayout) rootView.findViewById(id);
      if (llCustomerChangeAddress == null) {
        break missingId;
      }

      id = R.id.ll_error_personal;
      LinearLayout llErrorPersonal = (LinearLayout) rootView.findViewById(id);
      if (llErrorPersonal == null) {
        break missingId;
      }

      id = R.id.ll_error_system;
      LinearLayout llErrorSystem = (LinearLayout) rootView.findViewById(id);
      if (llErrorSystem == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = (LinearLayout) rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_help_take;
      LinearLayout llHelpTake = (LinearLayout) rootView.findViewById(id);
      if (llHelpTake == null) {
        break missingId;
      }

      id = R.id.ll_music_1;
      LinearLayout llMusic1 = (LinearLayout) rootView.findViewById(id);
      if (llMusic1 == null) {
        break missingId;
      }

      id = R.id.ll_music_2;
      LinearLayout llMusic2 = (LinearLayout) rootView.findViewById(id);
      if (llMusic2 == null) {
        break missingId;
      }

      id = R.id.ll_music_3;
      LinearLayout llMusic3 = (LinearLayout) rootView.findViewById(id);
      if (llMusic3 == null) {
        break missingId;
      }

      id = R.id.ll_none_order;
      LinearLayout llNoneOrder = (LinearLayout) rootView.findViewById(id);
      if (llNoneOrder == null) {
        break missingId;
      }

      id = R.id.ll_none_receiver;
      LinearLayout llNoneReceiver = (LinearLayout) rootView.findViewById(id);
      if (llNoneReceiver == null) {
        break missingId;
      }

      id = R.id.ll_order_finish;
      LinearLayout llOrderFinish = (LinearLayout) rootView.findViewById(id);
      if (llOrderFinish == null) {
        break missingId;
      }

      id = R.id.ll_order_miss;
      LinearLayout llOrderMiss = (LinearLayout) rootView.findViewById(id);
      if (llOrderMiss == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = (LinearLayout) rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_slow;
      LinearLayout llSlow = (LinearLayout) rootView.findViewById(id);
      if (llSlow == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = (LinearLayout) rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_worn;
      LinearLayout llWorn = (LinearLayout) rootView.findViewById(id);
      if (llWorn == null) {
        break missingId;
      }

      // The toolbar is cast to TitleBar; an element with this id of another type would fail at the
      // cast rather than at the null check.
      id = R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, so the instance never holds a null
      // child.
      return new ActivityProblemTipMusicBinding((LinearLayout) rootView, llAssignOrder,
          llChangePhoneNumber, llCustomerChangeAddress, llErrorPersonal, llErrorSystem, llFee,
          llHelpTake, llMusic1, llMusic2, llMusic3, llNoneOrder, llNoneReceiver, llOrderFinish,
          llOrderMiss, llReview, llSlow, llWithdraw, llWorn, toolbar, view2);
    }
    // The numeric id of the failed lookup is converted to its resource name so the exception text
    // identifies the element. An id with no matching resource would make getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
