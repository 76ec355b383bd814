/*
 * Scales ViewPager pages by their distance from the centre and can also fade them, both in
 * proportion to that distance.
 */
package com.example.pc.familiarcheerful.tools;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 切换动画：当前页正常大小，两边的页缩小；alpha 为 true 时两边的页同时变淡。
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private boolean alpha;

    public ScalePageTransformer(boolean alpha) {
        this.alpha = alpha;
    }

    @Override
    public void transformPage(View page, float position) {
        // position：当前页为 0，左边一页为 -1，右边一页为 1
        float offset = Math.min(Math.abs(position), 1f);
        // For position 0.5, offset is 0.5 and scale is 1 - 0.15 × 0.5 = 0.925, with alpha 0.75
        // when fading is on. Any |position| of 1 or more is clamped to scale 0.85 and alpha 0.5.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // When alpha is false, the page's alpha is never touched and keeps whatever value it had.
        if (alpha) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
