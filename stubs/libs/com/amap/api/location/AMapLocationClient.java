/*
 * Stand-in for AMap's location library (com.amap.api.location), written for this project, because
 * AMap's location service can't be had here. It reports the device's location from Android's
 * LocationManager: startLocation() reports the newest last known fix of the providers the mode allows,
 * then asks them for fresh fixes (one, or one per interval) and reports each to the listener on the
 * main thread, with its city from Android's Geocoder or, where that gives none, the nearest large city
 * (CityTable). With no provider on, or no fix yet in continuous mode, it reports an error.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean onceDone;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                if (onceDone) {
                    return;
                }
                onceDone = true;
                locationManager.removeUpdates(this);
            }
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        onceDone = false;
        try {
            List<String> providers = providers();
            Location last = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                report(last);
                if (option.isOnceLocation() && !option.isOnceLocationLatest()) {
                    return;
                }
            }
            if (providers.isEmpty()) {
                listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_NO_FIX, "定位失败，没有可用的定位来源"));
                return;
            }
            for (String provider : providers) {
                if (option.isOnceLocation()) {
                    locationManager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
                } else {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
                }
            }
            if (last == null && !option.isOnceLocation()) {
                listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_NO_FIX, "暂无定位结果，等待定位"));
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }

    /**
     * Here this only stops updates, so the same client can be started again. AMap's onDestroy
     * destroys the client and its local location service, after which that client must not be
     * reused.
     */
    public void onDestroy() {
        stopLocation();
    }

    /** The providers that are on and that the mode allows. */
    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : locationManager.getProviders(true)) {
            if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    && !LocationManager.NETWORK_PROVIDER.equals(provider)) {
                continue;
            }
            if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    && !LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            providers.add(provider);
        }
        return providers;
    }

    private void report(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    result.setCity(addresses.get(0).getLocality());
                }
            } catch (IOException e) {
                Log.e("AMapLocationClient", "geocoder gave no address", e);
            }
        }
        if (option.isNeedAddress() && result.getCity().isEmpty()) {
            result.setCity(CityTable.nearest(location.getLatitude(), location.getLongitude()));
        }
        listener.onLocationChanged(result);
    }
}
