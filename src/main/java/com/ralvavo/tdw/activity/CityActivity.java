/*
 * Lets the user pick a city from a letter-grouped list, a keyword search, or a one-shot location
 * fix, and saves the pick to CityPrefs under the "city" group before closing. When the local
 * LetterCityListDao table already has rows, initPage groups them by first letter on a worker
 * thread and starts location. When the table is empty, bindLetterAdapter asks the presenter for
 * the data. showCityData then keeps that data, copies it into the table on another thread, and
 * binds the list. Search queries run off the UI thread and post back only if the edit text still
 * holds the same keyword. cityData, cities and selectedCity are shared between these worker
 * threads and the UI thread.
 */
package com.ralvavo.tdw.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.dao.LetterCityListDao;
import db.DaoManager;
import reny.entity.response.SupportCityList;
import reny.entity.response.SupportCityData;
import reny.entity.database.cityinfo.LetterCityList;

import fa.CityPrefs;

import fk.CityPresenter;

import fl.CityPresenterContract;

import fm.CityView;

import listener.DebouncedClickListener;

import widget.TitleBar;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择
 */

public class CityActivity extends BaseMVPActivity implements CityView {

    //views
    ListView fixListView;
    EditText searchEdit;
    ImageView searchButton;
    TextView locationText;

    /**
     * Created in initPage only when the city table already has rows; otherwise it stays null and
     * no location is requested.
     */
    public LocationClient locationClient = null;
    /**
     * Registered with locationClient in initPage, so its callback only fires after
     * locationClient.start().
     */
    public BDLocationListener locationListener = new LocationReceiver();
    //搜索结果
    List<LetterCityList> cities = new ArrayList<>();

    //location
    BDLocation lastLocation;
    /**
     * 所有城市数据
     */
    SupportCityList cityData;

    /**
     * 字母适配器
     */
    ListAdapter<SupportCityData> letterAdapter;
    /**
     * Shows search results in cityListView; its rows come from the cities list, which searchCities
     * refills in place.
     */
    ListAdapter<LetterCityList> cityAdapter;
    /**
     * The overlay holding search results. It is shown while the edit text is non-empty, and hidden
     * on empty text, an empty result, the back key, or a tap on the panel itself.
     */
    private View searchPanel;
    private ListView cityListView;
    private LetterCityListDao letterDao;
    private TextView currentCityText;
    CityPresenterContract presenter;
    /**
     * Stays null until a network location fix matches a row in the city table; the location
     * label's click handler checks for that null.
     */
    LetterCityList selectedCity;

