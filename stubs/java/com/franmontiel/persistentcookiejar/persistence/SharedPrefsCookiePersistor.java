/* STAND-IN for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, on JitPack), which is not served here:
   keeps cookies in SharedPreferences "CookiePersistence", each stored as its Set-Cookie text under its identity. */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private static final String SEPARATOR = "\n";
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this.prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** Every stored cookie that can still be read back. */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getValue() instanceof String ? (String) entry.getValue() : null);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    /**
     * The key ends in "|host" for host-only cookies, while PersistentCookieJar's key is only
     * scheme, domain, path and name, so the same name, domain and path can be stored twice here.
     */
    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }

    /** The origin URL the cookie can be parsed against, then its Set-Cookie header text. */
    private static String encode(Cookie cookie) {
        // PersistentCookieJar stores a serialized cookie instead of this origin and Set-Cookie
        // text, so values it saved do not decode here.
        String origin = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
        return origin + SEPARATOR + cookie.toString();
    }

    private static Cookie decode(String stored) {
        if (stored == null) {
            return null;
        }
        int split = stored.indexOf(SEPARATOR);
        if (split < 0) {
            return null;
        }
        HttpUrl origin = HttpUrl.parse(stored.substring(0, split));
        return origin == null ? null : Cookie.parse(origin, stored.substring(split + SEPARATOR.length()));
    }
}
