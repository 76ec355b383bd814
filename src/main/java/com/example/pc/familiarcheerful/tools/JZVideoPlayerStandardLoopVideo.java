/*
 * A JzvdStd player that starts its video again each time playback reaches the end, so the video
 * loops.
 */
package com.example.pc.familiarcheerful.tools;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 循环播放的视频播放器：播放完成后从头重新播放
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * url：视频地址；screen：屏幕状态（SCREEN_NORMAL 等）；title：标题
     */
    public void setUp(String url, int screen, String title) {
        // Reorders the arguments into JzvdStd's url, title, screen order, so callers pass the
        // screen state second.
        super.setUp(url, title, screen);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // 播放完成，重新开始
        startVideo();
    }
}
