/*
 * A Glide transformation that crops bitmaps to a circle through TransformationUtils.circleCrop.
 * All instances compare equal and share one hash and one disk cache key derived from ID, so Glide
 * can reuse cached results across instances.
 */
package com.example.pc.familiarcheerful.view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 图片变换：裁剪成圆形（头像用）
 */
public class CropCircleTransformation extends BitmapTransformation {

    private static final String ID = "com.example.pc.familiarcheerful.view.CropCircleTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the transformation has no parameters.
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writing the ID bytes keeps this transformation's disk cache entries apart from those of
        // other transformations.
        messageDigest.update(ID_BYTES);
    }
}
