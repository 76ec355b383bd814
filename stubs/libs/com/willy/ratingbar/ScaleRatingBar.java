/*
 * Stand-in for the SimpleRatingBar library (com.github.ome450901:SimpleRatingBar, package
 * com.willy.ratingbar), written for this project. The rating bar the app's layouts declare; it
 * keeps, draws and reports its rating as BaseRatingBar does.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
