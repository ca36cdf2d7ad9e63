/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the demo's asset-copying helper; the app
   only releases it, and it holds nothing to release. */
package com.aliyun.vodplayerview.utils;

public class Common {

    public void onDestroy() {
    }
}
