package config;

/**
 * The app's build constants: this is the release build, so the production servers and key store
 * are used.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
