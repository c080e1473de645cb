/*
 * Gives typed access to the thirty-two views of the activity_permission_check layout: one header
 * ConstraintLayout, eleven ImageViews, a TitleBar and nineteen TextViews, all under a LinearLayout
 * root. A caller gets an instance from one of the inflate methods, which inflate the layout and
 * then call bind, or from bind on a tree that was already inflated. bind resolves every id in turn
 * and calls the private constructor only after all of them are found. If any lookup fails, no
 * binding is created and an exception naming the first missing id is thrown instead.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

/**
 * View binding for the activity_permission_check layout.
 */
public final class ActivityPermissionCheckBinding implements ViewBinding {
  /**
   * Set once from the cast in bind; getRoot returns this exact object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The eleven ImageView fields are only looked up by id, so the binding accepts any ImageView
   * subclass placed at these ids.
   */
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBgScanner;

  @NonNull
  public final ImageView ivGPS;

  @NonNull
  public final ImageView ivLocationPermission;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivNetConnect;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivScannerCenter;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final TitleBar toolbar;

  /**
   * The TextView fields are resolved the same way, each from the id whose snake_case name matches
   * the field, such as tv_battery_tip for tvBatteryTip.
   */
  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryTip;

  @NonNull
  public final TextView tvGPS;

  @NonNull
  public final TextView tvGPSTip;

  @NonNull
  public final TextView tvLocationPermission;

  @NonNull
  public final TextView tvLocationPermissionTip;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetConnect;

  @NonNull
  public final TextView tvNetConnectTip;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final TextView tvScannerCancel;

  @NonNull
  public final TextView tvScannerStatus;

  @NonNull
  public final TextView tvScannerWarning;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageTip;

