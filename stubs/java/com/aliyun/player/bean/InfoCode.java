/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: kinds of player info events. */
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart
}
