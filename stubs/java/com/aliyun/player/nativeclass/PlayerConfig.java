/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: the player settings the app reads and
   changes; the stand-in keeps them (it opens no connection they could apply to). */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Network timeout, ms. */
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    /** Longest delay a live stream may fall behind, ms. */
    public int mMaxDelayTime = 5000;
    /** Whether SEI data in the stream is passed to OnSeiDataListener. */
    public boolean mEnableSEI;
}
