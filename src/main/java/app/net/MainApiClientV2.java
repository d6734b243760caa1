package app.net;

import okhttp3.OkHttpClient;

import http.BaseApiClient;

import reny.api.ApiNewService;

/**
 * Client of the new JSON API (reny.api.ApiNewService): every call goes through TokenInterceptor,
 * which adds the token headers and unwraps {code, message, data}. One shared instance.
 */
public class MainApiClientV2<S> extends BaseApiClient<S> {
    public static MainApiClientV2 getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String baseUrl() {
        return ApiNewService.BASE_URL;
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {
        clientBuilder.addInterceptor(new TokenInterceptor());
    }

    public static class Holder {
        public static final MainApiClientV2 INSTANCE = new MainApiClientV2();
    }
}
