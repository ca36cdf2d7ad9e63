/*
 * Starts MainActivity under Robolectric with the stub API server and checks what its startup and
 * tabs do. The tabs bind their stubbed lists, a branch is chosen and saved through SPStaticUtils,
 * and the update, notification and new-user dialogs appear. Push extras route to their screen, and
 * a logged-out start goes to login. Tests that need other responses build a data folder, either an
 * edited copy of the default data or the small folder from serveBranches, then call serve, then
 * log in and start the activity. Dialogs are looked up through Robolectric's ShadowDialog records
 * by the text or view they contain.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.ServiceEvaluateFragment;
import com.fennono.mall.fragment.HomeFragment;
import com.fennono.mall.fragment.MineFragment;
import com.fennono.mall.fragment.OrderFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ScreenTest;

/** MainActivity, the shell of the four tabs, and what its start does: branch, update check, popup, push extras. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends ScreenTest {

    @Test
    public void tabsShowTheStandInsData() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        ServiceEvaluateFragment evaluate = fragment(main, ServiceEvaluateFragment.class);
        OrderFragment orders = fragment(main, OrderFragment.class);
        // The home, treatment and order requests finish independently, so both adapters are
        // awaited before any list is read.
        await(() -> evaluate.contentAdapter.getData().size() > 0 && orders.adapter.getData().size() > 0);

        assertTrue(shows(main.vpMain, "皮肤管理") && shows(main.vpMain, "限时拼团"));  // home: api/shop_home
        assertTrue(shows(main.vpMain, "补水"));                                      // home: api/hot/list
        // The second-level category tabs use a custom view, so the label is read from its tv child
        // rather than from the tab text.
        TextView secondLevel = evaluate.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv);
        assertEquals("眼部", secondLevel.getText().toString());                      // api/treatment/category
        assertEquals(1, evaluate.contentAdapter.getData().size());                  // api/all_treatment, once
        assertEquals("水光针", evaluate.contentAdapter.getItem(0).getProname());
        assertEquals("A11", orders.adapter.getItem(0).getOrdersn());                 // api/order/list
        // Clicking the Mine button moves the pager to index 3, and the Mine fragment then shows
        // the stubbed user's name.
        main.llMine.performClick();
        idle();
        assertEquals(3, main.vpMain.getCurrentItem());
        assertEquals("Lily", fragment(main, MineFragment.class).tvName.getText().toString());  // api/users
    }

    @Test
    public void takesTheZhengzhouBranchAndTheOnePickedInTheCityPicker() throws Exception {
        // Two branches with distinct ids let the test tell the one stored at startup (id 1) from
        // the one picked at picker index 1 (id 2).
        serveBranches("[{\"id\": 1, \"name\": \"郑州院区\", \"province\": \"郑州\"},"
                + " {\"id\": 2, \"name\": \"洛阳院区\", \"province\": \"洛阳\"}]");
        loggedIn();
        // Removing the saved branch means that any branch stored afterwards can only come from
        // this start.
        SPStaticUtils.remove("uniacid_bean");
        MainActivity main = start(MainActivity.class);
        // The branch is stored after the branch list arrives, so the test polls the stored id
        // before asserting on it.
        await(() -> SPStaticUtils.getInt("uniacid_id", -1) == 1);
        assertEquals(1, SPStaticUtils.getInt("uniacid_id", -1));
        assertTrue(SPStaticUtils.getString("uniacid_bean").contains("郑州院区"));

        HomeFragment home = fragment(main, HomeFragment.class);
        home.tvCity.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        // Setting the NumberPicker to 1 selects the second branch, and confirming stores it over
        // the first.
        find(content, NumberPicker.class).setValue(1);
        content.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(2, SPStaticUtils.getInt("uniacid_id", -1));
        assertTrue(SPStaticUtils.getString("uniacid_bean").contains("洛阳院区"));
        // The city label shows the chosen branch's province field, not its name.
        assertEquals("洛阳", home.tvCity.getText().toString());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        loggedIn();
        // im_type is removed first, so its value of 0 afterwards must have been written during
        // this start.
        SPStaticUtils.remove("im_type");
        start(MainActivity.class);
        await(() -> shownDialogWith("修复了已知问题") != null);
        assertTrue(shownDialogWith("修复了已知问题") != null);  // api/version/android: vesion 999 > 1
        assertEquals(0, SPStaticUtils.getInt("im_type", -1));
    }

    @Test
    public void notificationsOffAskToTurnThemOnUntilAnswered() throws Exception {
        loggedIn();
        // The shadow NotificationManager reports notifications as disabled, which makes
        // MainActivity show the prompt on start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start(MainActivity.class);
        Dialog ask = shownDialogWith("请打开通知权限，以免影响您的正常使用");
        ask.onBackPressed();                                             // not cancelable
        assertTrue(ask.isShowing());
        // Only the cancel button closes the prompt, and that answer is kept by setting push_remind
        // to false.
        click(ask.findViewById(R.id.dialog_common_btn_cancel));
        assertFalse(ask.isShowing());
        assertFalse(SPStaticUtils.getBoolean("push_remind", true));
    }

    @Test
    public void newUserPopupShowsAndOpensItsTarget() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        // The popup is recognised by its dismiss view. Clicking its image must open the target and
        // close the popup.
        await(() -> shownDialogWith(R.id.iv_dismiss) != null);
        Dialog popup = shownDialogWith(R.id.iv_dismiss);  // api/banners type=124, turn_type 2: coupons
        popup.findViewById(R.id.iv).performClick();
        idle();
        assertEquals(MyCouponActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void pushExtrasOpenTheirScreen() throws Exception {
        loggedIn();
        // The push extras arrive as strings, activity 7 and id 15. MainActivity must map that
        // activity value to the diary detail and pass the id on as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("activity", "7").putExtra("id", "15").putExtra("tag", "");
        MainActivity main = start(MainActivity.class, intent);
        idle();
        Intent opened = nextStarted(main);
        assertEquals(DiaryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15, opened.getIntExtra("id", 0));
    }

    @Test
    public void notLoggedInGoesToLogin() {
        // With the login flag false, MainActivity starts LoginActivity and finishes itself.
        SPStaticUtils.put("login", false);
        MainActivity main = start(MainActivity.class);
        Intent opened = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeGoodsPulledForMoreAfterAFailedPageAskForThatPageAgain() throws Exception {
        // The edits below are made on a copy of the default data, so they stay within this test.
        File data = apiDataCopy();
        File goods = new File(data, "api/goods/home_recommend.json");
        // Raising last_page to 2 makes the first page report a second one, so a pull-up load is
        // attempted.
        Files.write(goods.toPath(), new String(Files.readAllBytes(goods.toPath()), StandardCharsets.UTF_8)
                .replace("\"last_page\": 1", "\"last_page\": 2").getBytes(StandardCharsets.UTF_8));
        // The @page=2 file name makes this response apply only to requests whose page field is 2.
        // Its error body makes that page fail.
        File failure = new File(data, "api/goods/home_recommend@page=2.bare.json");
        Files.write(failure.toPath(), "{\"error_code\": 500, \"msg\": \"服务器繁忙\"}".getBytes(StandardCharsets.UTF_8));
        serve(data);
        loggedIn();
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        await(() -> home.goodsList.size() == 2);

        pullUp(home.refreshLayout);                                      // page 2 fails
        // After the failure, the last request must have asked for page 2.
        await(() -> "2".equals(lastCall("api/goods/home_recommend").fields.get("page")));
        // The failure file is deleted and a good page 2 is written, so the next request for that
        // page gets a valid answer from the same server.
        assertTrue(failure.delete());
        Files.write(new File(data, "api/goods/home_recommend@page=2.json").toPath(),
                "{\"last_page\": 2, \"data\": [{\"id\": 25, \"title\": \"水光针\", \"thumb\": \"\", \"new_price\": \"599.00\"}]}"
                        .getBytes(StandardCharsets.UTF_8));
        // The second pull-up must ask for page 2 again, not page 3, because the failed page did
        // not advance the page number. Its one item brings the list from 2 items to 3.
        pullUp(home.refreshLayout);
        await(() -> home.goodsList.size() == 3);
        assertEquals(3, home.goodsList.size());
        assertEquals("2", lastCall("api/goods/home_recommend").fields.get("page"));
    }

    /** Serves the branch list given (api/uniacid takes no values a request-specific file could match). */
    private void serveBranches(String json) throws Exception {
        // Only users.json and public.txt are copied next to the branch list. No other response
        // file from the default data is present in this folder.
        File data = new File("src/test/resources/api-data");
        File dir = temp.newFolder();
        new File(dir, "api").mkdir();
        Files.copy(new File(data, "users.json").toPath(), new File(dir, "users.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(new File(data, "public.txt").toPath(), new File(dir, "public.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.write(new File(dir, "api/uniacid.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        serve(dir);
    }

    /**
     * Returns the first dialog in Robolectric's shown list that is still showing and whose view
     * tree contains the text, or null if none does. Dialogs that were shown and then dismissed are
     * skipped.
     */
    private static Dialog shownDialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }
}
