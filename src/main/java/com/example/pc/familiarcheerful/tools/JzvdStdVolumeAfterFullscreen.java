/*
 * The volumeOn flag ties the calls together. setUp resets it to muted, and setScreenFullscreen
 * turns it on. applyVolume pushes it to the media engine after preparation and on entering
 * fullscreen.
 */
package com.example.pc.familiarcheerful.tools;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 列表里自动播放的视频播放器：在列表里静音播放，进入全屏后才有声音，
 * 退出全屏后声音保持打开，直到重新 setUp 另一个视频。
 */
public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    private boolean volumeOn = false;

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * url：视频地址；screen：屏幕状态（SCREEN_NORMAL 等）；title：标题
     */
    public void setUp(String url, int screen, String title) {
        volumeOn = false;
        super.setUp(url, title, screen);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Runs after the superclass's handling so each newly prepared video gets the current
        // volume; right after setUp that volume is 0.
        applyVolume();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        volumeOn = true;
        applyVolume();
    }

    private void applyVolume() {
        // If no media engine exists yet, nothing is set and onPrepared applies the volume later.
        // Both channels get the same value, 1 or 0.
        if (mediaInterface != null) {
            float volume = volumeOn ? 1f : 0f;
            mediaInterface.setVolume(volume, volume);
        }
    }
}
