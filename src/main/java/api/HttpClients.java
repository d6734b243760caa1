package api;

import com.ralvavo.tdw.R;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import config.BuildConfig;
import reny.MyApp;

/**
 * Lazily builds two shared OkHttp clients, a plain one and one with a client certificate and
 * pinned trust.
 */
public class HttpClients {
    public static OkHttpClient client, secureClient;
    /**
     * 60 * 1000 = 60000 ms; the clients pass it in milliseconds, not through timeUnit.
     */
    public static long timeoutMs = 60* 1000;
    public static TimeUnit timeUnit = TimeUnit.SECONDS;

    public static final String getAppName(){
        if (BuildConfig.DEBUG){
        }
        return "marketapp";
    }
    public static synchronized OkHttpClient getClient(){
        if (client == null){
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Built once on first use; later calls reuse it, so a different certificate needs a restart.
     */
    public static synchronized OkHttpClient getSecureClient(){
        if (secureClient == null){
            // No CA streams are passed, so server trust comes from the platform store and only the
            // client key comes from the raw resource, when the app has one.
            SslUtils.SslConfig sslConfig = SslUtils.buildSslConfig(null, getCertResId() == 0 ? null : MyApp.instance.getResources().openRawResource(getCertResId()), "KEYSTORE_PASSWORD");
            secureClient = new OkHttpClient.Builder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                    .build();
        }
        return secureClient;
    }

    /**
     * Debug and release builds read different raw key store resources; 0 when the app has none.
     */
    public static final int getCertResId(){
        int resId;
        if (BuildConfig.DEBUG){
            resId = MyApp.instance.getResources().getIdentifier("zyctdw_debug", "raw", MyApp.instance.getPackageName());
        } else {
            resId = MyApp.instance.getResources().getIdentifier("zyctdw", "raw", MyApp.instance.getPackageName());
        }
        return resId;
    }
}
