/*
 * Lets the Banner widget load each slide's image through Glide, passing the path object and target
 * view straight to Glide.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);
    }

}
