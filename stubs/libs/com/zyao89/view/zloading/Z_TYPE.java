/*
 * Stand-in for the ZLoading library (com.zyao89:zloading, package com.zyao89.view.zloading), written
 * for this project. The loading animations ZLoadingDialog can show; the app uses only SINGLE_CIRCLE,
 * a spinning ring.
 */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    SINGLE_CIRCLE
}
