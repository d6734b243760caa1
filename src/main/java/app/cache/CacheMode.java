/*
 * Lists three caching strategies and makes HASH_MAP the default. The default can be read from the
 * static getDefault or from the Companion instance, which forwards to it.
 */
package app.cache;

import androidx.annotation.NonNull;

public enum CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    public static final Companion Companion = new Companion();
    @NonNull
    public static final CacheMode DEFAULT = HASH_MAP;

    public static final CacheMode getDefault() {
        return DEFAULT;
    }

    public static final class Companion {
        public Companion() {}

        @NonNull
        public final CacheMode getDefault() {
            return CacheMode.getDefault();
        }
    }
}
