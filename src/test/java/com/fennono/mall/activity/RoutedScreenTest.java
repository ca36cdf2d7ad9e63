package com.fennono.mall.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.common.NavigationHelper;

/**
 * Screens reached the way their callers reach them: a Home icon or Mine menu item's turn_type through
 * NavigationHelper.navigateByType, or a control that routes on to the next screen.
 */
abstract class RoutedScreenTest extends ScreenTest {

    /** The next activity of this type the app asked for (ARouter starts from the application, or from the screen). */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            while (intent != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    /** Follows the route to the screen of this type and starts it with the extras the route gave. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return start(type, opened(from, type));
    }

    /** A server-configured menu item or icon of this turn_type, pressed. */
    static <T extends Activity> T menu(int turnType, String value, Class<T> type) {
        NavigationHelper.navigateByType(turnType, value, null, null);
        return follow(null, type);
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return view.getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void click(View root, int id) {
        idle();  // ButterKnife takes one click per main-loop turn
        root.findViewById(id).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The showing dialog holding a view of this id. */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
