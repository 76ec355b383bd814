/*
 * Stand-in for the banner 1.4 library (com.youth.banner:banner, package com.youth.banner), written
 * for this project. The constants the app names.
 */
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a "current/total" number at the bottom right instead of dots. */
    public static final int NUM_INDICATOR = 2;

    /** Indicator gravity: dots centred at the bottom. */
    public static final int CENTER = 6;
}