    @Override
    public void initPresenter() {
        presenter = new CityPresenter(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("选择城市");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    /**
     * The back key first closes an open search panel and consumes the event; only with the panel
     * gone does it reach the default handling and leave the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK && searchPanel.getVisibility() == View.VISIBLE) {
            searchPanel.setVisibility(View.GONE);
            result = true;
        } else
            result = super.onKeyDown(keyCode, event);
        return result;
    }

    /**
     * Called on a worker thread for each text change. The pattern "%%%s%%" turns keyword "杭" into
     * "%杭%", so any pcaName containing it matches. Both posted runnables compare the keyword with
     * the current edit text, so a query started for an older keystroke that finishes late is
     * dropped rather than overwriting newer results.
     */
    void searchCities(final String keyword) {
        final List<LetterCityList> value = letterDao.queryBuilder().where(LetterCityListDao.Properties.pcaName.like(String.format("%%%s%%", keyword))).build().list();
        if (value != null && !value.isEmpty()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Discard results that no longer match what the user has typed.
                    if (!keyword.equals(searchEdit.getText().toString()))
                        return;
                    // cities is the list given to cityAdapter in initPage, so it is refilled
                    // rather than reassigned for the adapter to see the change.
                    cities.clear();
                    cities.addAll(value);
                    // Scroll back to the top before the new result set is drawn.
                    cityListView.setSelection(0);
                    cityAdapter.notifyDataSetInvalidated();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!keyword.equals(searchEdit.getText().toString()))
                        return;
                    // No match hides the panel instead of showing an empty list.
                    searchPanel.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.city);
        fixListView = (ListView) findViewById(R.id.city_fix_list);
        locationText = (TextView) findViewById(R.id.city_location);
        currentCityText = (TextView) findViewById(R.id.city_fix_city);
        cityListView = (ListView) findViewById(R.id.city_list);
        searchPanel = findViewById(R.id.city_fl);
        searchEdit = (EditText) findViewById(R.id.city_et);
        searchButton = (ImageView) findViewById(R.id.city_button);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Empty text only hides the panel. Non-empty text makes sure the panel is visible
                // and starts a fresh search thread for every change, so several searches can be in
                // flight at once.
                if (TextUtils.isEmpty(editable) && searchPanel.getVisibility() != View.GONE)
                    searchPanel.setVisibility(View.GONE);
                else if (!TextUtils.isEmpty(editable)) {
                    if (searchPanel.getVisibility() == View.GONE)
                        searchPanel.setVisibility(View.VISIBLE);

                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // The text read here becomes the keyword that searchCities later
                            // compares against the edit text.
                            searchCities(editable.toString());
                        }
                    }.start();
                }
            }
        });
        // The button only dismisses the keyboard; searching is driven entirely by the text
        // watcher.
        searchButton.setOnClickListener(new DebouncedClickListener(context, null, "cityButton") {
            @Override
            public void onEventClick(View v) {
                hideKeyboard(searchEdit);
            }
        });
    }

    @Override
    public void initPage() {
        // searchCities and the location receiver both query through this DAO.
        letterDao = DaoManager.getDaoSession().getLetterCityListDao();
        cityAdapter = new ListAdapter<LetterCityList>(context, cities, R.layout.item_city_city) {
            @Override
            public void convert(ViewHolder holder, final LetterCityList city, boolean selected) {
                holder.setText(R.id.item_city_city, city.getPCAName());
                holder.setOnClickListener(R.id.item_city_city, new DebouncedClickListener(context, null, "item_city_city") {
                    @Override
                    public void onEventClick(View v) {
                        // Every pick path writes the same four "city" keys (PCAID, ParentID,
                        // PCAName, _PCAName) before finishing.
                        CityPrefs.putInt(context, "city", "PCAID", city.getPCAID().intValue());
                        CityPrefs.putInt(context, "city", "ParentID", city.getParentID().intValue());
                        CityPrefs.putString(context, "city", "PCAName", city.getPCAName());
                        CityPrefs.putString(context, "city", "_PCAName", city.get_PCAName());
                        finish();
                    }
                });
            }
        };
        cityListView.setAdapter(cityAdapter);


        // Rows already in the table mean it was filled by an earlier showCityData. In that case
        // the letter groups are rebuilt from the table and location is started. Otherwise
        // bindLetterAdapter fetches the data through the presenter.
        if (letterDao.count() > 0L) {
            showLoading("加载中");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    cityData = new SupportCityList();
                    List<SupportCityData> dataListBeans = new ArrayList<>();
                    // For each letter A to Z, underscorePcaName LIKE "A%" selects names starting
                    // with that letter. Letters with no rows get no group, so an unused letter
                    // never appears as an empty section.
                    for (char letter = 'A'; letter <= 'Z'; letter++) {
                        final String replace = String.valueOf(letter) + '%';
                        List<LetterCityList> values = letterDao.queryBuilder().where(LetterCityListDao.Properties.underscorePcaName.like(replace)).build().list();
                        if (values.size() > 0) {
                            SupportCityData bean = new SupportCityData();
                            bean.setLetter(String.valueOf(letter));
                            bean.setLetterDataList(values);
                            dataListBeans.add(bean);
                        }
                    }
                    cityData.setDataList(dataListBeans);
                    // The letter list is bound on the UI thread only after setDataList has run, so
                    // bindLetterAdapter sees a complete cityData.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            bindLetterAdapter();
                        }
                    });
                }
            }.start();

            locationText.setOnClickListener(new DebouncedClickListener(context, null, "cityLocation") {
                @Override
                public void onEventClick(View v) {
                    // Without a matched city from location, tapping the label only shows a toast.
                    if (selectedCity != null) {
                        CityPrefs.putInt(context, "city", "PCAID", selectedCity.getPCAID().intValue());
                        CityPrefs.putInt(context, "city", "ParentID", selectedCity.getParentID().intValue());
                        CityPrefs.putString(context, "city", "PCAName", selectedCity.getPCAName());
                        CityPrefs.putString(context, "city", "_PCAName", selectedCity.get_PCAName());
                        finish();
                    } else
                        showToast("定位未成功");

                }
            });

            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(locationListener);
            // Must run before start(), because it applies the options to locationClient.
            initLocationOption();
            locationClient.start();
            locationText.setText("定位中");

            // Shows the previously saved city, or hides the label when none is stored.
            String city = CityPrefs.getString(context, "city", "PCAName");
            if (!TextUtils.isEmpty(city)) {
                currentCityText.setText(String.format("当前：%s", city));
            } else {
                currentCityText.setVisibility(View.GONE);
            }
        } else
            bindLetterAdapter();
        // Tapping the panel outside any result closes it.
        searchPanel.setOnClickListener(new DebouncedClickListener(context, null, "city_fl") {
            @Override
            public void onEventClick(View v) {
                searchPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 给列表绑定数据
     */
    void bindLetterAdapter() {
        // With no cityData yet, this shows loading and asks the presenter. The reply arrives in
        // showCityData, which sets cityData and calls this again to build the adapter.
        // letterAdapter is built once, so later calls with data present change nothing.
        if (cityData == null) {
            showLoading("加载中");
            presenter.loadCityData();
        } else {
            if (letterAdapter == null) {
                letterAdapter = new ListAdapter<SupportCityData>(context, cityData.getDataList(), R.layout.item_city_letter) {
                    @Override
                    public void convert(ViewHolder holder, SupportCityData dataListBean, boolean selected) {
                        holder.setText(R.id.item_city_letter_text, dataListBean.getLetter());
                        // Each letter row holds its own nested ListView. A new adapter for that
                        // letter's cities is set each time the row is bound.
                        ListView netListView = (ListView) holder.getView(R.id.item_city_city_fix_list);
                        netListView.setAdapter(new ListAdapter<LetterCityList>(context, dataListBean.getLetterDataList(), R.layout.item_city_city) {
                            @Override
                            public void convert(ViewHolder holder2, final LetterCityList city, boolean selected) {
                                holder2.setText(R.id.item_city_city, city.getPCAName());
                                holder2.setOnClickListener(R.id.item_city_city, new DebouncedClickListener(context, null, "item_city_city_net") {
                                    @Override
                                    public void onEventClick(View v) {
                                        CityPrefs.putInt(context, "city", "PCAID", city.getPCAID().intValue());
                                        CityPrefs.putInt(context, "city", "ParentID", city.getParentID().intValue());
                                        CityPrefs.putString(context, "city", "PCAName", city.getPCAName());
                                        CityPrefs.putString(context, "city", "_PCAName", city.get_PCAName());
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                };
                fixListView.setAdapter(letterAdapter);
            }
        }
    }

    /**
     * Keeps the data for binding, then copies each letter group into the table with insertInTx on
     * a worker thread. The insert only happens if the table is still empty, so the rows are not
     * written twice. Binding does not wait for the insert to finish.
     */
    @Override
    public void showCityData(final SupportCityList data) {
        cityData = data;
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (letterDao.count() <= 0L) {
                    for (SupportCityData bean : data.getDataList()) {
                        letterDao.insertInTx(bean.getLetterDataList());
                    }
                }
            }
        }.start();
        bindLetterAdapter();
    }

    @Override
    public void onError(int code, String message) {
        // Clears the loading shown by bindLetterAdapter before reporting the message.
        hideLoading();
        showToast(message);
    }

    private void initLocationOption() {
        //define a option object for set client conditions
        LocationClientOption locationOption = new LocationClientOption();
        // Requests high-accuracy mode with BD-09 latitude/longitude coordinates, plus address,
        // place description and POI list in the result.
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        //a span of 0 requests a single location
        int span = 0;
        locationOption.setScanSpan(span);
        //set whether the results needs address information
        locationOption.setIsNeedAddress(true);
        //set whether turn on the gps
        locationOption.setOpenGps(true);
        locationOption.setLocationNotify(true);
        //set whether the results needs the semantic location description
        locationOption.setIsNeedLocationDescribe(true);
        //set whether the results needs the poi list
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.setIgnoreKillProcess(false);
        locationOption.SetIgnoreCacheException(false);
        //filter out simulated gps locations
        locationOption.setEnableSimulateGps(false);
        locationClient.setLocOption(locationOption);
    }

    /**
     * Implementation of {@link BDLocationListener}
     */
    public class LocationReceiver implements BDLocationListener {

        /**
         * Keeps the latest fix and builds a log text whose fields depend on the fix type. Only a
         * network fix looks up the city in the table, sets selectedCity and puts the city name on
         * the location label. Other fix types are only logged, so after them the label keeps
         * "定位中".
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {
            lastLocation = location;
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ncountry : ");
                sb.append(location.getCountry());
                sb.append("\nprovince : ");
                sb.append(location.getProvince());
                if (!TextUtils.isEmpty(location.getCity())) {
                    // For a city name such as "杭州市" the pattern is "%杭州市%", and the first matching
                    // row becomes selectedCity.
                    String value = String.format("%%%s%%", location.getCity());
                    List<LetterCityList> values = letterDao.queryBuilder().where(LetterCityListDao.Properties.pcaName.like(value)).build().list();
                    if (values != null && values.size() > 0)
                        selectedCity = values.get(0);
                }
                // The label update is posted to the UI thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        locationText.setText(location.getCity());
                    }
                });
                sb.append("\ncity : ");
                sb.append(location.getCity());
                sb.append("\ndistrict : ");
                sb.append(location.getDistrict());
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());
            // The POI list may be null, in which case no POI lines are logged.
            List<Poi> list = location.getPoiList();// POI data
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }
            Log.i("BaiduLocationApiDem", sb.toString());
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
