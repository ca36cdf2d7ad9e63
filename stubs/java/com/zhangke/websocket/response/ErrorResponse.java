/* STAND-IN for the 0xZhangKe WebSocket library (com.github.0xZhangKe:WebSocketDemo, on JitPack), which is not served here:
   describes a message that could not be sent (the text, and why). */
package com.zhangke.websocket.response;

public class ErrorResponse {
    private String requestData;
    private String reason;

    public ErrorResponse(String requestData, String reason) {
        this.requestData = requestData;
        this.reason = reason;
    }

    /** Drops the references held; the object is not used after this. */
    public void release() {
        requestData = null;
        reason = null;
    }

    @Override
    public String toString() {
        return "ErrorResponse{reason=" + reason + ", data=" + requestData + "}";
    }
}
