/*
 * Writes error-level log messages under the fixed tag "LogUtils".
 */
package com.example.pc.familiarcheerful.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
