/*
 * Stand-in for AMap's location library (com.amap.api.location), written for this project, because
 * AMap's location service can't be had here. Told each fix (or each failure) that AMapLocationClient gets.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation amapLocation);
}
