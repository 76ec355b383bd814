/*
 * Stand-in for AMap's location library (com.amap.api.location), written for this project, because
 * AMap's location service can't be had here. A fix from Android's LocationManager (errorCode 0), with the
 * city from Android's Geocoder when it answers (else ""), or a failure (errorCode and errorInfo set).
 */
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    /** errorCode when the app may not read the location. */
    public static final int ERROR_NO_PERMISSION = 12;
    /** errorCode when no provider is on or none has a fix yet. */
    public static final int ERROR_NO_FIX = 13;

    public static final int LOCATION_TYPE_GPS = 1;
    /** Any other source (network, passive). */
    public static final int LOCATION_TYPE_OTHER = 0;

    private int errorCode;
    private String errorInfo = "success";
    private String city = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_OTHER;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }
}
