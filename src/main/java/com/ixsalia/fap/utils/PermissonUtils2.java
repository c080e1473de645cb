/*
 * Requests location permissions in rounds and reports success once all of them are held.
 * requestMultiPermissions asks for whatever is missing, and the activity passes the answer to
 * requestPermissionsResult. On full success that method calls requestMultiPermissions again, so
 * the next round asks for background location or reports the grant. Both methods use request code
 * 100 and the same PermissionGrant.
 */
package com.ixsalia.fap.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the location permissions (from Android Q with background location too) and reports to
 * a PermissionGrant once all of them are granted.
 */
public class PermissonUtils2 {

    public static final int CODE_MULTI_PERMISSION = 100;

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    private static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * Requests the permissions not yet granted, background location only once the others are
     * granted; when none is missing the grant is reported at once. The answer comes back through
     * the activity's onRequestPermissionsResult.
     */
    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> denied = new ArrayList<>();
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
            return;
        }
        // Background location is held back while others are missing and is asked for alone in the
        // next round. For example, on Q with nothing granted, the first request covers fine and
        // coarse, the second covers background, and the third pass reports 100. Before Q the list
        // holds no background entry, so remove does nothing.
        if (denied.size() > 1) {
            denied.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), CODE_MULTI_PERMISSION);
    }

    /**
     * To be called from onRequestPermissionsResult: when every permission of this helper's request
     * was granted, asks for any still missing or reports the grant; a refusal reports nothing.
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        // Other request codes belong to other callers; an empty result array means the request was
        // cancelled.
        if (requestCode != CODE_MULTI_PERMISSION || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Re-checks from scratch instead of trusting the arrays, which is how the background round
        // gets asked.
        requestMultiPermissions(activity, grant);
    }
}
