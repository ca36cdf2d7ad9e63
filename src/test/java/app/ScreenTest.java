package app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

/**
 * Base of the screen tests: the API stand-in serves src/test/resources/api-data, the client is pointed at it by
 * the api.url setting, and screens are started as the program starts them.
 */
public abstract class ScreenTest {

    protected ApiServer server;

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

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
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
}
