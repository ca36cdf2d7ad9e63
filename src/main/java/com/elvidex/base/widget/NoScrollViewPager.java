package com.elvidex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MyScrollViewPager that starts with swiping turned off: pages change only through
 * setCurrentItem(). Child views still receive their touches.
 */
public class NoScrollViewPager extends MyScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
        setCanScroll(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScroll(false);
    }
}
