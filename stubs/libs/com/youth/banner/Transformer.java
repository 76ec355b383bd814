/*
 * Stand-in for the banner 1.4 library (com.youth.banner:banner, package com.youth.banner), written
 * for this project. Page animations for Banner.setBannerAnimation; the app uses only Default, the
 * plain sliding of the ViewPager.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** Leaves each page where the ViewPager slides it. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
