/*
 * Singleton API client for the map service host: it gives the base class a new Gson on each call,
 * a 60 second timeout value and the base URL, and leaves the OkHttp builder unchanged.
 */
package app.net;

import com.google.gson.Gson;

import http.BaseApiClient;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

public class BaiduMapClient<S> extends BaseApiClient<S> {
    public static BaiduMapClient getInstance() {
        return Holder.get();
    }

    @Nullable
    @Override
    public Gson gson() {
        return new Gson();
    }

    @Nullable
    @Override
    public Long timeout() {
        return 60L;
    }

    @Nullable
    @Override
    public String baseUrl() {
        return "https://api.map.baidu.com/";
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {

    }


    /**
     * The instance is created when Holder is first touched, and Java class initialization makes
     * that thread-safe without locking.
     */
    public static class Holder {
        public static final BaiduMapClient INSTANCE = new BaiduMapClient();

        public static BaiduMapClient get() {
            return INSTANCE;
        }
    }
}
