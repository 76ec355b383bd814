/*
 * Static helpers that configure a Window's status bar, branching on the platform version.
 * setImmersion makes the layout extend behind the bar. setStatusTextColor later detects that
 * through the LAYOUT_FULLSCREEN flag and then leaves the bar's colour alone.
 */
package com.example.pc.familiarcheerful.tools;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 沉浸式状态栏：状态栏透明，页面内容延伸到状态栏下面
     */
    public static void setImmersion(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the translucent flag is cleared and the bar is coloured
            // transparent instead, which needs DRAWS_SYSTEM_BAR_BACKGROUNDS; KitKat only has the
            // translucent flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // Existing visibility flags are kept and the two layout flags are ORed in, so the
            // content is laid out under the status bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏文字颜色：dark 为 true 用深色文字图标，false 用浅色（白色）文字图标（6.0 以上）。
     * color 是状态栏背景色；已经 setImmersion 沉浸的窗口状态栏保持透明，不再设置背景色。
     */
    public static void setStatusTextColor(boolean dark, Window window, int color) {
        View decorView = window.getDecorView();
        // flags is read on every version so the fullscreen check below also works before
        // Marshmallow, where the light-bar flag is left unchanged.
        int flags = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
        // The light-bar change never touches LAYOUT_FULLSCREEN, so a window that has that flag,
        // whether from setImmersion or other code, keeps its transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            window.setStatusBarColor(color);
        }
    }
}
