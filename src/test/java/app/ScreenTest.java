package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.fragment.MineFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.NavigationHelper;
import stubs.api.ApiServer;

/**
 * Base of the screen tests: the API stand-in serves src/test/resources/api-data, the client is pointed at it by
 * the api.url setting, and screens are started as the program starts them.
 */
public abstract class ScreenTest {

    protected ApiServer server;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        // external storage mounted, as on a phone: the app's picture folder (the cached advert) is then each test's own
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = new ApiServer(new File("src/test/resources/api-data"));
        System.setProperty("api.url", server.start());
        // ARouter starts once per process and keeps its context; here each test has a new application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // and utilcode keeps the preferences it opened first
        SPStaticUtils.clear();
        // ButterKnife takes no click until the main thread has run the one before; a test that ends
        // first leaves it taking none (the main thread's queue is dropped between tests)
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.url");
        server.stop();
    }

    /** Logs the user in as PhoneLoginActivity does: the stand-in's token under access_toke, login true. */
    protected void loggedIn() throws Exception {
        SPStaticUtils.put("access_toke", server.login("13800000001", "secret1"));
        SPStaticUtils.put("login", true);
    }

    /** A copy of the stand-in's data (src/test/resources/api-data) in a new temporary folder, to change for one test. */
    protected File apiDataCopy() throws Exception {
        File copy = temp.newFolder();
        copy(new File("src/test/resources/api-data"), copy);
        return copy;
    }

    private static void copy(File from, File to) throws Exception {
        for (File file : from.listFiles()) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                target.mkdirs();
                copy(file, target);
            } else {
                Files.copy(file.toPath(), target.toPath());
            }
        }
    }

    /** Serves this data folder instead: a new stand-in, the api.url setting pointed at it. */
    protected void serve(File data) throws Exception {
        server.stop();
        server = new ApiServer(data);
        System.setProperty("api.url", server.start());
    }

    /** Serves api-data with one file replaced, and logs in to the new stand-in. */
    protected void serveWith(String path, String json) throws Exception {
        File data = apiDataCopy();
        Files.write(new File(data, path).toPath(), json.getBytes(StandardCharsets.UTF_8));
        serve(data);
        loggedIn();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, intent(type));
    }

    /** An intent for the screen, as the app makes one. */
    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Runs the main looper, letting the API answers and posted work arrive. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
        }
    }

    /** The next activity the screen or the application (ARouter without a screen) started. */
    protected static Intent nextStarted(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The next screen started from the activity or, through ARouter without a screen, from the application; waits for it. */
    protected static Intent startedFrom(Activity activity) {
        awaitStarted(activity);
        return nextStarted(activity);
    }

    /** Waits until the activity or, through ARouter without a screen, the application has started a screen. */
    protected static void awaitStarted(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The next activity the application started (ARouter starts its routes from the application), whatever it is. */
    protected static Intent nextStartedOfApp() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The screen a Home icon or Mine menu item of this turn_type opens (navigateByType), started as the app starts it. */
    protected static <T extends Activity> T openByType(int type, Class<T> screen) {
        NavigationHelper.navigateByType(type, "", "", "");
        return startedAs(nextStartedOfApp(), screen);
    }

    /** The next screen the application started (ARouter starts its routes from it), intents naming no screen skipped. */
    protected static Intent nextScreenOfApp() {
        Intent intent = nextScreenOfAppOrNull();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** As nextScreenOfApp, or null when the application started none. */
    protected static Intent nextScreenOfAppOrNull() {
        idle();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Starts the activity the intent names, checking it is the screen expected. */
    protected static <T extends Activity> T startedAs(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Starts the screen the application started next (a route from navigateByType or a row), checking its type. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return startedAs(nextScreenOfApp(), type);
    }

    /**
     * The next activity of this type the app asked for (ARouter starts from the application, or from the screen),
     * others skipped; waits fifty main-loop runs (ten seconds and more) for it.
     */
    protected static Intent opened(Activity from, Class<? extends Activity> type) {
        for (int turn = 0; turn < 50; turn++) {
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

    /** The next activity of this type the application asked for (ARouter without a screen), others skipped. */
    protected static Intent opened(Class<? extends Activity> type) {
        return opened(null, type);
    }

    /** The intent as another activity gets it on a device: written to a parcel and read back. */
    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(intent, 0);
        parcel.setDataPosition(0);
        Intent read = parcel.readParcelable(Intent.class.getClassLoader());
        parcel.recycle();
        return read;
    }

    /** The activity's window content, as a person sees it. */
    protected static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text the text view shows. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the text view with this id under the root. */
    protected static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return view.getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(content(activity), id);
    }

    /** The text of the view with this id in the list's row at the position. */
    protected static String text(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Types the text into the activity's field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main thread run (ButterKnife takes one click until the main thread has run). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the text as a finger does: the innermost clickable view around it gets the click. */
    protected static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first text view under the root showing exactly this text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under the root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown view under root shows this text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row at the position, the list laid out at the size of a phone screen first. */
    protected static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position once the main thread has run, and lets it run again. */
    protected static void clickRow(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
        idle();
    }

    /** The first of the activity's fragments of this type (their own fragments not looked in). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** The first of the fragments of this type. */
    protected static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the main screen's Mine tab and lets it show; returns the tab. */
    protected static MineFragment mineTab(MainActivity main) {
        main.llMine.performClick();
        idle();
        return fragment(main, MineFragment.class);
    }

    /** The topmost window (a popup or dialog above the screen) that holds the view id. */
    @SuppressWarnings("unchecked")
    protected static View window(int id) {
        idle();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            List<View> roots = (List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (roots.get(i).isAttachedToWindow() && roots.get(i).findViewById(id) != null) {
                    return roots.get(i);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no window holds " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The showing dialog that holds a view with this id, or null. */
    protected static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view with this id. */
    protected static Dialog dialogWith(int id) {
        Dialog dialog = shownDialogWith(id);
        if (dialog == null) {
            throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        return dialog;
    }

    /** The text of the last toast (utilcode's ToastUtils shows its text in a view of its own), or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : (TextView) toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** The last ApiServer call to the path, or null. */
    protected ApiServer.Call lastCall(String path) {
        ApiServer.Call found = null;
        for (ApiServer.Call call : server.calls()) {
            if (call.path.equals(path)) {
                found = call;
            }
        }
        return found;
    }

    /** How many ApiServer calls went to the path. */
    protected int calls(String path) {
        int n = 0;
        for (ApiServer.Call call : server.calls()) {
            if (call.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** A finger drawn up from near the bottom of the layout, as a user pulls a list for more. */
    protected static void pullUp(View layout) {
        drag(layout, layout.getHeight() - 10, -60);
    }

    /** A finger drawn down from the top of the layout, as a user pulls a list to refresh it. */
    protected static void pullDown(View layout) {
        drag(layout, 10, 60);
    }

    /** Down at fromY, ten moves of step pixels, up where the last move ended. */
    private static void drag(View layout, float fromY, float step) {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, fromY + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, fromY + 10 * step, 0));
        idle();
    }
}
