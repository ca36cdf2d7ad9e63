/*
 * Tests for the two web screens and two photo viewers, each started directly from an intent with
 * its extras. The browser test signs in first, checks that the loaded URL gains an api_token read
 * from SPStaticUtils, and then calls the object registered as the "mylike" JavaScript interface
 * straight from Java, checking which activity each route starts. The other tests check the
 * WebView's loaded URL and title, the pager's position label and page count, and that a local file
 * path yields a drawable.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenTest;

/** The web screens (BrowserActivity with its JavaScript bridge, WebViewActivity) and the photo viewers. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ScreenTest {

    @Test
    public void browserLoadsItsUrlAndItsBridgeOpensRoutes() throws Exception {
        // Signing in comes before the start, so the token the URL check reads from
        // SharedPreferences is present.
        loggedIn();
        BrowserActivity browser = start(BrowserActivity.class, intent(BrowserActivity.class)
                .putExtra("url", "https://h5.shop.example/activity?id=5"));
        WebView system = (WebView) browser.webView.getView();  // the X5 view runs on the system WebView here
        String loaded = shadowOf(system).getLastLoadedUrl();
        // The given URL already has a query, so the token is joined with "&": "...?id=5" becomes
        // "...?id=5&api_token=" plus the stored token. startsWith lets further parameters follow.
        assertTrue(loaded, loaded.startsWith("https://h5.shop.example/activity?id=5&api_token="
                + SPStaticUtils.getString("access_toke")));

        // Robolectric's ShadowWebView returns the object added with addJavascriptInterface under
        // that name, so the bridge is called as a page script would call it.
        BrowserActivity.JsBridge bridge = (BrowserActivity.JsBridge) shadowOf(system).getJavascriptInterface("mylike");
        // The JSON params hold the id as the string "15", yet the started intent must carry it as
        // the int extra 15.
        bridge.router("/mylike_mall/DiaryDetailActivity", "{\"id\": \"15\"}");
        idle();
        Intent opened = nextStarted(browser);
        assertEquals(DiaryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15, opened.getIntExtra("id", 0));
        // navigate takes only a route path, with no params.
        bridge.navigate("/mylike_mall/ExpertListActivity");
        idle();
        assertEquals(ExpertListActivity.class.getName(), nextStarted(browser).getComponent().getClassName());
    }

    @Test
    public void webViewLoadsItsUrl() {
        WebViewActivity page = start(WebViewActivity.class, intent(WebViewActivity.class)
                .putExtra("url", "https://h5.shop.example/rules").putExtra("string", "活动规则"));
        // The URL is expected to load exactly as given, with nothing appended.
        assertEquals("https://h5.shop.example/rules", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("活动规则", page.tvTitle.getText().toString());
    }

    @Test
    public void photoPagerShowsThePicturesFromTheTappedOne() {
        PhotoViewPagerActivity pager = start(PhotoViewPagerActivity.class, intent(PhotoViewPagerActivity.class)
                .putExtra("position", 1)
                .putStringArrayListExtra("string", new ArrayList<>(Arrays.asList("https://img.shop.example/1.jpg",
                        "https://img.shop.example/2.jpg", "https://img.shop.example/3.jpg"))));
        // Position 1 of three pictures is shown as "2/3", a one-based index over the count.
        assertEquals("2/3", pager.tvTitle.getText().toString());
        assertEquals(3, pager.vp.getAdapter().getCount());
        assertEquals(1, pager.vp.getCurrentItem());
    }

    @Test
    public void checkPhotoShowsItsPhoto() {
        CheckPhotoActivity check = start(CheckPhotoActivity.class, intent(CheckPhotoActivity.class)
                .putExtra("url", new File("src/test/resources/photos/remark.png").getAbsolutePath()));
        // The drawable appears only after the file has been loaded, so the test waits for it
        // before asserting.
        await(() -> check.ivPhoto.getDrawable() != null);
        assertNotNull(check.ivPhoto.getDrawable());
    }
}
