/*
 * Declares a single Retrofit POST to the pay/data/tabs path, parsed into PayDataTabTitles, against
 * its own base address.
 */
package reny.api;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import reny.entity.response.PayDataTabTitles;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiTestService {
    String BASE_URL="http://192.168.2.29:8080/";

    @POST("pay/data/tabs")
    Observable<PayDataTabTitles> getPayDataTabTitles(@Body RequestBody params);
}
