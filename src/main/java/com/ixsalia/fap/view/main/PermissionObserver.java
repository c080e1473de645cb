/*
 * Checks location permission each time the observed activity reaches ON_START and, once it is
 * granted, asks for GPS to be turned on if it is off. When permission is missing, a dialog asks
 * for 'always allow' location. Confirming requests the permission; only a grant leads on to the
 * GPS check, and a denial does nothing. On Android 10 (Q) and above both check and request use
 * PermissionUtils' LOCATION group; below that they name the fine and coarse permissions.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.PermissionUtils;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.utils.GpsUtils;

import java.util.List;

//判断权限
public class PermissionObserver implements LifecycleObserver {

    /**
     * Host activity for the dialogs and the GPS calls; this observer holds it for as long as the
     * observer lives.
     */
    private AppCompatActivity activity;

    public PermissionObserver(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every ON_START, so the dialog reappears whenever the activity becomes visible again
     * while permission is still missing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted("LOCATION")) {
                // The system permission request starts only from this dialog's click listener, not
                // directly from the check.
                DialogUtils.getCustomDialog(activity, "", "定位权限选择‘始终允许’，应用才能保持后台定位", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same SDK split is repeated inside the listener, so the request uses
                        // the same permission set as the check that failed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    checkGPS();
                                }

                                // A denial, temporary or permanent, skips the GPS check with no
                                // message.
                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                }
                            }).request();
                        } else {
                            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    checkGPS();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                }
                            }).request();
                        }
                    }
                }).show();
            } else {
                checkGPS();
            }
        } else {
            // Below Q, both fine and coarse location must be granted for the check to pass.
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                DialogUtils.getCustomDialog(activity, "", "定位权限选择‘始终允许’，应用才能保持后台定位", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    checkGPS();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                }
                            }).request();
                        } else {
                            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    checkGPS();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                }
                            }).request();
                        }
                    }
                }).show();
            } else {
                checkGPS();
            }
        }
    }

    /**
     * Asks GpsUtils to open GPS only when it reports GPS as off; with GPS on, nothing happens.
     */
    private void checkGPS() {
        if (!GpsUtils.isOPen(activity)) {
            GpsUtils.openGPS(activity);
        }
    }
}
