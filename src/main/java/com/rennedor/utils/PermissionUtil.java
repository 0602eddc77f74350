/*
 * Finds which permissions of fixed groups are still missing and asks the system for only those,
 * keyed by a group request code. The private missing helper filters a group through
 * checkSelfPermission. request asks for one group, while requestAll gathers all groups into a
 * single prompt. GPS state is checked separately through the location service.
 */
package com.rennedor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the app. Request codes: 501 camera, 502 storage, 503 location, 504 phone
 * state; the answer arrives in the activity's onRequestPermissionsResult.
 */
public class PermissionUtil {

    public static final int CODE_CAMERA = 501;
    public static final int CODE_STORAGE = 502;
    public static final int CODE_LOCATION = 503;
    public static final int CODE_PHONE = 504;

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the group's order; an empty list means the whole group is granted.
     */
    private static List<String> missing(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    private static boolean request(Activity activity, String[] permissions, int requestCode) {
        List<String> list = missing(activity, permissions);
        // When everything is already granted no prompt is shown, so no onRequestPermissionsResult
        // call follows.
        if (list.isEmpty()) {
            return true;
        }
        // Asks only for the missing ones, so a partly granted storage group prompts for the rest
        // only.
        activity.requestPermissions(list.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * True when every permission the app uses is granted. Otherwise the missing ones are asked for
     * in one request, whose code is that of the first missing group, and false is returned.
     */
    public boolean requestAll(Activity activity) {
        String[][] groups = {CAMERA, STORAGE, LOCATION, PHONE};
        int[] codes = {CODE_CAMERA, CODE_STORAGE, CODE_LOCATION, CODE_PHONE};
        List<String> all = new ArrayList<>();
        // 0 means no missing group has been found yet. Every group code is nonzero, so the first
        // missing group sets it and later groups leave it alone. Example: camera granted, storage
        // and phone missing gives code 502, with the storage and phone permissions in one request.
        int requestCode = 0;
        for (int i = 0; i < groups.length; i++) {
            List<String> list = missing(activity, groups[i]);
            if (!list.isEmpty() && requestCode == 0) {
                requestCode = codes[i];
            }
            all.addAll(list);
        }
        if (all.isEmpty()) {
            return true;
        }
        activity.requestPermissions(all.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Asks for the camera (code 501, CAMERA first) unless it is granted.
     */
    public void requestCamera(Activity activity) {
        request(activity, CAMERA, CODE_CAMERA);
    }

    public static void askCamera(Activity activity) {
        request(activity, CAMERA, CODE_CAMERA);
    }

    public static void askWriteAndRead(Activity activity) {
        request(activity, STORAGE, CODE_STORAGE);
    }

    public static boolean checkGPSIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // False when the location service is missing or the GPS provider is switched off; network
        // location is not considered.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
