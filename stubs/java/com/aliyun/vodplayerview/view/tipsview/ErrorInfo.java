/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the network state a screen remembers. */
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
