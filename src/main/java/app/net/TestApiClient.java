/*
 * OkHttp setup for a test server through one shared instance. Its buildClient sets fixed 60 second
 * timeouts, retries, no proxy, the app's cookie jar, an on-disk cache, TLS from SslHelper, and
 * TokenInterceptor for headers and response unwrapping.
 */
package app.net;

import com.ralvavo.tdw.R;

import app.util2.SslHelper;
import app.util2.NetStorage;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import http.BaseApiClient;

import reny.MyApp;

/**
 * Builds its own OkHttpClient instead of using base defaults, with the client key of the bundled
 * raw keystore when the app has one.
 */
public class TestApiClient<S> extends BaseApiClient<S> {
    public final long timeout;

    public TestApiClient() {
        timeout = 60L;
    }

    public static TestApiClient getInstance() {
        return Holder.get();
    }

    @Override
    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // NO_PROXY makes requests ignore any system proxy setting.
        builder.proxy(Proxy.NO_PROXY);
        builder.cookieJar(NetStorage.cookieJar);
        File cacheDir = new File(NetStorage.cacheDir, "HttpCache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, kept in HttpCache under NetStorage.cacheDir.
        builder.cache(new Cache(cacheDir, 100 * 1024 * 1024));
        int keyStoreId = MyApp.getAppContext().getResources().getIdentifier("zyctdw", "raw", MyApp.getAppContext().getPackageName());
        // getIdentifier returns 0 when no such raw resource exists, so the helper then gets a null
        // stream instead of a failed open.
        InputStream inputStream = keyStoreId == 0 ? null : MyApp.getAppContext().getResources().openRawResource(keyStoreId);
        // The client key comes from the keystore in raw/zyctdw when the app has one; server trust
        // is the platform's.
        SslHelper.SslConfig sslConfig = SslHelper.buildSslConfig(null, inputStream, "KEYSTORE_PASSWORD");
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Delegates to the platform default verifier, so host names are checked as they
                // are for HttpsURLConnection.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });
        builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        // As a network interceptor it runs only for requests that reach the network, so responses
        // served from the cache skip its headers and unwrapping.
        builder.addNetworkInterceptor(new TokenInterceptor());
        return builder.build();
    }

    @Override
    public String baseUrl() {
        return "http://192.168.2.29:8080/";
    }


    public static class Holder {
        public static final TestApiClient INSTANCE = new TestApiClient();

        public static TestApiClient get() {
            return INSTANCE;
        }
    }
}
