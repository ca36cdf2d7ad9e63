package com.hyphenate.chatuidemo.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;

/**
 * What the chat screens show for an IM user (nickname, avatar, staff flag), keyed by IM user name (the mobile
 * number) and kept in the app's SharedPreferences as JSON.
 */
public class UserCacheManager {
    private static final String KEY_PREFIX = "em_user_cache_";

    public static void save(String userId, String nickname, String avatar, int ifAdmin) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        UserCacheInfo info = new UserCacheInfo();
        info.userId = userId;
        info.nickname = nickname;
        info.avatar = avatar;
        info.ifAdmin = ifAdmin;
        SPStaticUtils.put(KEY_PREFIX + userId, new Gson().toJson(info));
    }

    /** The cached entry of userId, or null when none was saved. */
    public static UserCacheInfo get(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String json = SPStaticUtils.getString(KEY_PREFIX + userId, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, UserCacheInfo.class);
    }

    public static class UserCacheInfo {
        public String userId;
        public String nickname;
        public String avatar;
        /** 1 for the shop's staff. */
        public int ifAdmin;
    }
}
