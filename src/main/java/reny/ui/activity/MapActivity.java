/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as a
 * LocationCityDetailInfo under the "result" extra, with RESULT_OK. Whenever a map movement ends,
 * the centre is reverse-geocoded. That result sets the city used for searching, fills in province,
 * city and district, and lists nearby POIs; tapping a POI returns it with its address and
 * coordinates. Typed queries run a POI search within that city, and choosing a hit moves the map
 * there and reverse-geocodes it. The presenter's location callback centres the map once on the
 * first fix and keeps the my-location layer updated.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import reny.entity.other.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import app.net.BasePresenter;
import com.renygit.library.MaterialSearchView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.LocationCityDetailInfo;

import app.databinding.MapBinding;

import java.util.List;

import app.presenter.BlankPresenter;

import app.adapter.PoiAdapter;

import app.util2.ToastUtils;

import decoration.SpaceItemDecoration;

import app.net.BaseLocationPresenter;
import app.net.RequestViewModel;
import reny.core.MyBaseActivity;
import reny.entity.other.LocationData;

/**
 * 百度地图选点页面：返回用户选择的位置信息
 */
public class MapActivity extends MyBaseActivity<MapBinding> {

    private BlankPresenter presenter;

    /**
     * Reused for every reverse geocode; only its location is changed before each request.
     */
    private ReverseGeoCodeOption reverseGeoCodeOption;

    private PoiSearch poiSearch;//用于poi搜索，对应listener处理相关搜索返回的结果

    private GeoCoder geoCoder;//用于根据经纬度去搜索周边的具体位置信息
    private PoiAdapter geoAdapter;
    private PoiAdapter searchAdapter;//搜索结果的

    /**
     * Set only from reverse-geocode results that carry an address detail; until then searchPoi
     * refuses to search.
     */
    private String city;//当前城市，用于城市内搜索
    /**
     * Starts at the coordinates held by LocationData, so the map has a centre before any fix
     * arrives; later fixes overwrite it.
     */
    private LatLng currentLatLng = new LatLng(LocationData.self().getBdLocation().getLatitude(), LocationData.self().getBdLocation().getLongitude());
    private BaiduMap baiduMap;

    /**
     * Cleared on the first fix, so later fixes update only the location layer and do not pull the
     * map back from where the user moved it.
     */
    private boolean firstLocate = true;//是否是第一次移动定位

