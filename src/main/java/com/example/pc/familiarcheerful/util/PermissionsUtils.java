/*
 * Checks a set of runtime permissions for an Activity through one lazily created instance. If
 * every permission is already granted, success is reported at once; otherwise only the missing
 * permissions are requested. The outcome of a request reaches the activity's
 * onRequestPermissionsResult with code 100, not this class.
 */
package com.example.pc.familiarcheerful.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限工具类（单例）：检查权限，全部已授予就回调 passPermissons()，
 * 否则通过 activity 申请还没有授予的权限。
 */
public class PermissionsUtils {

    private static final int REQUEST_CODE = 100;

    private static PermissionsUtils permissionsUtils;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        // Created on the first call and reused afterwards; the instance holds no state.
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // An empty permissions array counts as all granted, so passPermissons is called
        // immediately.
        if (mPermissionList.size() > 0) {
            // 有权限没有通过，需要申请
            ActivityCompat.requestPermissions(context, mPermissionList.toArray(new String[0]), REQUEST_CODE);
        } else {
            // 全部已授予
            permissionsResult.passPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
