/*
 * A ViewPager whose swipe paging can be switched off at runtime. While canScroll is false, both
 * touch handling and interception return false. The pager then neither pages on drags nor takes
 * touches away from its children; when canScroll is true, it behaves as a normal ViewPager.
 */
package com.elvidex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyScrollViewPager extends ViewPager {
    public boolean canScroll = true;//true 可以滑动  false 禁止滑动

    public MyScrollViewPager(Context context) {
        super(context);
    }

    public MyScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置其是否能滑动换页
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean getCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onTouchEvent(event);
        }
        // Returning false means the pager does not consume the event, so swipes cannot move it
        // between pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onInterceptTouchEvent(event);
        }
        // Never intercepting leaves every touch to the child views while scrolling is disabled.
        return false;
    }
}
