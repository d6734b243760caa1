/*
 * Static accessors, each returning what a singleton API client's create method builds for one
 * service interface, cast to that interface. Nothing is cached in this class, so every call goes
 * back to the client's create.
 */
package app.net;

import reny.api.ApiNewService;
import reny.api.ApiService;
import reny.api.ApiTestService;
import reny.api.BaiduApiService;

public class ApiServices {

    public static ApiNewService getNewApiService() {
        return (ApiNewService) MainApiClient.getInstance().create(ApiNewService.class);
    }

    public static ApiService getApiService() {
        return (ApiService) MainApiClient.getInstance().create(ApiService.class);
    }

    /**
     * Same interface as getNewApiService, but created by the V2 client instance.
     */
    public static ApiNewService getNewApiServiceV2() {
        return (ApiNewService) MainApiClientV2.getInstance().create(ApiNewService.class);
    }

    /**
     * 百度地图api
     */
    public static BaiduApiService getBaiduApiService() {
        return (BaiduApiService) BaiduMapClient.getInstance().create(BaiduApiService.class);
    }

    public static ApiService getApiServiceFallback() {
        return (ApiService) ApiClientFallback.getInstance().create(ApiService.class);
    }

    /**
     * 测试接口
     */
    public static ApiTestService getTestApiService() {
        return (ApiTestService) TestApiClient.getInstance().create(ApiTestService.class);
    }
}
