/*
 * Reports whether the device currently has an active network that is connected.
 */
package com.example.pc.familiarcheerful.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetWorkUtils {

    /**
     * 当前是否有可用（已连接）的网络
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means there is no connection at all, so it counts as unavailable,
        // just like a network that exists but is not connected.
        return info != null && info.isConnected();
    }
}
