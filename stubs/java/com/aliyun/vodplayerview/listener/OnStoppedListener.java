/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): told when the player view stops its player. */
package com.aliyun.vodplayerview.listener;

public interface OnStoppedListener {
    void onStop();
}
