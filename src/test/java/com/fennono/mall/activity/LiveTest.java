/*
 * Exercises the live features under Robolectric: opening screens through the chat test helpers,
 * joining the chat room the live API names, sending messages, and using the sheets behind the
 * room's icons. setUp leaves each test logged in to the app but logged out of IM, with an empty
 * double cache. So tests that need the chat room first cache a profile or log in to IM themselves.
 * Time-dependent flows are driven by advancing the main looper. The draw countdown is read after
 * ten idle minutes, and the red-bag rain is stepped until a result dialog appears. The helpers tap
 * an icon's sheet, play the rain, and write a packets response due three seconds ahead.
 */
package com.fennono.mall.activity;

import static com.fennono.mall.activity.ChatScreens.open;
import static com.fennono.mall.activity.ChatScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.easemob.livedemo.ui.activity.LiveHistoryActivity;
import com.easemob.livedemo.ui.activity.LiveHorizontalActivity;
import com.easemob.livedemo.ui.activity.LivePortraitActivity;
import com.fennono.mall.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;

/** The lives: list, live room with its chat room, goods, coupons, draws and red-bag rain, landscape live, replay, prizes. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends ScreenTest {

    @Before
    public void setUp() throws Exception {
        // Stores the user id, phone and branch that the screens read. The phone later appears as
        // the IM user and as the sender prefix on chat lines.
        loggedIn();
        SPStaticUtils.put("im_type", 0);
        SPStaticUtils.put("user_id", 7);
        SPStaticUtils.put("phone_num", "13800000001");
        SPStaticUtils.put("uniacid_bean", "{\"id\": 3, \"name\": \"郑州院区\"}");   // the branch picked at login
        // Clearing the cache drops any profile an earlier test cached, which
        // liveRoomWithoutImLoginOffersToReconnect relies on to fail its first join.
        CacheDoubleStaticUtils.clear();
        // Logging out of IM ends any session left from an earlier test, so each test starts
        // unjoined.
        EMClient.getInstance().logout(false);
    }

    @Test
    public void liveListOpensTheRoomsAndTheReplays() {
        LiveListActivity lives = open(27, "");
        await(() -> lives.historyAdapter.getData().size() > 0);
        assertEquals("补水专场直播", text(lives.rvNow, 0, R.id.tv_title));          // api/live
        row(lives.rvNow, 0).performClick();
        // nextStarted returns the intent the list launched. The room row opens the portrait live
        // with id 1, and the replay row opens the history screen with id 2.
        Intent room = nextStarted(lives);
        assertEquals(LivePortraitActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("id", 0));
        assertEquals("上周美白回放", text(lives.rvHistory, 1, R.id.tv_title));       // below the header
        row(lives.rvHistory, 1).performClick();
        Intent replay = nextStarted(lives);
        assertEquals(LiveHistoryActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(2, replay.getIntExtra("id", 0));
    }

    @Test
    public void liveRoomJoinsItsChatRoomWhereTheViewerTalks() throws Exception {
        ChatScreens.cacheProfile();                                                      // Mine loaded the profile
        LivePortraitActivity live = open(28, "1");
        // Joining is complete when isJoinedRoom is set and the audience count shows 1, the viewer
        // alone.
        await(() -> live.isJoinedRoom && "1".contentEquals(((TextView) live.findViewById(R.id.audience_num)).getText()));
        assertEquals("补水专场直播", live.tvTitle.getText().toString());               // api/live/info
        assertEquals("120", live.tvPeopleNum.getText().toString());                   // api/emchat_pv/room-1
        // The IM user is the stored phone number, which also names the sender on each chat line
        // below.
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());
        assertEquals("room-1", live.chatroomId);

        // Tapping the message label shows the input bar holding the edit field and send button.
        live.tvMessage.performClick();
        EditText field = live.findViewById(R.id.edit_message);
        assertEquals(View.VISIBLE, live.findViewById(R.id.input_bar).getVisibility());
        field.setText("主播好");
        live.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = live.findViewById(R.id.message_list);
        await(() -> messages.getAdapter().getItemCount() > 0);
        idle();
        // The newest line is the last adapter item, formatted as the sender, a full-width colon,
        // and the text.
        assertEquals("13800000001：主播好", text(messages, messages.getAdapter().getItemCount() - 1, R.id.tv_content));
        assertEquals(null, ShadowToast.getLatestToast());                           // no 消息发送失败
    }

    @Test
    public void liveRoomWithoutImLoginOffersToReconnect() throws Exception {
        LivePortraitActivity live = open(28, "1");                                   // no profile cached: no login
        // Without a cached profile, the join fails: a toast reports it, the message label stays
        // hidden, and reconnect shows instead.
        await(() -> live.tvReconnect.getVisibility() == View.VISIBLE);
        assertEquals("加入聊天室失败 ", toastText());
        assertEquals(View.GONE, live.tvMessage.getVisibility());

        ChatScreens.cacheProfile();
        // Once a profile is cached, reconnect joins the room and swaps the two views back.
        live.tvReconnect.performClick();
        await(() -> live.isJoinedRoom);
        idle();
        assertEquals(View.GONE, live.tvReconnect.getVisibility());
        assertEquals(View.VISIBLE, live.tvMessage.getVisibility());
    }

    @Test
    public void liveRoomIconsOpenGoodsCouponsAndDraws() throws Exception {
        ChatScreens.cacheProfile();
        LivePortraitActivity live = open(28, "1");
        // Waits until all four icons are present and the live goods id has loaded before any sheet
        // is opened.
        await(() -> live.iconAdapter.getData().size() == 4 && live.liveGoodsId != null);

        RecyclerView goods = icon(live, 2);                                          // api/live/goods/5
        await(() -> goods.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("水光针体验", text(goods, 0, R.id.tv_goods));
        // Tapping the goods row's state opens the goods detail for 1601, since stock remains.
        row(goods, 0).findViewById(R.id.tv_state).performClick();
        Intent detail = opened(GoodsDetailContainerActivity.class);                   // api/live/good/total: 10 left
        assertEquals(1601, detail.getIntExtra("id", 0));

        RecyclerView coupons = icon(live, 3);                                        // api/live/coupons
        await(() -> coupons.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("满200减30", text(coupons, 0, R.id.tv_name));
        // Claiming the coupon posts live_coupon_id 11 and reports success by toast.
        row(coupons, 0).findViewById(R.id.tv_state).performClick();
        await(() -> "领取成功".equals(toastText()));
        assertEquals("11", lastCall("api/live/coupons/receive").fields.get("live_coupon_id"));

        RecyclerView draws = icon(live, 4);                                          // api/luck_draw/live/list
        await(() -> draws.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("立即参加", text(draws, 0, R.id.tv_state));
        // Joining the draw posts activity_id 21, and the same row then shows the state 待开奖.
        row(draws, 0).findViewById(R.id.tv_state).performClick();
        await(() -> lastCall("api/luck_draw/live/draw") != null);
        idle();
        assertEquals("21", lastCall("api/luck_draw/live/draw").fields.get("activity_id"));
        assertEquals("待开奖", text(draws, 0, R.id.tv_state));
    }

    @Test
    public void aDrawNotStartedCountsDownFromTheServersTimeAcrossARebind() throws Exception {
        long serverNow = 1893456000L;                                                // api/luck_draw/live/list's ecs_time
        // Serves the draw list with the server time in seconds and a start exactly one hour later,
        // 1893456000 × 1000 + 3600000 ms, formatted as text by TimeUtils.
        serveWith("api/luck_draw/live/list.json", "{\"ecs_time\": " + serverNow + ", \"activity\": [{\"id\": 21, "
                + "\"goods_tile\": \"玻尿酸面膜\", \"start_time\": \"" + TimeUtils.millis2String(serverNow * 1000 + 3600_000)
                + "\", \"result_code\": 0}]}");
        ChatScreens.cacheProfile();
        LivePortraitActivity live = open(28, "1");
        await(() -> live.iconAdapter.getData().size() == 4);
        RecyclerView draws = icon(live, 4);
        await(() -> draws.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("活动未开始", text(draws, 0, R.id.tv_state));
        // Advancing the main looper ten minutes leaves 50 minutes to go. After the rebind the
        // countdown must read 00:49 or 00:50, whereas one restarted from the row data would show a
        // full hour again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        draws.getAdapter().notifyItemChanged(0);                                      // bound again, as on a scroll
        idle();
        String left = text(draws, 0, R.id.tv_time);
        assertTrue(left, left.startsWith("00:49") || left.startsWith("00:50"));     // not the full hour again
    }

    @Test
    public void redBagRainEndsInItsResult() throws Exception {
        // Writes a packets response due three seconds ahead, before either room opens.
        redBagIn3Seconds();
        LivePortraitActivity missed = open(28, "1");
        // The first room plays the rain without touching it. Its result reports no prize, cancel
        // hides the dialog, and the room is finished before the second one opens.
        Dialog none = rain(missed, false);                                           // nothing caught
        assertEquals("未中奖", ((TextView) none.findViewById(R.id.tv_gift)).getText().toString());
        none.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!none.isShowing());
        missed.finish();

        LivePortraitActivity caught = open(28, "1");
        // The second room taps across the rain, which leads to the draw request for luck draw 9
        // and a dialog showing the prize.
        Dialog prize = rain(caught, true);                                           // packets caught: the draw
        assertEquals("5元红包", ((TextView) prize.findViewById(R.id.tv_gift)).getText().toString());
        assertEquals("请到余额查看", ((TextView) prize.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(lastCall("api/new_luck_draw/draw/9"));
    }

    @Test
    public void landscapeLiveJoinsItsChatRoom() throws Exception {
        // This room needs IM logged in directly, rather than a cached profile.
        ChatScreens.imLogin();                                                           // as Mine does at start
        LiveHorizontalActivity live = open(47, "");
        await(() -> live.isJoinedRoom);
        assertEquals("room-9", live.chatroomId);                                     // api/live/url
        EditText field = live.findViewById(R.id.edit_message);
        field.setText("老师好");
        live.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = live.findViewById(R.id.message_list);
        await(() -> messages.getAdapter().getItemCount() > 0);
        idle();
        assertEquals("13800000001：老师好", text(messages, messages.getAdapter().getItemCount() - 1, R.id.tv_content));
    }

    @Test
    public void replayShowsItsGoodsAndContactsTheService() {
        LiveHistoryActivity replay = open(29, "2");
        await(() -> "水光针体验".contentEquals(replay.tvGoods.getText()));              // api/live/history/info, api/good/1601
        assertEquals(View.GONE, replay.clGoods.getVisibility());                     // no caller gives its show time
        // The service button opens the chat screen with kefu01 as its id extra.
        replay.tvService.performClick();
        assertEquals("kefu01", opened(ChatActivity.class).getStringExtra("id"));
    }

    @Test
    public void myPrizesShowTheirPickupCode() {
        MyLiveLuckdrawActivity prizes = open(49, "");
        // The pickup code dialog shows the same number setUp stores under phone_num.
        await(() -> prizes.adapter.getData().size() > 0);
        assertEquals("玻尿酸面膜", text(prizes.rvLuck, 0, R.id.tv_goods));             // api/luck_draw/live/prize
        assertEquals("未领取", text(prizes.rvLuck, 0, R.id.tv_state));
        row(prizes.rvLuck, 0).findViewById(R.id.tv_get).performClick();
        idle();
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** Taps the live room's icon of this type (1 activity, 2 goods, 3 coupons, 4 draws ...); returns its sheet's list. */
    private static RecyclerView icon(LivePortraitActivity live, int type) {
        // Matches icons by type rather than position, so the order of the icon data does not
        // matter.
        for (int i = 0; i < live.iconAdapter.getData().size(); i++) {
            if (live.iconAdapter.getItem(i).getType() == type) {
                row(live.rvIcon, i).performClick();
                idle();
                // The newest fragment is the sheet just shown, and its dialog holds the
                // recycler_view returned.
                Fragment sheet = live.getSupportFragmentManager().getFragments().get(
                        live.getSupportFragmentManager().getFragments().size() - 1);
                return ((DialogFragment) sheet).getDialog().findViewById(R.id.recycler_view);
            }
        }
        // A missing icon type fails the test instead of returning null.
        throw new AssertionError("no icon of type " + type);
    }

    /** Waits for the red-bag rain over live and taps all over it (catch) or not; returns its result dialog. */
    private static Dialog rain(LivePortraitActivity live, boolean catchPackets) throws InterruptedException {
        // A non-null redBagTimer marks that the packets response has arrived and the rain is
        // scheduled.
        await(() -> live.redBagTimer != null);                                      // api/packets has come
        ViewGroup decor = (ViewGroup) live.getWindow().getDecorView();
        // Runs at most 400 steps of 100 ms, so 40 s of looper time. The 10 ms sleep gives other
        // threads real time to run.
        for (int step = 0; step < 400; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            // The rain is taken as the top child of the decor view and recognised by its class
            // name suffix.
            View rain = decor.getChildAt(decor.getChildCount() - 1);
            if (catchPackets && rain.getClass().getName().endsWith("RainView")) {
                // Touches a grid every 30 px from 10 px across the whole view, each touch a single
                // ACTION_DOWN.
                for (int x = 10; x < rain.getWidth(); x += 30) {
                    for (int y = 10; y < rain.getHeight(); y += 30) {
                        long now = SystemClock.uptimeMillis();
                        rain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    }
                }
            }
            // The result is the latest showing dialog whose tv_gift has text; dialogs still empty
            // are passed over.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_gift) != null
                    && ((TextView) dialog.findViewById(R.id.tv_gift)).length() > 0) {
                return dialog;
            }
        }
        throw new AssertionError("no red-bag result");
    }

    /** The stand-in's data with a red-bag rain 3 s after the room opens (api/packets: its start time and the server's now). */
    private void redBagIn3Seconds() throws Exception {
        // Works on a copy of the API data, so the packets file written here affects only the data
        // served afterwards.
        File dir = apiDataCopy();
        long now = System.currentTimeMillis();
        // The file is named for live_id=1. int_time is 3000 ms after now as formatted text, and
        // time is now in whole seconds.
        Files.write(new File(dir, "api/packets@live_id=1.json").toPath(), ("{\"luck_draw_id\": 9, \"int_time\": \""
                + TimeUtils.millis2String(now + 3000) + "\", \"time\": " + now / 1000 + ", \"wait_time\": 1, \"number\": 0}")
                .getBytes(StandardCharsets.UTF_8));
        // Serves the modified copy, then runs loggedIn again with that data in place.
        serve(dir);
        loggedIn();
    }
}
