/* STAND-IN for AndroidVideoCache (com.danikula:videocache), which is not served here: no local proxy and no
   cache; the player is handed the video's own URL and nothing counts as cached. */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
