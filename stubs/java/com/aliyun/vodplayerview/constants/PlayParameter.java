/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the play parameters the screens share. The
   app plays its own live URLs, so the source type starts as "localSource" (a URL); the VOD credentials start empty. */
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    /** "localSource" (play a URL) or "vidsts" (a VOD id with STS credentials). */
    public static String PLAY_PARAM_TYPE = "localSource";
    public static String PLAY_PARAM_URL = "";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_REGION = "cn-shanghai";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
}
