/* STAND-IN for the 0xZhangKe WebSocket library (com.github.0xZhangKe:WebSocketDemo, on JitPack), which is not served here:
   connection and message callbacks, always called on the main thread. */
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    /** type is always null here: messages are handed on unconverted. */
    <T> void onMessage(String message, T type);

    <T> void onMessage(ByteBuffer bytes, T type);
}
