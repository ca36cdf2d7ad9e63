/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: a player info event (the decoder-less
   stand-in never sends one). */
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;

    public InfoCode getCode() {
        return code;
    }
}
