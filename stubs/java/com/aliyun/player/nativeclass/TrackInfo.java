/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: a stream track (quality/audio/subtitle);
   with no decoder there are none. */
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
