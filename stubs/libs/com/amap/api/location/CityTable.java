package com.amap.api.location;

/**
 * Part of the AMap location stand-in: AMap's service names the city of a fix, and where Android's Geocoder
 * gives no address this table does, by the nearest of China's provincial capitals and largest cities within
 * 100 km of the fix.
 */
final class CityTable {

    private static final Object[][] CITIES = {
            {"北京市", 39.904, 116.407}, {"上海市", 31.230, 121.474}, {"天津市", 39.084, 117.201},
            {"重庆市", 29.563, 106.551}, {"广州市", 23.129, 113.264}, {"深圳市", 22.543, 114.058},
            {"杭州市", 30.274, 120.155}, {"南京市", 32.060, 118.797}, {"武汉市", 30.593, 114.305},
            {"成都市", 30.573, 104.066}, {"西安市", 34.342, 108.940}, {"郑州市", 34.747, 113.625},
            {"长沙市", 28.228, 112.939}, {"济南市", 36.651, 117.120}, {"青岛市", 36.067, 120.383},
            {"沈阳市", 41.806, 123.432}, {"大连市", 38.914, 121.615}, {"哈尔滨市", 45.803, 126.535},
            {"长春市", 43.817, 125.324}, {"石家庄市", 38.042, 114.515}, {"太原市", 37.871, 112.549},
            {"合肥市", 31.821, 117.227}, {"福州市", 26.075, 119.306}, {"厦门市", 24.480, 118.089},
            {"南昌市", 28.682, 115.858}, {"南宁市", 22.817, 108.366}, {"昆明市", 24.880, 102.833},
            {"贵阳市", 26.647, 106.630}, {"兰州市", 36.061, 103.834}, {"西宁市", 36.617, 101.778},
            {"银川市", 38.487, 106.231}, {"乌鲁木齐市", 43.825, 87.617}, {"拉萨市", 29.652, 91.172},
            {"呼和浩特市", 40.842, 111.749}, {"海口市", 20.044, 110.199}, {"苏州市", 31.299, 120.585},
    };

    private CityTable() {
    }

    /** The city nearest to the point, or "" when none lies within 100 km. */
    static String nearest(double latitude, double longitude) {
        String best = "";
        double bestKm = 100;
        for (Object[] c : CITIES) {
            double km = distanceKm(latitude, longitude, (Double) c[1], (Double) c[2]);
            if (km <= bestKm) {
                bestKm = km;
                best = (String) c[0];
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
