/*
 * Gives typed access to the views of the settings layout without data binding. Both inflate
 * overloads turn the activity_setting layout into a view tree and end in bind. bind looks up
 * twenty required child views by id in a fixed order and passes them to the private constructor,
 * which stores them in final fields. A missing id, or a root that is not a LinearLayout, makes
 * bind throw instead of returning a partial binding.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * Holds the root and twenty child views of one inflated settings layout. The fields are final and
 * assigned only by the private constructor, so a binding always refers to the view tree it was
 * built from.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final FrameLayout flBaigebao;

  @NonNull
  public final FrameLayout flCheckVersion;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flIcp;

  @NonNull
  public final FrameLayout flLianXi;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final FrameLayout flOrderFeedbackList;

  @NonNull
  public final FrameLayout flPersonalUrl;

  @NonNull
  public final FrameLayout flPrivateAgreement;

  @NonNull
  public final FrameLayout flServiceAgreement;

  @NonNull
  public final FrameLayout flUpdateMobile;

  @NonNull
  public final FrameLayout flUpdatePwd;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final FrameLayout reArea;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvLian;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after each child argument has passed its null
   * check.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull TextView btnExit, @NonNull FrameLayout flBaigebao,
      @NonNull FrameLayout flCheckVersion, @NonNull FrameLayout flFeedback,
      @NonNull FrameLayout flIcp, @NonNull FrameLayout flLianXi, @NonNull FrameLayout flLogout,
      @NonNull FrameLayout flNotice, @NonNull FrameLayout flOrderFeedbackList,
      @NonNull FrameLayout flPersonalUrl, @NonNull FrameLayout flPrivateAgreement,
      @NonNull FrameLayout flServiceAgreement, @NonNull FrameLayout flUpdateMobile,
      @NonNull FrameLayout flUpdatePwd, @NonNull FrameLayout flUserAgreement,
      @NonNull FrameLayout reArea, @NonNull TitleBar toolbar, @NonNull TextView tvLian,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.btnExit = btnExit;
    this.flBaigebao = flBaigebao;
    this.flCheckVersion = flCheckVersion;
    this.flFeedback = flFeedback;
    this.flIcp = flIcp;
    this.flLianXi = flLianXi;
    this.flLogout = flLogout;
    this.flNotice = flNotice;
    this.flOrderFeedbackList = flOrderFeedbackList;
    this.flPersonalUrl = flPersonalUrl;
    this.flPrivateAgreement = flPrivateAgreement;
    this.flServiceAgreement = flServiceAgreement;
    this.flUpdateMobile = flUpdateMobile;
    this.flUpdatePwd = flUpdatePwd;
    this.flUserAgreement = flUserAgreement;
    this.reArea = reArea;
    this.toolbar = toolbar;
    this.tvLian = tvLian;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params. Attaching is done separately below, which keeps the returned root as
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a lookup returns null and the labeled
      // block is left, id still names the view that was missing.
      id = R.id.area_tv;
      // findViewById searches the whole subtree under rootView, so a matching id nested anywhere
      // below counts. If ids repeat, the first match found is used.
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.fl_baigebao;
      FrameLayout flBaigebao = rootView.findViewById(id);
      if (flBaigebao == null) {
        break missingId;
      }

      id = R.id.fl_checkVersion;
      FrameLayout flCheckVersion = rootView.findViewById(id);
      if (flCheckVersion == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout flFeedback = rootView.findViewById(id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.fl_icp;
      FrameLayout flIcp = rootView.findViewById(id);
      if (flIcp == null) {
        break missingId;
      }

      id = R.id.fl_lian_xi;
      FrameLayout flLianXi = rootView.findViewById(id);
      if (flLianXi == null) {
        break missingId;
      }

      id = R.id.fl_logout;
      FrameLayout flLogout = rootView.findViewById(id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = rootView.findViewById(id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.fl_order_feedback_list;
      FrameLayout flOrderFeedbackList = rootView.findViewById(id);
      if (flOrderFeedbackList == null) {
        break missingId;
      }

      id = R.id.fl_personal_url;
      FrameLayout flPersonalUrl = rootView.findViewById(id);
      if (flPersonalUrl == null) {
        break missingId;
      }

      id = R.id.fl_private_agreement;
      FrameLayout flPrivateAgreement = rootView.findViewById(id);
      if (flPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.fl_service_agreement;
      FrameLayout flServiceAgreement = rootView.findViewById(id);
      if (flServiceAgreement == null) {
        break missingId;
      }

      id = R.id.fl_update_mobile;
      FrameLayout flUpdateMobile = rootView.findViewById(id);
      if (flUpdateMobile == null) {
        break missingId;
      }

      id = R.id.fl_update_pwd;
      FrameLayout flUpdatePwd = rootView.findViewById(id);
      if (flUpdatePwd == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout flUserAgreement = rootView.findViewById(id);
      if (flUserAgreement == null) {
        break missingId;
      }

      id = R.id.re_area;
      FrameLayout reArea = rootView.findViewById(id);
      if (reArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_lian;
      TextView tvLian = rootView.findViewById(id);
      if (tvLian == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, areaTv, btnExit, flBaigebao,
          flCheckVersion, flFeedback, flIcp, flLianXi, flLogout, flNotice, flOrderFeedbackList,
          flPersonalUrl, flPrivateAgreement, flServiceAgreement, flUpdateMobile, flUpdatePwd,
          flUserAgreement, reArea, toolbar, tvLian, tvVersion);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so a missing area_tv view yields a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
