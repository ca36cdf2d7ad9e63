/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The SDK's helpers: the top activity's class name, taken from utilcode's ActivityUtils (the context is not needed). */
package com.hyphenate.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class EasyUtils {
    /** The class name of the activity on top of this app's stack, or null when none is open. */
    public static String getTopActivityName(Context context) {
        Activity top = ActivityUtils.getTopActivity();
        return top == null ? null : top.getClass().getName();
    }
}
