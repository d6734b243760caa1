/*
 * Holds one process-wide CookieJar, keyed by host in a HashMap, for OkHttp clients to share, plus
 * the app's internal cache folder. Cookies live only in memory, so they are gone when the process
 * ends. Both methods lock the jar, so concurrent calls don't race on the map.
 */
package app.util2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import reny.MyApp;

/**
 * What the HTTP clients keep between calls: the cookies the server sets (in memory, by host) and
 * the folder for the response cache.
 */
public class NetStorage {

    public static final File cacheDir = MyApp.getAppContext().getCacheDir();

    public static final CookieJar cookieJar = new CookieJar() {
        public final Map<String, List<Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Cookies are grouped by exact host, so one set by another host is never looked up
            // here, even if its domain would match.
            List<Cookie> kept = store.get(url.host());
            if (kept == null) {
                kept = new ArrayList<>();
                store.put(url.host(), kept);
            }
            // A new cookie replaces any kept one with the same name, whatever its path or domain.
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = kept.iterator();
                while (it.hasNext()) {
                    if (it.next().name().equals(cookie.name())) {
                        it.remove();
                    }
                }
                kept.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> kept = store.get(url.host());
            if (kept != null) {
                long now = System.currentTimeMillis();
                for (Cookie cookie : kept) {
                    // Expired cookies are skipped but stay in the list; matches checks domain,
                    // path and the secure flag.
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    };
}
