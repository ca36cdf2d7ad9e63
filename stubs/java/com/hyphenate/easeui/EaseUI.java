/* STAND-IN for the EaseUI 3.x kit (the old Easemob demo's library module, published in no form served here; ease-im-kit
   has another API).
   The kit's entry point, reduced to its activity stack: the IM screens push themselves while in front and pop
   themselves when leaving. */
package com.hyphenate.easeui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {
    private static EaseUI instance;

    private final List<Activity> activityList = new ArrayList<>();

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Puts activity on top of the stack (once). */
    public synchronized void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }
}
