package http;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import common.JsonHelper;

/**
 * Base of the Retrofit clients (app.net.MainApiClient, MainApiClientV2, ApiClientFallback,
 * BaiduMapClient, TestApiClient): a subclass gives the base URL and may change the Gson, the
 * timeout (seconds) and the OkHttp client; create() makes the typed service (RxJava 2 calls, Gson
 * bodies) on one Retrofit built on first use.
 */
public abstract class BaseApiClient<S> {
    /** System property naming the server to reach instead of the code's own hosts. */
    public static final String SERVER_PROPERTY = "tdw.server";

    /**
     * Built on the first create and rebuilt when the resolved URL changes; retrofitUrl is the URL
     * this instance was built for.
     */
    public Retrofit retrofit;
    public String retrofitUrl;

    public abstract String baseUrl();

    public Gson gson() {
        return JsonHelper.gson;
    }

    /**
     * The one value is used as the connect, read and write timeout.
     */
    public Long timeout() {
        return 60L;
    }

    public void configure(OkHttpClient.Builder clientBuilder) {
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long seconds = timeout();
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
        builder.readTimeout(seconds, TimeUnit.SECONDS);
        builder.writeTimeout(seconds, TimeUnit.SECONDS);
        // Runs after the timeouts are set, so a subclass can still override them here.
        configure(builder);
        return builder.build();
    }

    public synchronized S create(Class<S> service) {
        String url = serverUrl(baseUrl());
        // Compared on each call, so a changed tdw.server takes effect on the next create;
        // otherwise the one Retrofit is reused.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(buildClient())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit.create(service);
    }

    /**
     * The URL on the server named by the system property tdw.server (scheme and host, e.g.
     * http://127.0.0.1:40123): its path is kept, its scheme and host replaced. Unset, the URL stays.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        // A URL without "://" has no host to replace and is returned unchanged.
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        // A base URL whose path is /v1/ keeps /v1/ after the server. With no path after the host,
        // "/" is used, because Retrofit needs a base URL ending in "/".
        return server + (path < 0 ? "/" : url.substring(path));
    }
}
