/*
 * Tests customer-service contact over both chat systems the app chooses between with the im_type
 * setting: 0 for the Easemob client and 1 for the app's socket chat. setUp signs in, selects
 * Easemob and logs out of it, so each Easemob test logs in itself. The socket tests rewrite the
 * served version data to pick type 1 and start a local chat server whose address goes in the
 * chat.url property, which stopChat clears and shuts down after every test. Socket messages are
 * checked from both ends through a second client connected as the peer.
 */
package com.fennono.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fennono.mall.R;
import com.fennono.mall.fragment.ConversationFragment;
import com.fennono.mall.fragment.MessageFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ScreenTest;
import app.common.NavigationHelper;
import stubs.chat.ChatServer;

/**
 * Contacting customer service and the chats: the Easemob chat (im_type 0) and the app's own socket chat (im_type 1)
 * with its conversation list. The socket chat runs against the chat server stand-in (chat.url).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ScreenTest {

    /**
     * Set only by socketChatData, so it stays null in tests that use Easemob or no chat server.
     */
    private ChatServer chat;

    @Before
    public void setUp() throws Exception {
        loggedIn();
        SPStaticUtils.put("im_type", 0);
        // Logs out so that a session from an earlier test does not carry over.
        EMClient.getInstance().logout(false);
    }

    @After
    public void stopChat() throws Exception {
        System.clearProperty("chat.url");
        if (chat != null) {
            chat.stop();
        }
    }

    @Test
    public void customerServiceChatSendsTextAndTheGoodsCard() throws Exception {
        ChatScreens.imLogin();
        NavigationHelper.navigateByType(34, "", "", "");                          // Home icon / menu "contact service"
        ChatActivity service = start(ChatActivity.class, opened(ChatActivity.class));
        assertEquals("kefu01", service.getToChatUsername());                   // api/emchat_my_server
        service.etContent.setText("你好，想咨询水光针");
        service.btnSend.performClick();
        ChatActivity screen = service;
        // The wait ends only when the newest message's status is SUCCESS, not merely when it is
        // listed.
        await(() -> screen.adapter.getCount() > 0 && screen.adapter.getItem(screen.adapter.getCount() - 1).status() == EMMessage.Status.SUCCESS);
        assertEquals("你好，想咨询水光针", text(service, service.adapter.getCount() - 1, R.id.tv_content));
        // No toast means no send error was reported.
        assertEquals(null, toastText());

        // The goods card becomes a second message in the same conversation, so the count must
        // exceed one, and its last row holds the goods title and the price with a yen sign.
        NavigationHelper.sendGoodsToCustomer(1601, "", "水光针体验", "199.00");  // the goods page's service button
        ChatActivity withGoods = start(ChatActivity.class, opened(ChatActivity.class));
        await(() -> withGoods.adapter.getCount() > 1);
        await(() -> withGoods.adapter.getItem(withGoods.adapter.getCount() - 1).status() == EMMessage.Status.SUCCESS);
        int last = withGoods.adapter.getCount() - 1;
        assertEquals("水光针体验", text(withGoods, last, R.id.tv_goods));
        assertEquals("¥199.00", text(withGoods, last, R.id.tv_price));
        assertEquals(View.GONE, row(withGoods, last).findViewById(R.id.msg_status).getVisibility());
    }

    @Test
    public void easemobChatSendsNothingForAnEmptyField() throws Exception {
        ChatScreens.imLogin();
        ChatActivity chatScreen = start(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("id", "kefu01"));
        int before = chatScreen.adapter.getCount();
        chatScreen.etContent.setText("   ");
        chatScreen.btnSend.performClick();
        idle();
        // Whitespace-only text adds no message: the count is unchanged after the click and a
        // main-loop turn.
        assertEquals(before, chatScreen.adapter.getCount());
    }

    @Test
    public void socketChatWithTheLeaderSendsAndReceives() throws Exception {
        socketChatData();
        notificationSound();
        MainActivity main = start(MainActivity.class);                        // Mine loads the profile and connects
        // Being online as user 7 at the chat server shows that starting the main screen opened the
        // socket.
        await(() -> chat.isOnline("7"));
        assertTrue(chat.isOnline("7"));

        List<String> leaderGot = new CopyOnWriteArrayList<>();
        // The peer connects with its own token, and its incoming frames collect in leaderGot for
        // the checks below.
        WebSocket leader = connect("tok-wang", leaderGot);
        NavigationHelper.navigateByType(34, "", "", "");                         // contact service: chat_create
        Intent opened = opened(SocketChatActivity.class);                       // chat_create_list opens the chat
        // The first frame the server records is the chat creation addressed to the peer user.
        assertTrue(chat.frames().get(0).contains("\"to\":\"u-wang\""));
        assertEquals("21", opened.getStringExtra("id"));
        assertEquals("21_7", opened.getStringExtra("chat_id"));
        SocketChatActivity socketChat = start(SocketChatActivity.class, opened);

        socketChat.etContent.setText("");
        socketChat.tvSend.performClick();                                        // empty: nothing goes
        idle();
        socketChat.etContent.setText("王顾问您好");
        socketChat.tvSend.performClick();
        await(() -> !leaderGot.isEmpty());
        // Exactly one frame reaches the peer, so the empty send went nowhere; the server's frames
        // are printed if the check fails.
        assertEquals(chat.frames().toString(), 1, leaderGot.size());
        assertTrue(leaderGot.get(0), leaderGot.get(0).contains("王顾问您好"));

        // The peer sends a text message in chat 21_7 from user 21 to user 7, after which the chat
        // screen holds two messages, the sent one and this reply at index 1.
        leader.send("{\"event\":\"message\",\"data\":{\"chat_id\":\"21_7\",\"from\":\"21\",\"to\":\"7\",\"type\":\"text\","
                + "\"nickname\":\"王顾问\",\"avatar\":\"\",\"send_time\":\"1893456000000\",\"content\":{\"text\":\"请问有什么可以帮您？\"}}}");
        await(() -> socketChat.chatAdapter.getData().size() == 2);
        assertEquals("请问有什么可以帮您？", socketChat.chatAdapter.getData().get(1).getContent().getText());
        leader.close(1000, null);
        main.finish();
    }

    @Test
    public void ownChatListShowsThePeerAndOpensTheChatWithThem() {
        // No chat server is started here; the chat is opened directly with the extras chat
        // creation gives and one message is typed, so the conversation list has a row to show.
        SPStaticUtils.put("im_type", 1);
        SPStaticUtils.put("user_id", 7);
        // the chat as chat_create_list opens it, and a first message typed in it
        SocketChatActivity socketChat = start(SocketChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SocketChatActivity.class).putExtra("id", "21").putExtra("chat_id", "21_7").putExtra("phone_num", "13900000021"));
        socketChat.etContent.setText("王顾问您好");
        socketChat.tvSend.performClick();
        idle();

        MessageActivity centre = ChatScreens.open(59, "");
        MessageFragment messages = (MessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        Fragment list = messages.getChildFragmentManager().getFragments().get(0);
        ConversationFragment conversations = (ConversationFragment) list;
        // The conversation list sits among MessageFragment's child fragments, and its single row
        // shows the last message sent.
        await(() -> conversations.adapter.getData().size() == 1);
        assertEquals("王顾问您好", text(conversations.rv, 0, R.id.tv_content));
        ChatScreens.row(conversations.rv, 0).performClick();
        Intent again = nextStarted(centre);
        assertEquals(SocketChatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("21", again.getStringExtra("id"));
        assertEquals("21_7", again.getStringExtra("chat_id"));
        // Tapping the row reopens the chat with the same id, chat id and phone number it was first
        // opened with.
        assertEquals("13900000021", again.getStringExtra("phone_num"));
    }

    /** The stand-in's data with im_type 1 from the version check, and the chat server on its users. */
    private void socketChatData() throws Exception {
        File dir = apiDataCopy();
        // The copied version file is rewritten with type 1 so the app selects the socket chat.
        Files.write(new File(dir, "api/version/android.json").toPath(),
                "{\"vesion\": 1, \"mode\": 0, \"type\": 1}".getBytes(StandardCharsets.UTF_8));
        serve(dir);
        loggedIn();
        SPStaticUtils.put("im_type", 1);
        chat = new ChatServer(new File(dir, "chat-users.json"));
        System.setProperty("chat.url", chat.start());
    }

    /** The device's notification sound, which MineFragment plays for a chat message. */
    private static void notificationSound() {
        // Registers media info for the default notification URI so the shadow player can prepare
        // the sound played when a message arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo());
    }

    /** A client of the chat server for another user, keeping the frames it gets. */
    private WebSocket connect(String token, List<String> got) {
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(System.getProperty("chat.url") + "?token=" + token).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                got.add(text);
            }
        });
        // Returns only after the server reports user 21 online, so the peer can receive frames.
        await(() -> chat.isOnline("21"));
        return socket;
    }

    private static View row(ChatActivity screen, int position) {
        // Builds a fresh row view from the adapter for the position without a recycled view, so
        // rows off screen can be read as well.
        return screen.adapter.getView(position, null, screen.lvMessage);
    }

    private static String text(ChatActivity screen, int position, int id) {
        return ((TextView) row(screen, position).findViewById(id)).getText().toString();
    }
}
