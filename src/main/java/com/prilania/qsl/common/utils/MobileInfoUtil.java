/*
 * Reads device identifiers from Android system settings and build constants, and bundles them with
 * the app's version name into a header map. getHeaderInfo is the only method that calls the
 * others, and the map it builds is new on each call.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.prilania.qsl.BuildConfig;
import com.prilania.qsl.base.BaseApplication;

import java.util.HashMap;

/**
 * 获取设备信息工具类
 *
 */

public class MobileInfoUtil {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取设备标识（ANDROID_ID）
     */
    public static String getImei() {
        // Returns the same ANDROID_ID value as getAndroidID, but reads it through the application
        // instance, so callers need no Context.
        return Settings.Secure.getString(BaseApplication.Companion.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取设备的串号
     */
    public static String getSERIAL() {
        return Build.SERIAL;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 获取设备名称(系统版本)
     */
    public static String getDeviceOS() {
        return "Android"+Build.VERSION.RELEASE;
    }

    /**
     * 获取头部需要添加的信息
     */
    public static HashMap<String,String> getHeaderInfo() {
        // A fresh map is built on each call. The map holds four keys, and the "imei" entry is the
        // ANDROID_ID, not a hardware IMEI.
        HashMap<String,String> map = new HashMap<>();
        map.put("imei",getImei());
        map.put("device-name",getDeviceName());
        map.put("device-os",getDeviceOS());
        map.put("app-version",BuildConfig.VERSION_NAME);
        return map;
    }
}
