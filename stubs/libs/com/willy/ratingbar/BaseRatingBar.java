/*
 * Stand-in for the SimpleRatingBar library (com.github.ome450901:SimpleRatingBar, package
 * com.willy.ratingbar), written for this project.
 * A row of numStars stars (5 by default) drawn in onDraw, each filled up to the rating (a part of
 * a star for a fraction). The stars are the drawables given by setEmptyDrawableRes /
 * setFilledDrawableRes, or, without them, a drawn grey and gold star shape. Unless it is an
 * indicator, a tap (when clickable) or a drag (when scrollable) sets the rating from the touched
 * star, rounded up to the step size; with clear-rating enabled, tapping the current rating clears
 * it to 0. Each change of rating is told to the OnRatingChangeListener.
 * From XML it reads the framework attributes android:numStars, android:rating, android:stepSize and
 * android:isIndicator.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int numStars = 5;
    private float rating;
    private float stepSize = 1;
    private boolean isIndicator;
    private boolean scrollable = true;
    private boolean clearRatingEnabled = true;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener onRatingChangeListener;
    private final int starPadding;
    private final int defaultStarSize;
    /** Side of one star as laid out, in px. */
    private int starSize;
    /** Rating when the finger went down, for clearing on a tap. */
    private float ratingAtDown;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starPadding = (int) (2 * density + 0.5f);
        defaultStarSize = (int) (16 * density + 0.5f);
        setClickable(true);
        emptyDrawable = starShape(0xFFDDDDDD);
        filledDrawable = starShape(0xFFFFB300);
        if (attrs != null) {
            int[] ids = {android.R.attr.numStars, android.R.attr.rating, android.R.attr.stepSize,
                    android.R.attr.isIndicator};
            Arrays.sort(ids);
            TypedArray a = context.obtainStyledAttributes(attrs, ids);
            numStars = Math.max(1, a.getInt(Arrays.binarySearch(ids, android.R.attr.numStars), numStars));
            stepSize = a.getFloat(Arrays.binarySearch(ids, android.R.attr.stepSize), stepSize);
            isIndicator = a.getBoolean(Arrays.binarySearch(ids, android.R.attr.isIndicator), isIndicator);
            rating = clamp(a.getFloat(Arrays.binarySearch(ids, android.R.attr.rating), rating));
            a.recycle();
        }
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        rating = clamp(rating);
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        float newRating = clamp(rating);
        if (newRating == this.rating) {
            return;
        }
        this.rating = newRating;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, this.rating);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setClearRatingEnabled(boolean enabled) {
        clearRatingEnabled = enabled;
    }

    public void setEmptyDrawableRes(int res) {
        emptyDrawable = getContext().getResources().getDrawable(res, getContext().getTheme());
        requestLayout();
        invalidate();
    }

    public void setFilledDrawableRes(int res) {
        filledDrawable = getContext().getResources().getDrawable(res, getContext().getTheme());
        requestLayout();
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(numStars, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ratingAtDown = rating;
                if (scrollable) {
                    setRating(ratingAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    setRating(ratingAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isClickable()) {
                    float touched = ratingAt(event.getX());
                    setRating(clearRatingEnabled && touched == ratingAtDown ? 0 : touched);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** The rating for a touch at x: the part of the stars left of x, rounded up to the step. */
    private float ratingAt(float x) {
        int pitch = starSize + starPadding;
        if (pitch <= 0) {
            return rating;
        }
        float stars = (x - getPaddingLeft()) / pitch;
        if (stepSize > 0) {
            stars = (float) Math.ceil(stars / stepSize - 0.0001f) * stepSize;
        }
        return clamp(stars);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = filledDrawable.getIntrinsicWidth() > 0 ? filledDrawable.getIntrinsicWidth() : defaultStarSize;
        int gaps = starPadding * (numStars - 1);
        int width = resolveSize(getPaddingLeft() + getPaddingRight() + numStars * size + gaps, widthMeasureSpec);
        int height = resolveSize(getPaddingTop() + getPaddingBottom() + size, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int fitWidth = (width - getPaddingLeft() - getPaddingRight() - gaps) / numStars;
        starSize = Math.max(0, Math.min(size, Math.min(fitWidth, height - getPaddingTop() - getPaddingBottom())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2;
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * (starSize + starPadding);
            emptyDrawable.setBounds(left, top, left + starSize, top + starSize);
            emptyDrawable.draw(canvas);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                filledDrawable.setBounds(left, top, left + starSize, top + starSize);
                filledDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star of the given colour, scaled to whatever bounds it is drawn in. */
    private static Drawable starShape(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? 50f : 20f;
            float x = 50f - (float) (radius * Math.cos(angle));
            float y = 52f - (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ShapeDrawable star = new ShapeDrawable(new PathShape(path, 100f, 100f));
        star.getPaint().setColor(color);
        return star;
    }
}
