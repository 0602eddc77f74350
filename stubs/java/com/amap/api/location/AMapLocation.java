/*
 * Stand-in for AMap's AMapLocation: an android.location.Location with AMap's error code (0 = a
 * good fix). A test builds one with new AMapLocation("gps"), setLatitude/setLongitude and
 * setErrorCode, and hands it to AMapLocationClient.setLocation.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
