/*
 * Annotation kept at runtime that names a cache mode, HASH_MAP unless set.
 */
package app.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cached {
    CacheMode cache() default CacheMode.HASH_MAP;
}
