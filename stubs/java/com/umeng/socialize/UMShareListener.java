/* STAND-IN for Umeng share (com.umeng.umsdk:share-core), which is not served here:
   the share callback; the stand-in ShareAction only ever calls onStart and then onError. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
