/*
 * Stand-in for the AMap SDK (services): the address of a point. The maker's geocoding service is not here: the region
 * comes from the system properties "stub.location.province" / "stub.location.city" /
 * "stub.location.district" (default 上海市 / 上海市 / 黄浦区), and the formatted address is that region
 * followed by the point rounded to 4 decimals, e.g. "上海市黄浦区(31.2304,121.4737)".
 */
package com.amap.api.services.geocoder;

import java.util.Locale;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;

    public RegeocodeAddress(double latitude, double longitude) {
        province = System.getProperty("stub.location.province", "上海市");
        city = System.getProperty("stub.location.city", "上海市");
        district = System.getProperty("stub.location.district", "黄浦区");
        formatAddress = province + (city.equals(province) ? "" : city) + district
                + String.format(Locale.US, "(%.4f,%.4f)", latitude, longitude);
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