  /**
   * Only bind calls this, and each of the thirty-two arguments reaches it non-null. Adding a view
   * means updating the field list, this signature, the assignments and the lookup sequence
   * together.
   */
  private ActivityPermissionCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBgScanner, @NonNull ImageView ivGPS,
      @NonNull ImageView ivLocationPermission, @NonNull ImageView ivNet,
      @NonNull ImageView ivNetConnect, @NonNull ImageView ivNotice, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivScanner, @NonNull ImageView ivScannerCenter,
      @NonNull ImageView ivStorage, @NonNull TitleBar toolbar, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryTip, @NonNull TextView tvGPS, @NonNull TextView tvGPSTip,
      @NonNull TextView tvLocationPermission, @NonNull TextView tvLocationPermissionTip,
      @NonNull TextView tvNet, @NonNull TextView tvNetConnect, @NonNull TextView tvNetConnectTip,
      @NonNull TextView tvNetTip, @NonNull TextView tvNotice, @NonNull TextView tvNoticeTip,
      @NonNull TextView tvPhoto, @NonNull TextView tvPhotoTip, @NonNull TextView tvScannerCancel,
      @NonNull TextView tvScannerStatus, @NonNull TextView tvScannerWarning,
      @NonNull TextView tvStorage, @NonNull TextView tvStorageTip) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBattery = ivBattery;
    this.ivBgScanner = ivBgScanner;
    this.ivGPS = ivGPS;
    this.ivLocationPermission = ivLocationPermission;
    this.ivNet = ivNet;
    this.ivNetConnect = ivNetConnect;
    this.ivNotice = ivNotice;
    this.ivPhoto = ivPhoto;
    this.ivScanner = ivScanner;
    this.ivScannerCenter = ivScannerCenter;
    this.ivStorage = ivStorage;
    this.toolbar = toolbar;
    this.tvBattery = tvBattery;
    this.tvBatteryTip = tvBatteryTip;
    this.tvGPS = tvGPS;
    this.tvGPSTip = tvGPSTip;
    this.tvLocationPermission = tvLocationPermission;
    this.tvLocationPermissionTip = tvLocationPermissionTip;
    this.tvNet = tvNet;
    this.tvNetConnect = tvNetConnect;
    this.tvNetConnectTip = tvNetConnectTip;
    this.tvNetTip = tvNetTip;
    this.tvNotice = tvNotice;
    this.tvNoticeTip = tvNoticeTip;
    this.tvPhoto = tvPhoto;
    this.tvPhotoTip = tvPhotoTip;
    this.tvScannerCancel = tvScannerCancel;
    this.tvScannerStatus = tvScannerStatus;
    this.tvScannerWarning = tvScannerWarning;
    this.tvStorage = tvStorage;
    this.tvStorageTip = tvStorageTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers use this root as the top of the tree that every public field belongs to.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it while
    // still returning the layout's own root. Attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_permission_check, parent, false);
    if (attachToParent) {
      // parent.addView would throw on a null parent, so a caller passing true must also pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name and stop at the first null. The id variable,
      // declared outside the block, still holds that id after the break.
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = rootView.findViewById(id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bg_scanner;
      ImageView ivBgScanner = rootView.findViewById(id);
      if (ivBgScanner == null) {
        break missingId;
      }

      // The id keeps its uppercase part as iv_GPS, and the generated field name differs from it
      // only in case, so renaming the id in the layout means renaming it here too.
      id = R.id.iv_GPS;
      ImageView ivGPS = rootView.findViewById(id);
      if (ivGPS == null) {
        break missingId;
      }

      id = R.id.iv_location_permission;
      ImageView ivLocationPermission = rootView.findViewById(id);
      if (ivLocationPermission == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.iv_net_connect;
      ImageView ivNetConnect = rootView.findViewById(id);
      if (ivNetConnect == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scanner;
      ImageView ivScanner = rootView.findViewById(id);
      if (ivScanner == null) {
        break missingId;
      }

      id = R.id.iv_scanner_center;
      ImageView ivScannerCenter = rootView.findViewById(id);
      if (ivScannerCenter == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = rootView.findViewById(id);
      if (ivStorage == null) {
        break missingId;
      }

      // The same R.id.toolbar constant appears in the other bindings here, but findViewById
      // searches only this rootView's tree. Another layout's toolbar therefore cannot satisfy this
      // lookup.
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_tip;
      TextView tvBatteryTip = rootView.findViewById(id);
      if (tvBatteryTip == null) {
        break missingId;
      }

      id = R.id.tv_GPS;
      TextView tvGPS = rootView.findViewById(id);
      if (tvGPS == null) {
        break missingId;
      }

      id = R.id.tv_GPS_tip;
      TextView tvGPSTip = rootView.findViewById(id);
      if (tvGPSTip == null) {
        break missingId;
      }

      id = R.id.tv_location_permission;
      TextView tvLocationPermission = rootView.findViewById(id);
      if (tvLocationPermission == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_tip;
      TextView tvLocationPermissionTip = rootView.findViewById(id);
      if (tvLocationPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_connect;
      TextView tvNetConnect = rootView.findViewById(id);
      if (tvNetConnect == null) {
        break missingId;
      }

      id = R.id.tv_net_connect_tip;
      TextView tvNetConnectTip = rootView.findViewById(id);
      if (tvNetConnectTip == null) {
        break missingId;
      }

      // tv_net_tip is checked after tv_net_connect_tip because the order is alphabetical, not
      // grouped by on-screen pairing.
      id = R.id.tv_net_tip;
      TextView tvNetTip = rootView.findViewById(id);
      if (tvNetTip == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_tip;
      TextView tvNoticeTip = rootView.findViewById(id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_tip;
      TextView tvPhotoTip = rootView.findViewById(id);
      if (tvPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_scanner_cancel;
      TextView tvScannerCancel = rootView.findViewById(id);
      if (tvScannerCancel == null) {
        break missingId;
      }

      id = R.id.tv_scanner_status;
      TextView tvScannerStatus = rootView.findViewById(id);
      if (tvScannerStatus == null) {
        break missingId;
      }

      id = R.id.tv_scanner_warning;
      TextView tvScannerWarning = rootView.findViewById(id);
      if (tvScannerWarning == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      // This is the last of the thirty-two lookups; finding it means every earlier one succeeded
      // too.
      id = R.id.tv_storage_tip;
      TextView tvStorageTip = rootView.findViewById(id);
      if (tvStorageTip == null) {
        break missingId;
      }

      // Built only after all lookups pass. The LinearLayout cast throws ClassCastException for any
      // other root type, and nothing reaches the exception below.
      return new ActivityPermissionCheckBinding((LinearLayout) rootView, clHeader, ivBattery,
          ivBgScanner, ivGPS, ivLocationPermission, ivNet, ivNetConnect, ivNotice, ivPhoto,
          ivScanner, ivScannerCenter, ivStorage, toolbar, tvBattery, tvBatteryTip, tvGPS, tvGPSTip,
          tvLocationPermission, tvLocationPermissionTip, tvNet, tvNetConnect, tvNetConnectTip,
          tvNetTip, tvNotice, tvNoticeTip, tvPhoto, tvPhotoTip, tvScannerCancel, tvScannerStatus,
          tvScannerWarning, tvStorage, tvStorageTip);
    }
    // getResourceName turns the stored int into a readable package:id/entry name. For example, a
    // missing tv_photo_tip with everything before it present produces a message ending in
    // id/tv_photo_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
