package com.fennono.mall.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.UserBean;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;
import app.api.RetrofitClient;

/** Shared steps of the order, promotion and cashier tests: a logged-in user on the Zhengzhou branch. */
public abstract class ShopScreenTest extends ScreenTest {

    @Before
    public void signIn() throws Exception {
        // screens of earlier tests stay registered on the default EventBus: each test gets a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        loggedIn();
        SPStaticUtils.put("uniacid_bean", "{\"id\":3,\"name\":\"Zhengzhou branch\",\"service_phone\":\"0371-6000000\","
                + "\"work_time\":\"9:00-18:00\",\"address\":\"金水路1号\"}");
    }

    /** What the Mine tab does with api/users: the user cached under user_bean. */
    protected static void mineTabLoaded() {
        UserBean user = RetrofitClient.getApiService().getUserInfo().blockingFirst().getData();
        CacheDoubleStaticUtils.put("user_bean", user);
    }

    /** Starts the screen the activity (or the application) opened last, with the extras it was given. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        idle();
        awaitStarted(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent != null ? start(expected, intent) : launched(expected);
    }

    /** Starts the screen the application opened last (ARouter without a screen), with its extras. */
    protected static <T extends Activity> T launched(Class<T> expected) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !expected.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        assertNotNull("no " + expected.getSimpleName() + " started", found[0]);
        return start(expected, found[0]);
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity activity, int id) {
        click(content(activity), id);
    }

    /** The row at the position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** The content of the dialog shown last. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }
}
