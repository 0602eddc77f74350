/*
 * Routes the location permission flow for SiteActivity. requestCameraPermissionWithCheck calls
 * requestCameraPermission at once if all three location permissions are already held; otherwise it
 * asks for them with request code 0. onRequestPermissionsResult then handles only code 0, calling
 * the granted, denied or never-ask-again callback on the activity.
 */
package com.rennedor.home.store.addition.site;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SiteActivityPermissionsDispatcher {
    private static final String[] PERMISSION_REQUESTCAMERAPERMISSION;

    private static final int REQUEST_REQUESTCAMERAPERMISSION = 0;

    static {
        PERMISSION_REQUESTCAMERAPERMISSION = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION

        };
    }

    private SiteActivityPermissionsDispatcher() {
    }

    static void onRequestPermissionsResult(SiteActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTCAMERAPERMISSION:
                // hasSelfPermissions checks whether the permissions are already granted
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
                    target.cameraPermissionDenied();
                    return;
                }
                // Every grant result must be granted before location starts.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCameraPermission();
                } else {
                    // After a refusal, no rationale means the user chose not to be asked again, so
                    // the activity offers the settings page instead of a toast.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
                        target.cameraPermissionNeverAskAgain();
                    } else {
                        target.cameraPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    static void requestCameraPermissionWithCheck(SiteActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
            target.requestCameraPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
        }
    }
}