    /**
     * One instance shared by all geocodes: province, city and district come from the latest
     * reverse geocode, and address and coordinates come from the tapped POI.
     */
    private LocationCityDetailInfo locationDetail = new LocationCityDetailInfo();//返回给上一界面的位置信息
    private String noResultTip = "没有找到相关位置信息";

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedToolbar.toolbar;
    }


    /**
     * Builds the presenter once and returns the same one afterwards; initView and onDestroy use
     * the field directly.
     */
    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new BlankPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.searchView.setVoiceSearch(false);//先禁用语音搜索
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // An empty submit shows a toast instead of searching.
                if (query.length() > 0) {
                    searchPoi(query);
                } else {
                    ToastUtils.showShort("搜索内容不能为空");
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every non-empty change starts a city search, so results follow the typing;
                // clearing the text empties the list and hides the suggestions.
                if (newText.length() > 0) {
                    searchPoi(newText);
                } else {
                    if (searchAdapter != null) {
                        searchAdapter.clear();
                    }
                    binding.searchView.dismissSuggestions();
                }
                return false;
            }
        });

        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // Empties the results on close so the next open starts blank.
                if (searchAdapter != null)
                    searchAdapter.clear();
            }
        });


        binding.imageView.setOnClickListener(v -> onLocateClick(v));

        // Lists the nearby POIs from the latest reverse geocode; tapping one ends the activity
        // with that POI.
        geoAdapter = new PoiAdapter(binding.recyclerView);
        geoAdapter.setOnRVItemClickListener((group, view, position) -> returnSelectedPoi(group, view, position));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(geoAdapter);

        initMap();

        // The failure and change callbacks do nothing, so if no fix arrives the map keeps its
        // starting centre from LocationData.
        presenter.startLocation("", false, new BaseLocationPresenter.LocationCallback() {
            @Override
            public void onLocationFailed() {

            }

            @Override
            public void onLocated(BDLocation location) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                if (firstLocate) {//首次定位
                    firstLocate = false;
                    // With animate false the current zoom is kept; the geocode here gives the city
                    // that searching needs.
                    moveMap(currentLatLng, false);
                    reverseGeocode(currentLatLng);
                }

                // Every fix, not just the first, redraws the my-location marker with a fixed
                // accuracy of 30 and direction 0. It uses NORMAL mode, the direction arrow enabled
                // and the default icon.
                baiduMap.setMyLocationEnabled(true);
                MyLocationData locationData = new MyLocationData.Builder().accuracy(30).direction(0).latitude(currentLatLng.latitude).
                        longitude(currentLatLng.longitude).build();

                baiduMap.setMyLocationData(locationData);

                MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
                baiduMap.setMyLocationConfigeration(configuration);
            }

            @Override
            public void onLocationChanged(BDLocation location) {

            }
        });

    }


    /**
     * Recentres on the latest fix, or on the starting point if none has arrived, and refreshes the
     * nearby list.
     */
    private void onLocateClick(View v) {
        moveMap(currentLatLng, false);
        reverseGeocode(currentLatLng);
    }

    /**
     * 返回用户最终选择的位置信息
     */
    private void returnSelectedPoi(ViewGroup group, View view, int position) {
        // position indexes geoAdapter, which holds the POIs of the latest reverse geocode.
        locationDetail.setAddress(geoAdapter.getItem(position).address);
        locationDetail.setLatLng(geoAdapter.getItem(position).location);

        Intent intent = new Intent();
        intent.putExtra("result", locationDetail);

        setResult(RESULT_OK, intent);

        finish();
    }

    private void initMap() {
        baiduMap = binding.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图     MAP_TYPE_NORMAL 普通地图    MAP_TYPE_SATELLITE 卫星地图
        // Only this first move sets the zoom; later moves keep whatever zoom the user chose.
        moveMap(currentLatLng, true);

        // The zoom controls are placed after the map loads, using the locate button's x position
        // from layout.
        baiduMap.setOnMapLoadedCallback(() -> layoutZoomControls());

        //地图状态监听
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Runs whenever a map movement ends, so the nearby list follows the map centre.
                reverseGeocode(mapStatus.target);
            }
        });
    }


    /**
     * 加载缩放控制
     */
    private void layoutZoomControls() {
        /**
         * 调整放大缩小按钮的位置
         */
        int x = (int) binding.imageView.getX();
        // Puts the zoom controls at the locate button's horizontal position, 10 px from the top.
        binding.mapView.setZoomControlsPosition(new Point(x, 10));
    }


    /**
     * 移动地图到指定经纬度
     *
     * @param latLng 定位的经纬度
     * @param animate 为true时同时设置缩放级别
     */
    private void moveMap(LatLng latLng, boolean animate) {

        MapStatusUpdate mapUpdate = null;

        if (animate) {
            // Zoom is four levels below the maximum; for example, a maximum of 21 gives 17.
            mapUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(baiduMap.getMaxZoomLevel() - 4).build());
        } else {
            mapUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).build());
        }

        baiduMap.setMapStatus(mapUpdate);
    }


    /**
     * 逆地理编码：设置要解析的位置，并处理解析结果
     */
    void reverseGeocode(final LatLng latLng) {

        // Loading stays shown until the result callback switches to content or empty.
        binding.stateView.showLoading();

        //1.逆编码设置
        if (reverseGeoCodeOption == null) {
            reverseGeoCodeOption = new ReverseGeoCodeOption();
        }

        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }

        //2.设置相关的监听回调
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                //不使用正向编码
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                if (reverseGeoCodeResult != null) {

                    if (reverseGeoCodeResult.getAddressDetail() != null) {
                        // City and the province/city/district fields change only when an address
                        // detail is present; otherwise the previous values stay.
                        city = reverseGeoCodeResult.getAddressDetail().city;
                    }

                    //得到省市区数据
                    if (reverseGeoCodeResult.getAddressDetail() != null) {
                        locationDetail.setProvince(reverseGeoCodeResult.getAddressDetail().province);
                        locationDetail.setCity(reverseGeoCodeResult.getAddressDetail().city);
                        locationDetail.setDistrict(reverseGeoCodeResult.getAddressDetail().district);

                    }

                    // Cleared before filling so a result with no POIs shows empty rather than old
                    // places.
                    geoAdapter.clear();
                    List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();

                    if (poiList != null && poiList.size() > 0) {
                        binding.stateView.showContent();
                        geoAdapter.setData(poiList);
                        binding.recyclerView.scrollToPosition(0);
                    } else {
                        binding.stateView.showEmpty();
                    }

                } else {
                    binding.stateView.showEmpty();
                }
            }
        });

        // Only the location changes between requests; the answer arrives later in the listener
        // above.
        reverseGeoCodeOption.location(latLng);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }


    /**
     * poi搜索选择的定位点
     *
     * @param keyword 搜索的关键词
     */
    private void searchPoi(String keyword) {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }

        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult != null) {

                    List<PoiInfo> poiList = poiResult.getAllPoi();

                    // The search list is set up on the first result with its own layout manager
                    // and decoration, then reused.
                    if (searchAdapter == null) {
                        binding.searchView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.searchView.getRecyclerView().addItemDecoration(new SpaceItemDecoration());
                        searchAdapter = new PoiAdapter(binding.searchView.getRecyclerView());

                        binding.searchView.setAdapter(searchAdapter);
                        searchAdapter.setOnRVItemClickListener((group, view, position) -> selectSearchPoi(group, view, position));
                    }

                    searchAdapter.clear();

                    if (poiList != null && poiList.size() > 0) {

                        searchAdapter.setData(poiList);
                        binding.searchView.getRecyclerView().scrollToPosition(0);
                        binding.searchView.showSuggestions();
                    } else {
                        ToastUtils.showLong(noResultTip);
                    }
                } else {
                    ToastUtils.showLong(noResultTip);
                }
            }

            // Moves to the hit and reverse-geocodes it, so the nearby list, where the final pick
            // is made, shows places around it.
            private void selectSearchPoi(ViewGroup group, View view, int position) {

                moveMap(searchAdapter.getItem(position).location, false);
                reverseGeocode(searchAdapter.getItem(position).location);
                binding.searchView.closeSearch();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        PoiCitySearchOption citySearchOption = new PoiCitySearchOption();

        // There is no city until a reverse geocode succeeds, so the request is skipped with a
        // toast.
        if (city == null || city.isEmpty()) {
            ToastUtils.showLong("定位未成功,无法进行搜索");
            return;
        }

        // Asks for the first page only, at most 20 results.
        citySearchOption.city(city).keyword(keyword).pageCapacity(20).pageNum(0);
        poiSearch.searchInCity(citySearchOption);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.map_menu, menu);
        // Ties the search view to the toolbar's search item so tapping that item opens it.
        MenuItem item = menu.findItem(R.id.action_search);
        binding.searchView.setMenuItem(item);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, and leaves the page only on the next press.
        if (binding.searchView.isSearchOpen()) {//搜索框还在展开中
            binding.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates and the location layer before destroying the MapView, then
        // releases whichever search objects were created.
        super.onDestroy();

        presenter.stopLocation();
        //当不需要定位图层时关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();

        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is driven by the activity lifecycle: resume and pause here, destroy in
        // onDestroy.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


}
