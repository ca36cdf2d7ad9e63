/*
 * Covers the entry flow: LauncherActivity's choice of next screen, the advert and guide screens,
 * deep links handed through MainActivity, and the phone, bind and route-guard logins. Most tests
 * only check which screen each one asks to start, reading the started Intent rather than running
 * that screen. Login state is read from the login preference, which the advert and guide tests set
 * directly. Successful logins write it along with the token under access_toke. Storage and
 * phone-state permissions are granted before each test.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenTest;

/** The start (launcher, advert, guide, deep links) and the login screens. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest extends ScreenTest {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * The launcher routes on a background thread after a second: waits for the screen it starts. A start a
     * previous launcher made late is dropped first, so each launch answers with its own.
     */
    private static Intent launch(Intent intent) {
        // Drains starts left by earlier launchers, idling between reads so that a late-routed
        // start surfaces now rather than answering this launch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        LauncherActivity launcher = start(LauncherActivity.class, intent);
        // The launcher routes after a delay on another thread, so the next start is peeked without
        // being consumed until it appears; nextStarted then reads it from the launcher.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted(launcher);
    }

    /** The advert picture MainActivity saves for the next start. */
    private static void cacheAdvert() throws Exception {
        // Only the file's presence matters to the launcher's choice, so an empty file in the app's
        // external pictures folder is enough.
        File ad = new File(PathUtils.getExternalAppPicturesPath(), "ad.png");
        ad.getParentFile().mkdirs();
        // The stream is closed straight away, leaving a zero-byte file.
        new FileOutputStream(ad).close();
    }

    private static Intent launcherIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class);
    }

    @Test
    public void launcherRoutesByLoginStateAndCachedAdvert() throws Exception {
        // The three launches build on each other. Logged out gives the login screen, logging in
        // gives main, and adding the cached advert on top gives the advert screen.
        assertEquals(LoginActivity.class.getName(), launch(launcherIntent()).getComponent().getClassName());

        loggedIn();
        assertEquals(MainActivity.class.getName(), launch(launcherIntent()).getComponent().getClassName());

        cacheAdvert();
        assertEquals(AdActivity.class.getName(), launch(launcherIntent()).getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensItsTargetThroughMain() throws Exception {
        loggedIn();
        // The link's path diary_detail becomes the route /mylike_mall/DiaryDetailActivity, which
        // is handed to MainActivity in the path extra together with the id.
        Intent main = launch(launcherIntent().setData(Uri.parse("mall://open?path=diary_detail&id=5")));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("/mylike_mall/DiaryDetailActivity", main.getStringExtra("path"));

        MainActivity mainActivity = start(MainActivity.class, main);
        Intent target = nextStarted(mainActivity);
        // MainActivity may start other screens first, so intents are read until the diary detail
        // appears; its id of 5 comes from the link's id parameter.
        while (!DiaryDetailActivity.class.getName().equals(target.getComponent().getClassName())) {
            target = nextStarted(mainActivity);
        }
        assertEquals(5, target.getIntExtra("id", 0));
    }

    @Test
    public void advertSkipOpensMain() throws Exception {
        cacheAdvert();
        // With login set, skipping goes to main and the advert screen finishes.
        SPStaticUtils.put("login", true);
        AdActivity advert = start(AdActivity.class);
        advert.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(advert).getComponent().getClassName());
        assertTrue(advert.isFinishing());
    }

    @Test
    public void guideLastPageOpensMain() {
        // A single picture makes page 0 the last page, so tapping it ends the guide.
        java.util.ArrayList<com.elvidex.base.bean.PicBean.DataBean> pictures = new java.util.ArrayList<>();
        pictures.add(new com.elvidex.base.bean.PicBean.DataBean());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .putParcelableArrayListExtra("list", pictures);
        SPStaticUtils.put("login", true);
        GuideActivity guide = start(GuideActivity.class, intent);
        guide.viewPager.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        // Ending the guide stores show_guide as false; reading it with a default of true proves
        // the value was written.
        assertFalse(SPStaticUtils.getBoolean("show_guide", true));
    }

    @Test
    public void loginScreenLeadsToPhoneLoginWhichStoresTheToken() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_phone_login).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        PhoneLoginActivity phone = start(PhoneLoginActivity.class);
        phone.etPhone.setText("13800000001");
        // A wrong code produces the server's error toast and leaves login false.
        phone.etCode.setText("wrong");
        phone.tvLogin.performClick();
        await(() -> toastText() != null);
        assertEquals("\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef", toastText());
        assertFalse(SPStaticUtils.getBoolean("login"));

        // The right code stores true under login and a token under access_toke, logs in with type
        // 2, then starts main and finishes.
        phone.etCode.setText("secret1");
        phone.tvLogin.performClick();
        await(() -> SPStaticUtils.getBoolean("login"));
        assertTrue(SPStaticUtils.getString("access_toke").length() > 0);
        assertEquals("2", lastCall("api/user/auth").fields.get("type"));
        assertEquals(MainActivity.class.getName(), nextStarted(phone).getComponent().getClassName());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void bindPhoneAfterThirdPartyLoginStoresItsToken() {
        com.elvidex.base.bean.LoginBean bean = new com.elvidex.base.bean.LoginBean();
        bean.setToken("wechat-token");
        BindPhoneActivity bind = start(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindPhoneActivity.class).putExtra("bean", bean).putExtra("string", "42"));
        bind.etPhone.setText("13800000002");
        // Requesting a code sends the typed phone number to api/user/send.
        bind.tvGetCode.performClick();
        await(() -> lastCall("api/user/send") != null);
        assertEquals("13800000002", lastCall("api/user/send").fields.get("phone"));

        bind.etCode.setText("1234");
        idle();  // ButterKnife takes one click per main-loop turn
        bind.tvBind.performClick();
        await(() -> SPStaticUtils.getBoolean("login"));
        assertEquals("1234", lastCall("api/user/phone").fields.get("code"));
        // The stored token equals the bean's token, so binding keeps the third-party login's
        // token.
        assertEquals("wechat-token", SPStaticUtils.getString("access_toke"));
        assertEquals(MainActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
    }

    @Test
    public void guardedRouteLeadsToLoginUntilLoggedIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Without login the settings route is diverted to the login screen; the idle lets
        // ARouter's posted start run before the intent is read.
        ARouter.getInstance().build("/mylike_mall/SettingsActivity").navigation(login);
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // After loggedIn the same route reaches the settings screen.
        loggedIn();
        ARouter.getInstance().build("/mylike_mall/SettingsActivity").navigation(login);
        idle();
        assertEquals(SettingsActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
