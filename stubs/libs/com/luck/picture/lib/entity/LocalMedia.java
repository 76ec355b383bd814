/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib), written for this project.
 * One picked item: a readable file path and its mime type (such as "image/jpeg").
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
