/* STAND-IN for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here:
   supplies the CommonNavigator's tab views and indicator; no data-set observers (set a new adapter to rebuild). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the tabs, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
