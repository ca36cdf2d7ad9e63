/* STAND-IN for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here:
   the mark a CommonNavigator draws for the current tab (implemented by a View laid over the tab row). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The tab views, in order; their bounds are in this indicator's coordinates. */
    void onTitleViewsProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
