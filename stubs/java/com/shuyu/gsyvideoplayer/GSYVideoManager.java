/* STAND-IN for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served here: closes a window-fullscreen player shown in
   the activity (the stand-in has no shared decoder to manage). */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    /**
     * If the activity of this context shows a window-fullscreen player, closes it (back to the small player) and
     * returns true, so a back press can be consumed; otherwise returns false.
     */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((StandardGSYVideoPlayer) child).onBackFullscreen();
                return true;
            }
        }
        return false;
    }
}
