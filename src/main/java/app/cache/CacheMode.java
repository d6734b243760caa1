package app.cache;

import app.annotation.NotNull;

public enum CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    public static final Companion Companion = new Companion();
    @NotNull
    public static final CacheMode DEFAULT = HASH_MAP;

    public static final CacheMode getDefault() {
        return DEFAULT;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final CacheMode getDefault() {
            return CacheMode.getDefault();
        }
    }
}
