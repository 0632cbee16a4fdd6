/*
 * Part of the stand-in for Baidu location (not a class of the SDK): the one fix that the stand-in's
 * LocationClient delivers and that its GeoCoder knows the address of, read from system properties
 * each time it is asked for:
 *   location.fail      "true" gives a failed fix (locType 167, no place); otherwise locType 161
 *   location.lat       latitude, default 31.2304
 *   location.lng       longitude, default 121.4737
 *   location.province  default 上海市
 *   location.city      default 上海市
 *   location.citycode  Baidu city code, default 289
 *   location.district  default 黄浦区
 *   location.street    default 人民大道
 *   location.addr      full address, default 中国上海市黄浦区人民大道
 */
package com.baidu.location;

public final class FixSetting {

    private FixSetting() {
    }

    public static BDLocation read() {
        BDLocation fix = new BDLocation();
        if ("true".equals(System.getProperty("location.fail"))) {
            return fix;
        }
        fix.locType = BDLocation.TypeNetWorkLocation;
        fix.latitude = Double.parseDouble(System.getProperty("location.lat", "31.2304"));
        fix.longitude = Double.parseDouble(System.getProperty("location.lng", "121.4737"));
        fix.province = System.getProperty("location.province", "上海市");
        fix.city = System.getProperty("location.city", "上海市");
        fix.cityCode = System.getProperty("location.citycode", "289");
        fix.district = System.getProperty("location.district", "黄浦区");
        fix.street = System.getProperty("location.street", "人民大道");
        fix.addrStr = System.getProperty("location.addr", "中国上海市黄浦区人民大道");
        return fix;
    }
}
