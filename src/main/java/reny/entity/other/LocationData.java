/*
 * Process-wide observable holder for the device location and the user-chosen city, used through
 * data binding. Both values are cached in memory, loaded lazily from SharedPrefs JSON on first
 * read, and replaced with in-memory defaults when nothing is stored. Setters update the cache,
 * write JSON back to SharedPrefs and fire the matching BR property change. setLocation converts a
 * platform Location into BD09 coordinates with a reverse-geocoded address before storing it, and
 * getCityByCityName looks cities up in the LetterCityList table.
 */
package reny.entity.other;

import android.location.Location;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.dao.LetterCityListDao;

import app.util2.CoordTransform;
import app.util2.GeoCoder;
import app.util2.SharedPrefs;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import reny.entity.database.cityinfo.LetterCityList;

import db.DaoManager;
import common.JsonHelper;

public class LocationData extends BaseObservable {

    /**
     * Public field; reading it directly skips the lazy load and default in getChooseCity.
     */
    public LetterCityList chooseCity;

    private LocationData() {

    }

    /**
     * The holder class is initialised on the first call, so the single instance is created lazily
     * and only once under JVM class-initialisation rules.
     */
    public static LocationData self() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final LocationData INSTANCE = new LocationData();
    }

    public BDLocation bdLocation;

    @Bindable
    public BDLocation getBdLocation() {
        // Only reads SharedPrefs while the cache is empty; parse errors are swallowed and leave
        // the field null for the fallback below.
        if (bdLocation == null) {
            String data = SharedPrefs.getInstance(R.string.BDLocation).getString4(R.string.BDLocation);
            try {
                if (data != null && !data.isEmpty()) {
                    bdLocation = JsonHelper.gson.fromJson(data, BDLocation.class);
                }
            } catch (Exception e) {
            }

            // Default of latitude 0.0, longitude 0.0 and empty address is kept in memory only and
            // never written to SharedPrefs.
            if (bdLocation == null) {
                bdLocation = new BDLocation();
                bdLocation.setLatitude(0.0);
                bdLocation.setLongitude(0.0);
                bdLocation.setAddrStr("");
            }
        }
        return bdLocation;
    }

    @Bindable
    public LetterCityList getChooseCity() {
        if (chooseCity == null) {
            chooseCity = JsonHelper.gson.fromJson(SharedPrefs.getInstance(R.string.UserChooseCityData).getString4(R.string.UserChooseCityData), LetterCityList.class);
        }
        //默认城市
        if (chooseCity == null) {
            // Placeholder city with both ids -1, also not persisted, so a later run reads
            // SharedPrefs again.
            chooseCity = new LetterCityList(-1l, -1L, "请选择", "");
        }
        return chooseCity;
    }

    /**
     * Returns the first row whose pcaName contains key as a substring, or null when the table is
     * empty or nothing matches; key "广州" becomes the LIKE pattern "%广州%".
     */
    public LetterCityList getCityByCityName(String key) {
        LetterCityList letterCityList = null;
        AbstractDao LetterDao = DaoManager.getInstance().getLetterCityListDao();
        //如果存在分站数据
        if (LetterDao.count() > 0) {
            String queryName = "%" + key + "%";
            List<LetterCityList> cityList = LetterDao.queryBuilder().where(LetterCityListDao.Properties.pcaName.like(queryName)).build().list();
            if (cityList != null && cityList.size() > 0) {
                letterCityList = cityList.get(0);
            }
        }
        return letterCityList;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
        // A serialisation or storage failure is ignored; the in-memory value is still set and
        // listeners still notified.
        try {
            SharedPrefs.getInstance(R.string.BDLocation).putString(R.string.BDLocation, JsonHelper.gson.toJson(bdLocation));
        } catch (Exception e) {
        }
        //bdLocation 的绑定属性 ID
        notifyPropertyChanged(BR.bdLocation);
    }

    public void setChooseCity(LetterCityList chooseCity) {
        this.chooseCity = chooseCity;
        //chooseCity 的绑定属性 ID
        notifyPropertyChanged(BR.chooseCity);
        // Listeners are notified before the JSON is written, so bound views update even if the
        // write is slow.
        SharedPrefs.getInstance(R.string.UserChooseCityData).putString(R.string.UserChooseCityData, JsonHelper.gson.toJson(chooseCity));
    }

    public void setLocation(Location location) {
        // A null location leaves the previous value in place.
        if (location == null) {
            return;
        }
        BDLocation bdLocation = new BDLocation();
        // Longitude goes in first and index 0 is taken as longitude; reverse geocoding below uses
        // the unconverted WGS84 latitude and longitude.
        double[] doubles = CoordTransform.wgs84ToBd09(location.getLongitude(), location.getLatitude());
        bdLocation.setLongitude(doubles[0]);
        bdLocation.setLatitude(doubles[1]);
        bdLocation.setLogAddress(GeoCoder.reverseGeocode(location.getLatitude(), location.getLongitude()));
        // Routed through setBdLocation so the new value is persisted and bound views are notified.
        setBdLocation(bdLocation);
    }
}
