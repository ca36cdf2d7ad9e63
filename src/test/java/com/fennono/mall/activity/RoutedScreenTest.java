package com.fennono.mall.activity;

import android.app.Activity;
import android.view.View;

import app.ScreenTest;
import app.common.NavigationHelper;

/**
 * Screens reached the way their callers reach them: a Home icon or Mine menu item's turn_type through
 * NavigationHelper.navigateByType, or a control that routes on to the next screen.
 */
abstract class RoutedScreenTest extends ScreenTest {

    /** Follows the route to the screen of this type and starts it with the extras the route gave. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return start(type, opened(from, type));
    }

    /** A server-configured menu item or icon of this turn_type, pressed. */
    static <T extends Activity> T menu(int turnType, String value, Class<T> type) {
        NavigationHelper.navigateByType(turnType, value, null, null);
        return follow(null, type);
    }

    static void click(View root, int id) {
        idle();  // ButterKnife takes one click per main-loop turn
        click(root.findViewById(id));
    }

    static void click(Activity activity, int id) {
        click(content(activity), id);
    }
}
