package app.chat;

import android.util.Log;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

/**
 * Sends text frames over the socket-chat connection that MineFragment opens (when im_type is 1)
 * through WebSocketHandler's default manager.
 */
public class ChatSocketClient {

    private static final ChatSocketClient INSTANCE = new ChatSocketClient();

    private ChatSocketClient() {
    }

    public static ChatSocketClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the text, usually a JSON message, as it is. Before the connection has been set up the
     * text is dropped and only logged.
     */
    public void send(String text) {
        WebSocketManager manager = WebSocketHandler.getDefault();
        if (manager == null) {
            Log.w("chat_tag", "socket chat not connected, message dropped: " + text);
            return;
        }
        manager.send(text);
    }
}
