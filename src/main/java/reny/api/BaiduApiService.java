/*
 * Declares one Retrofit GET to the Baidu map IP-location endpoint; its query is fixed in the path,
 * so it takes no arguments.
 */
package reny.api;

import io.reactivex.Observable;

import reny.entity.response.BaiduApiAddress;

import retrofit2.http.GET;

public interface BaiduApiService {
    String BASE_URL="https://api.map.baidu.com/";

    @GET("location/ip?ak=YOUR_BAIDU_AK&coor=bd09ll")
    Observable<BaiduApiAddress> getAddress();
}
