/* STAND-IN for Umeng share (com.umeng.umsdk:share-core), which is not served here:
   only the two WeChat targets the app offers. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
