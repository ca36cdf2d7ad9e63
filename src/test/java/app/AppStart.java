/*
 * Runs the app in a Robolectric JVM from its launcher activity through at most five screen hops,
 * against a local ApiServer. start() launches the server and publishes its URL as the api.url
 * system property. With a start user it logs in and stores the result under "login" and
 * "access_toke". It then grants the requested permissions and follows each started activity, with
 * print walking each reached screen's view tree. Afterwards it renders the final screen to a PNG
 * and lists the calls the server recorded.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiServer;

/**
 * Starts the program as Android does: the manifest's MAIN/LAUNCHER activity, then each activity it starts in
 * turn, with the API stand-in serving the data in -Dapi.data (default stubs/api-server/sample). Prints what each
 * screen shows and saves the last one as target/start-screen.png. -Dstart.user=PHONE:PASSWORD logs in first, as
 * the login screen does. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(new File(System.getProperty("api.data", "stubs/api-server/sample")));
        System.setProperty("api.url", server.start());
        String user = System.getProperty("start.user");
        if (user != null) {
            // Splits on the first colon only, so the password may contain colons: "PHONE:pa:ss"
            // gives "PHONE" and "pa:ss". A value without a colon throws on the [1] index.
            String token = server.login(user.split(":", 2)[0], user.split(":", 2)[1]);
            // The login flag is true only when the server returned a token.
            SPStaticUtils.put("login", token != null);
            SPStaticUtils.put("access_toke", token);
        }
        // Every permission the manifest requests is granted up front, so no screen stops at a
        // runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) {
            System.out.println("[start] the manifest declares no launcher activity yet");
            return;
        }
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = null;
        // The loop ends early when a screen starts no further activity that has an explicit
        // component.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // At least a second of the app's time, then until the screen starts the next one (30 s at most), as the tests wait.
            long end = System.currentTimeMillis() + 30000;
            // The first 50 rounds always run, advancing the main looper by 5 s of app time and
            // sleeping 1 s of real time. After that it continues until a started activity appears
            // or the real-time deadline passes.
            for (int i = 0; i < 50 || shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
            System.out.println("[start] reached " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            // Skips started intents without a component, which cannot be built by class name; the
            // first one that has a component becomes the next hop.
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        View root = activity.getWindow().getDecorView();
        // At least 1×1 pixel, since createBitmap rejects a zero size when the view was never laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: target/start-screen.png");
        // Lists every request the stub server received during the run, in the order it recorded
        // them.
        for (ApiServer.Call call : server.calls()) {
            System.out.println("[start] api " + call.method + " " + call.path + " " + call.fields);
        }
        server.stop();
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts with some part inside the visible window are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println("[start]   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
