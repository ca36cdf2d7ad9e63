/*
 * Runs the app's Retrofit client against an ApiServer serving src/test/resources/api-data, with
 * the api.url setting carrying the server's address. Each test subscribes an API call through
 * RxUtil.subscribeWithListObserver with an observer from record. That observer appends one line
 * per outcome to results and keeps the latest success payload in last. awaitResults then pumps the
 * main looper until the expected number of lines has arrived. Indexes into server.calls() rely on
 * this order: each awaited result matches one request, so the second request is at index 1.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.elvidex.base.bean.LoginBean;
import com.elvidex.base.bean.MyOrderBean;
import com.elvidex.base.bean.UniacidBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;

/**
 * The app's own client (RetrofitClient, RxUtil, LoginRedirectObserver) against the API stand-in, pointed at it
 * by the api.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ApiServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(new File("src/test/resources/api-data"));
        System.setProperty("api.url", server.start());
        // Stores branch id 3; the login test expects the uniacid header to read "3".
        SPStaticUtils.put("uniacid_bean", "{\"id\":3}");
        // Each test starts with no token in preferences, whatever an earlier test stored.
        SPStaticUtils.remove("access_toke");
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so later tests do not inherit this server's address.
        System.clearProperty("api.url");
        server.stop();
    }

    /**
     * A success on a LoginBean records "token " plus the token, any other success records "ok",
     * and an error records the code, a space and the message.
     */
    private <T> LoginRedirectObserver<T> record() {
        return new LoginRedirectObserver<T>() {
            @Override
            public void onHandleSuccess(T data, String errMsg) {
                results.add(data instanceof LoginBean ? "token " + ((LoginBean) data).getToken() : "ok");
                last = data;
            }

            @Override
            public void onError(int code, String errMsg) {
                results.add(code + " " + errMsg);
            }
        };
    }

    /**
     * Overwritten on every success, so it holds only the payload of the most recent call.
     */
    private Object last;

    /**
     * Gives up after ten seconds; the sleep gives the request threads time while idle runs
     * callbacks posted to the main thread.
     */
    private void awaitResults(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails both when too few results arrived and when an extra one slipped in.
        assertEquals(count, results.size());
    }

    /**
     * Only the password varies; username 13800000001 and "device" are later checked as the form
     * fields username and pusher_id.
     */
    private void login(String password) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().login(2, null, "13800000001", password, 3,
                "device", 1, null, null, null), this.<LoginBean>record());
    }

    @Test
    public void loginSendsHeadersAndFormAndWrongPasswordReachesOnError() throws Exception {
        login("wrong");
        awaitResults(1);
        assertEquals("1 \u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef", results.get(0));

        login("secret1");
        awaitResults(2);
        String token = results.get(1).substring("token ".length());
        // Index 1, because the request at index 0 was the failed login.
        ApiServer.Call call = server.calls().get(1);
        assertEquals("POST", call.method);
        assertEquals("api/user/auth", call.path);
        assertEquals("3", call.headers.get("uniacid"));
        assertEquals("13800000001", call.fields.get("username"));
        assertEquals("device", call.fields.get("pusher_id"));

        // the token handed out opens the other calls
        SPStaticUtils.put("access_toke", token);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(null, 1), this.<MyOrderBean>record());
        awaitResults(3);
        assertEquals(token, server.calls().get(2).headers.get("api-token"));
        assertEquals("ok", results.get(2));
    }

    @Test
    public void tokenNeverHandedOutEndsTheSession() throws Exception {
        // With a token the server never issued, the error code is 999 and the observer removes
        // both login and access_toke, as the asserts check.
        SPStaticUtils.put("login", true);
        SPStaticUtils.put("access_toke", "made-up");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(null, 1), this.<MyOrderBean>record());
        awaitResults(1);
        // The recorded line is "code message", so its first space-separated word is the code.
        assertEquals(999, Integer.parseInt(results.get(0).split(" ")[0]));
        assertFalse(SPStaticUtils.contains("login"));
        assertFalse(SPStaticUtils.contains("access_toke"));
    }

    @Test
    public void ordersArePagedAndParsedByTheClientsGson() throws Exception {
        login("secret1");
        awaitResults(1);
        SPStaticUtils.put("access_toke", results.get(0).substring("token ".length()));
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(null, 1), this.<MyOrderBean>record());
        awaitResults(2);
        // Page one reports last_page 2, so a second request for page 2 is valid and its first
        // order is A13.
        MyOrderBean first = (MyOrderBean) last;
        assertEquals(2, first.getLast_page());
        assertEquals("A11", first.getData().get(0).getOrdersn());
        assertEquals(12.5, first.getData().get(0).getPrice(), 0);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyOrders(null, 2), this.<MyOrderBean>record());
        awaitResults(3);
        assertEquals("A13", ((MyOrderBean) last).getData().get(0).getOrdersn());
    }

    @Test
    public void branchListIsPublicAndParsed() throws Exception {
        // No login first: access_toke was removed in setup, so this call works without a token.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUniacidList(), this.<List<UniacidBean>>record());
        awaitResults(1);
        @SuppressWarnings("unchecked") List<UniacidBean> branches = (List<UniacidBean>) last;
        assertNotNull(branches);
        assertEquals(4, branches.get(1).id);
        assertEquals("Zhengzhou branch", branches.get(0).name);
    }
}
