package util;

import android.net.Uri;
import android.text.TextUtils;

import api.HttpRequester;

/**
 * Image paths of the command API's answers: a path without a host is on the image server.
 */
public class ImageUrlUtil {

    public static String toFullUrl(String path) {
        // Null or empty paths, and any path starting with "http" (so also https), come back
        // unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        Uri server = Uri.parse(HttpRequester.getImageUrl());
        return server.getScheme() + "://" + server.getEncodedAuthority() + (path.startsWith("/") ? "" : "/") + path;
    }
}
