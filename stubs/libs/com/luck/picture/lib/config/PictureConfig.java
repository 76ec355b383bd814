/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib), written for this project.
 * Constants: the request code the app passes to forResult and the media kinds used by the stand-in.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureConfig() {
    }
}
