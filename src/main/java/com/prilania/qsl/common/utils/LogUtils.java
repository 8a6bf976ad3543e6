/*
 * Debug-only logging helpers: d writes to Logcat only when BuildConfig.DEBUG is true, and json
 * pretty-prints JSON text before passing it to d.
 */
package com.prilania.qsl.common.utils;

import android.util.Log;

import com.prilania.qsl.BuildConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：日志工具类，只在DEBUG时输出
 */
public class LogUtils {
    private static final String TAG = "yijulian";

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * 格式化输出json
     */
    public static void json(String tag, String json) {
        if (json == null) {
            d(tag, null);
            return;
        }
        try {
            String text = json.trim();
            // A leading "[" after trimming selects JSONArray and anything else JSONObject;
            // toString(2) indents by two spaces.
            d(tag, text.startsWith("[") ? new JSONArray(text).toString(2) : new JSONObject(text).toString(2));
        } catch (JSONException e) {
            // Text that does not parse is logged unchanged.
            d(tag, json);
        }
    }
}
