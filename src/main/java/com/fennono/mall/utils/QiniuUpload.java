package com.fennono.mall.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;

/**
 * Where the screens' Qiniu uploads go. The setting upload.url (a system property, a base URL such as
 * http://127.0.0.1:PORT/) points them at a storage server on this machine, such as the storage
 * stand-in (README); without it the SDK's own zone, Qiniu's cloud, stays.
 */
public final class QiniuUpload {

    private QiniuUpload() {
    }

    public static UploadManager newUploadManager() {
        String url = System.getProperty("upload.url");
        if (url == null) {
            return new UploadManager();
        }
        URI target = URI.create(url);
        String host = target.getHost() + ":" + target.getPort();
        // the SDK's own look-up of a bucket's hosts goes there too, and it sends no usage reports
        com.qiniu.android.collect.Config.preQueryHost = host;
        com.qiniu.android.collect.Config.isUpload = false;
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps("https".equals(target.getScheme()))
                .build());
    }
}
