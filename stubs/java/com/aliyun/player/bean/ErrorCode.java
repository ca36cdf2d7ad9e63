/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: the error codes this stand-in reports or the
   app compares with (values as in the SDK's error-code table). */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_REQUEST_FAIL(0x20010005),
    ERROR_SERVER_POP_UNKNOWN(0x20010100);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
