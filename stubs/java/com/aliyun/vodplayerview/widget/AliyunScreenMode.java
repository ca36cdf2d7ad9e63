/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): small (in the layout) or full screen. */
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small,
    Full
}
