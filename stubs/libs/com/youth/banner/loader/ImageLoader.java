/*
 * Stand-in for the banner 1.4 library (com.youth.banner:banner, package com.youth.banner), written
 * for this project. The app subclasses it to put one banner image (any model: URL, file, resource)
 * into the ImageView that the Banner made for that page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
