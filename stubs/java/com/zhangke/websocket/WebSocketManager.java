/* STAND-IN for the 0xZhangKe WebSocket library (com.github.0xZhangKe:WebSocketDemo, on JitPack), which is not served here:
   one okhttp WebSocket with listeners, sending text, and bounded reconnects; failures reach the listeners. */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Runs one okhttp WebSocket whose callbacks arrive on okhttp threads; connection state is changed
 * under the manager's lock, and every listener event is posted to the main thread through deliver.
 * A failed attempt or a lost connection clears webSocket, and up to reconnectFrequency retries are
 * posted ten seconds apart; onOpen, start and onNetworkAvailable reset that count. Callbacks from
 * a socket that is no longer the current one are dropped by the identity checks in onOpen and
 * failed.
 */
public class WebSocketManager {
    private static final long RECONNECT_DELAY_MS = 10_000;
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    private WebSocket webSocket;
    private boolean connected;
    private boolean destroyed;
    private int reconnectAttempts;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    /** Opens the connection unless it is open or opening. */
    public WebSocketManager start() {
        synchronized (this) {
            destroyed = false;
            reconnectAttempts = 0;
        }
        connect();
        return this;
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    /** Sends a text frame; when not connected, listeners get onSendDataError. */
    public void send(final String text) {
        WebSocket socket;
        synchronized (this) {
            socket = connected ? webSocket : null;
        }
        if (socket == null || !socket.send(text)) {
            final String reason = socket == null ? "not connected" : "connection closing or send queue full";
            deliver(new Event() {
                @Override
                public void to(SocketListener l) {
                    l.onSendDataError(new ErrorResponse(text, reason));
                }
            });
        }
    }

    /** Closes the connection for good: no more reconnects or callbacks. */
    synchronized void destroy() {
        destroyed = true;
        mainHandler.removeCallbacks(reconnect);
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        connected = false;
        listeners.clear();
    }

    synchronized void onNetworkAvailable() {
        if (!destroyed && !connected && setting.reconnectWithNetworkChanged) {
            mainHandler.removeCallbacks(reconnect);
            reconnectAttempts = 0;
            mainHandler.post(reconnect);
        }
    }

    private void connect() {
        final Request request;
        synchronized (this) {
            if (destroyed || webSocket != null) {
                return;
            }
            try {
                request = new Request.Builder().url(setting.connectUrl).build();
            } catch (RuntimeException e) { // null or malformed URL
                failed(null, e);
                return;
            }
            OkHttpClient client = BASE_CLIENT.newBuilder()
                    .connectTimeout(setting.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .pingInterval(Math.max(0, setting.connectionLostTimeoutSeconds), TimeUnit.SECONDS)
                    .build();
            webSocket = client.newWebSocket(request, new Callbacks());
        }
    }

    /** A connection attempt failed or an open connection was lost; maybe schedules a reconnect. */
    private void failed(WebSocket socket, final Throwable t) {
        final boolean wasConnected;
        synchronized (this) {
            if (destroyed || (socket != null && socket != webSocket)) {
                return;
            }
            wasConnected = connected;
            connected = false;
            webSocket = null;
            if (reconnectAttempts < setting.reconnectFrequency) {
                reconnectAttempts++;
                mainHandler.postDelayed(reconnect, RECONNECT_DELAY_MS);
            }
        }
        deliver(new Event() {
            @Override
            public void to(SocketListener l) {
                if (wasConnected) {
                    l.onDisconnect();
                } else {
                    l.onConnectFailed(t);
                }
            }
        });
    }

    private void deliver(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SocketListener l : listeners) {
                    event.to(l);
                }
            }
        });
    }

    private interface Event {
        void to(SocketListener l);
    }

    private final class Callbacks extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (WebSocketManager.this) {
                if (destroyed || socket != webSocket) {
                    return;
                }
                connected = true;
                reconnectAttempts = 0;
            }
            deliver(new Event() {
                @Override
                public void to(SocketListener l) {
                    l.onConnected();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            deliver(new Event() {
                @Override
                public void to(SocketListener l) {
                    l.onMessage(text, null);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final ByteString bytes) {
            deliver(new Event() {
                @Override
                public void to(SocketListener l) {
                    l.onMessage(bytes.asByteBuffer(), null);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            failed(socket, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            failed(socket, t);
        }
    }
}
