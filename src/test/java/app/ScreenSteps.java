package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Steps the screen tests of the staff, customer, task and welfare screens share. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /** The next activity the application started (ARouter starts its routes from the application). */
    public static Intent nextStartedOfApp() {
        ScreenTest.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Starts the activity the intent names, checking it is the screen expected. */
    public static <T extends Activity> T startedAs(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return ScreenTest.start(screen, intent);
    }

    /** The intent as another activity gets it on a device: written to a parcel and read back. */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(intent, 0);
        parcel.setDataPosition(0);
        Intent read = parcel.readParcelable(Intent.class.getClassLoader());
        parcel.recycle();
        return read;
    }

    /** Taps the text as a finger does: the innermost clickable view around it gets the click. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ScreenTest.idle();
    }

    /** The text view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
