package app.net;

import g.i0_2;

import ik.OkHttpClient;

import http.BaseApiClient;

/**
 * Client for the main API; one shared instance is held by Holder and created on first access to
 * Holder.
 */
public class MainApiClient<S> extends BaseApiClient<S> {
    public static MainApiClient getInstance() {
        return Holder.get();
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
        return "https://api.example/";
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {

    }


    public static class Holder {
        public static final MainApiClient INSTANCE = new MainApiClient();

        public static MainApiClient get() {
            return INSTANCE;
        }
    }

}
