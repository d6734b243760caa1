package app.net;

import com.ralvavo.tdw.R;

import app.util2.SslHelper;
import app.util2.NetStorage;

import ik.Cache;
import ik.OkHttpClient;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import http.BaseApiClientV2;

import reny.MyApp;

/**
 * Builds its own OkHttpClient instead of using base defaults, pinning trust to the bundled raw
 * keystore.
 */
public class TestApiClient<S> extends BaseApiClientV2<S> {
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
        builder.g(60L, TimeUnit.SECONDS);
        builder.E(60L, TimeUnit.SECONDS);
        builder.y(60L, TimeUnit.SECONDS);
        builder.z(true);
        // NO_PROXY makes requests skip any system proxy.
        builder.proxy(Proxy.NO_PROXY);
        builder.j(NetStorage.cookieJar);
        File cacheDir = new File(NetStorage.cacheDir, "HttpCache");
        // Response cache holds up to 100 MB: 100 * 1024 * 1024 = 104857600 bytes.
        builder.cache(new Cache(cacheDir, 100 * 1024 * 1024));
        InputStream inputStream = MyApp.getAppContext().getResources().openRawResource(R.raw.zyctdw);
        // The trust manager comes from the keystore in R.raw.zyctdw, so only certificates it
        // accepts are trusted.
        SslHelper.SslConfig sslConfig = SslHelper.buildSslConfig(null, inputStream, "KEYSTORE_PASSWORD");
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Hostname checking still goes to the platform default verifier.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });
        builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        // TokenInterceptor adds headers and turns error replies into exceptions for every call.
        builder.b(new TokenInterceptor());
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
