/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the demo's VOD play-list adapter; the app only
   declares a field of this type and never fills or shows a list. */
package com.aliyun.vodplayerview.playlist;

public class AlivcPlayListAdapter {
}
