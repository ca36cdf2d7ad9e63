package com.fennono.mall.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.elvidex.base.bean.UserBean;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import app.ScreenTest;
import app.common.NavigationHelper;

/** What the message, chat and live tests share: reaching screens as their callers do, reading rows, IM login. */
final class ChatScreens extends ScreenTest {
    private ChatScreens() {
    }

    /** Opens what navigateByType(type, id) opens, as a Home icon or Mine menu item of that type does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int type, String id) {
        NavigationHelper.navigateByType(type, id, "", "");
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            ScreenTest.idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing opened for type " + type, intent);
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in to IM as MineFragment does at start (loginEasemob: the profile's mobile and emchat_password). */
    static void imLogin() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        EMClient.getInstance().login("13800000001", "im-lily", new EMCallBack() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(int code, String error) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** Caches the profile (api/users, with its leader) as MineFragment does when it loads it. */
    static UserBean cacheProfile() throws Exception {
        UserBean user = new Gson().fromJson(new String(Files.readAllBytes(
                new File("src/test/resources/api-data/api/users.json").toPath()), StandardCharsets.UTF_8), UserBean.class);
        CacheDoubleStaticUtils.put("user_bean", user);
        return user;
    }
}
