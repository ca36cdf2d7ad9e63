/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: an error the player reports. */
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
