/*
 * Subclasses ViewPager to neither intercept nor handle touches, so swipes never change pages,
 * child pages receive the touches, and pages move only through setCurrentItem.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager：页面只由上面的标签点击 setCurrentItem 切换
 */
public class MyViewpage extends ViewPager {

    public MyViewpage(Context context) {
        super(context);
    }

    public MyViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给里面的页面（列表可以正常滚动）
        return false;
    }

    /**
     * Returning false on the down event also declines the rest of that gesture, so the pager gets
     * none of its later events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不处理滑动
        return false;
    }
}
