/*
 * Lets the user pick a place on a Baidu map and returns it to the caller. The map opens on the
 * stored current location at zoom 18. Each time a pan or zoom settles, the map centre becomes the
 * chosen point: a marker is redrawn there, and a reverse geocode records the city and fills the
 * shared list with nearby POIs. Typing in the search box runs a keyword POI search inside that
 * recorded city and replaces the same list. Tapping a row returns that PoiInfo with RESULT_OK and
 * closes. initPage reads the views that initView finds, so initView has to run first.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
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
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.LocationInfo;

import widget.TitleBar;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseMVPActivity
        implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    /**
     * Shown from ACTION_DOWN until ACTION_UP while the map overlays are cleared, so it marks the
     * centre that will be picked when the gesture ends.
     */
    ImageView centerImage;

    private AutoCompleteTextView searchInput;
    private MapView mapView;
    private BaiduMap baiduMap;
    private Marker marker;
    private PoiSearch poiSearch;
    private SuggestionSearch suggestionSearch;
    /**
     * Backing list of poiAdapter, filled by both the reverse geocode and the keyword search. Each
     * new result replaces its contents, and row positions index into it on item click.
     */
    private List<PoiInfo> poiResults;
    private ListView poiListView;
    @SuppressWarnings("deprecation")
    private ListAdapter<PoiInfo> poiAdapter;
    private GeoCoder geoCoder;
    private ReverseGeoCodeOption reverseGeoCodeOption;
    private BitmapDescriptor markerIcon;
    private MarkerOptions markerOptions;
    //获取当前定位， 并记录
    private LatLng currentLocation = LocationInfo.getInstance().getLatLng();
    //当信息框开始搜索，获取的是当前定位地址
    private String city;
    /**
     * Stays true until the first map movement finishes; after that the map-loaded callback no
     * longer geocodes the starting point, because refreshMarker has already looked up the new
     * centre.
     */
    private boolean autoLocate = true;


    /**
     * Only the finish event does any work, so a continuous drag triggers one marker refresh and
     * one lookup when it stops, not one per frame.
     */
    private void setMapStatusListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                refreshMarker(status);
            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }
        });

    }

    @SuppressWarnings("deprecation")
    private void refreshMarker(MapStatus status) {
        // The user has now moved the map, so the initial map-loaded lookup is suppressed from here
        // on.
        autoLocate = false;
        currentLocation = status.target;
        markerOptions.position(currentLocation);
        // Removes every overlay, including the previous marker, so exactly one marker is left
        // after the new one is added below.
        baiduMap.clear();
        // An icon list with one frame plus period(10) builds the marker in its animated form, and
        // grow animates its appearance.
        ArrayList<BitmapDescriptor> giflist = new ArrayList<>();
        giflist.add(markerIcon);
        MarkerOptions ooDs = new MarkerOptions().position(currentLocation).icons(giflist).zIndex(0).period(10);
        ooDs.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The lookup is asynchronous, so the marker appears before the city and POI list update.
        reverseGeocode(currentLocation);
        baiduMap.addOverlay(ooDs);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initPage() {
        // mapView is only set in initView.
        baiduMap = mapView.getMap();

        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        poiResults = new ArrayList<>(10);
        poiAdapter = new ListAdapter<PoiInfo>(context, poiResults, R.layout.item_map) {
            @Override
            public void convert(ViewHolder h, PoiInfo info, boolean isOdd) {
                // A POI with a null or empty address hides the address row, so only the name shows
                // instead of a blank line.
                if (info.address != null && info.address.length() > 0) {
                    h.getView(R.id.item_map_address).setVisibility(View.VISIBLE);
                    h.setText(R.id.item_map_address, info.address);
                } else {
                    h.getView(R.id.item_map_address).setVisibility(View.GONE);
                }
                h.setText(R.id.item_map_name, info.name);
            }
        };
        poiListView.setAdapter(poiAdapter);
        // Starts centred on the stored location; if the map is never moved, this point is also
        // what onMapLoaded geocodes.
        MapStatus mMapStatus = new MapStatus.Builder().target(currentLocation).zoom(18).build();
        MapStatusUpdate map = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //构建Marker图标
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_dingwei_);
        // Configured with the same starting position; refreshMarker moves it to each new centre.
        markerOptions = new MarkerOptions().position(currentLocation)
                .icon(markerIcon).zIndex(9).draggable(true);

        baiduMap.setMapStatus(map);
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (autoLocate) {
                    reverseGeocode(currentLocation);
                }
            }
        });
        // The my-location layer below shows the stored point with a fixed accuracy of 30 and
        // heading 0; it is set once here rather than fed live updates.
        baiduMap.clear();
        baiduMap.setMyLocationEnabled(true);
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(30.0f)
                .direction(0)
                .latitude(currentLocation.latitude)
                .longitude(currentLocation.longitude).build();
        baiduMap.setMyLocationData(data);

        // NORMAL mode keeps the map from following the location; no custom icon is passed.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfigeration(config);
        setMapStatusListener();
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // The visibility checks make each branch act once per state change: the overlays
                // are cleared on the first press only, and the image is hidden on release only if
                // it is showing.
                if (event.getAction() == MotionEvent.ACTION_DOWN && centerImage.getVisibility() != View.VISIBLE) {
                    baiduMap.clear();
                    centerImage.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP && centerImage.getVisibility() != View.GONE) {
                    centerImage.setVisibility(View.GONE);
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty edit starts a new city search. Clearing the box starts none, so
                // the previous results stay listed.
                if (s != null && s.length() > 0)
                    searchPoi(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent result = new Intent();
                // position indexes poiResults directly, so the list must not change between the
                // display and the tap. The result goes back under the key poiInfo.
                result.putExtra("poiInfo", (Parcelable) poiResults.get(position));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("位置");
        titleBar.setBackEnabled();
        titleBar.showRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // Must run before setContentLayout inflates the layout that contains the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentLayout(R.layout.map);
        searchInput = (AutoCompleteTextView) findViewById(R.id.map_actv);
        mapView = (MapView) findViewById(R.id.bmapView);

        centerImage = (ImageView) findViewById(R.id.bmap_iv);
        poiListView = (ListView) findViewById(R.id.bmap_lv);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location layer is switched off before the map view is destroyed. geoCoder may still
        // be null if no lookup ever ran.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        poiSearch.destroy();
        suggestionSearch.destroy();
        // the geocoder only exists once a reverse lookup has been started
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the host activity's resume and pause forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Cleared before the null check, so a null result leaves an empty list with no toast. A
        // result with no POIs shows the toast instead.
        poiResults.clear();

        if (poiResult != null) {
            List<PoiInfo> results = poiResult.getAllPoi();
            if (results != null && results.size() > 0) {
                poiResults.addAll(results);
            } else {
                showToast("没有找到信息");
            }
        }
        poiAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    private void searchPoi(String name) {
        PoiCitySearchOption option = new PoiCitySearchOption();
        // city comes only from a reverse geocode answer; until one arrives, searching just shows
        // the toast. Results are the first page of 20.
        if (city != null && !city.isEmpty()) {
            option.city(city).keyword(name).pageCapacity(20).pageNum(0);
            poiSearch.searchInCity(option);
        } else {
            showToast("定位未成功");
        }
    }

    /**
     * Each call creates a new GeoCoder and option and replaces both fields with them.
     */
    void reverseGeocode(LatLng latLng) {
        geoCoder = GeoCoder.newInstance();
        reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null result or missing address detail leaves city and the list unchanged.
                // Otherwise city is updated even when no POIs come back.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.getAddressDetail() != null) {
                    city = reverseGeoCodeResult.getAddressDetail().city;
                    poiResults.clear();
                    List<PoiInfo> results = reverseGeoCodeResult.getPoiList();
                    if (results != null && results.size() > 0) {
                        poiResults.addAll(results);
                        poiAdapter.notifyDataSetInvalidated();
                    } else {
                        poiAdapter.notifyDataSetInvalidated();
                        showToast("没有找到信息");
                    }
                }
            }
        });
        geoCoder.reverseGeoCode(reverseGeoCodeOption);

    }
}
