/* STAND-IN for the 0xZhangKe WebSocket library (com.github.0xZhangKe:WebSocketDemo, on JitPack), which is not served here:
   the connection settings read by WebSocketManager. */
package com.zhangke.websocket;

public class WebSocketSetting {
    String connectUrl;
    int connectTimeoutMillis = 10_000;
    int connectionLostTimeoutSeconds = 60;
    int reconnectFrequency = 5;
    boolean reconnectWithNetworkChanged;

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    /** Milliseconds allowed for opening the connection. */
    public void setConnectTimeout(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    /** Seconds between pings; a ping left unanswered for that long counts as a lost connection. */
    public void setConnectionLostTimeout(int connectionLostTimeoutSeconds) {
        this.connectionLostTimeoutSeconds = connectionLostTimeoutSeconds;
    }

    /** How many reconnect attempts follow a failed or lost connection (0: none). */
    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    /** Whether regaining the network (see WebSocketHandler.registerNetworkChangedReceiver) reconnects. */
    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
