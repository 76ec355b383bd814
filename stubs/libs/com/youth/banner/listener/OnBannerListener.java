/*
 * Stand-in for the banner 1.4 library (com.youth.banner:banner, package com.youth.banner), written
 * for this project. Told the position (0-based, in the setImages list) of a tapped banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
