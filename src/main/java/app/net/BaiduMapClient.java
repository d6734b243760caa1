package app.net;

import com.google.gson.Gson;

import http.BaseApiClient;

import g.i0_2;

import ik.OkHttpClient;

/**
 * Client for the Baidu map API; one shared instance is held by Holder.
 */
public class BaiduMapClient<S> extends BaseApiClient<S> {
    public static BaiduMapClient getInstance() {
        return Holder.get();
    }

    @i0_2
    @Override
    public Gson gson() {
        // A fresh default Gson is returned on each call.
        return new Gson();
    }

    @i0_2
    @Override
    public Long timeout() {
        // Timeout is 60; the unit is set by BaseApiClient.
        return 60L;
    }

    @i0_2
    @Override
    public String baseUrl() {
        return "https://api.map.baidu.com/";
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {

    }


    public static class Holder {
        public static final BaiduMapClient INSTANCE = new BaiduMapClient();

        public static BaiduMapClient get() {
            return INSTANCE;
        }
    }
}
