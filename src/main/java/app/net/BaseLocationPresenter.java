package app.net;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.databinding.ObservableBoolean;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import app.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import permission.PermissionRequester;

import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;

/**
 * A presenter that can locate the user: the device's last known position when location may be
 * read, else the city of the network address (Baidu IP location); the result is stored in
 * LocationData and passed to the callback. With askPermission the user is first asked, with the
 * tip, for the location permission.
 */
public abstract class BaseLocationPresenter<V extends BaseView, M extends BaseViewModel> extends BasePresenter<V, M> {
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** A tip that location is being found is showing. */
    public final ObservableBoolean locationTipVisible = new ObservableBoolean(false);

    public BaseLocationPresenter(V view, M model) {
        super(view, model);
    }

    public void setLocationTipVisible(boolean visible) {
        locationTipVisible.set(visible);
    }

    public void requestLocation(String tip, boolean askPermission, final LocationCallback callback) {
        callback.onStart();
        Context context = getContext();
        if (context != null && XXPermissions.isGranted(context, LOCATION_PERMISSIONS) && locateByDevice(context, callback)) {
            return;
        }
        if (askPermission && context != null && !XXPermissions.isGranted(context, LOCATION_PERMISSIONS)) {
            PermissionRequester.request(LOCATION_PERMISSIONS, tip, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    Context current = getContext();
                    if (current == null || !locateByDevice(current, callback)) {
                        locateByIp(callback);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    locateByIp(callback);
                }
            });
            return;
        }
        locateByIp(callback);
    }

    public void locate(String tip, boolean askPermission, LocationCallback callback) {
        requestLocation(tip, askPermission, callback);
    }

    public void startLocation(String tip, boolean askPermission, LocationCallback callback) {
        requestLocation(tip, askPermission, callback);
    }

    /** Locating here is one request, which detachView disposes: nothing keeps running to stop. */
    public void stopLocation() {
    }

    @SuppressLint("MissingPermission")
    private boolean locateByDevice(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last == null) {
            return false;
        }
        LocationData.self().setLocation(last);
        callback.located(LocationData.self().getBdLocation());
        return true;
    }

    private void locateByIp(final LocationCallback callback) {
        addCallback(ApiServices.getBaiduApiService().getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> {
                    if (address == null || address.getContent() == null || address.getContent().getAddress_detail() == null) {
                        callback.failed(null);
                        return;
                    }
                    BDLocation location = new BDLocation();
                    location.setAddressDetailBean(address.getContent().getAddress_detail());
                    if (address.getContent().getPoint() != null) {
                        location.setLongitude(address.getContent().getPoint().x);
                        location.setLatitude(address.getContent().getPoint().y);
                    }
                    LocationData.self().setBdLocation(location);
                    callback.located(location);
                }, error -> {
                    error.printStackTrace();
                    callback.failed(null);
                }));
    }

    /**
     * What the caller hears of one location request: onStart, then the location found (or the
     * failure), then onStop. Callers name the callbacks as they like; each is listed with the one
     * it stands for.
     */
    public abstract static class LocationCallback {

        public void onStart() {
        }

        public void onStop() {
        }

        /** A location was found. */
        public void onLocated(BDLocation location) {
        }

        public void onLocationSuccess(BDLocation location) {
        }

        public void onLocationChanged(BDLocation location) {
        }

        public void onLocationUpdated(BDLocation location) {
        }

        public void onLocationUpdate(BDLocation location) {
        }

        /** No location was found. */
        public void onFailed(BDLocation location) {
        }

        public void onLocateFailed(BDLocation location) {
        }

        public void onFailed() {
        }

        public void onLocationFailed() {
        }

        /** The request was given up (not used by the locating here). */
        public void onLocationCanceled() {
        }

        void located(BDLocation location) {
            onLocated(location);
            onLocationSuccess(location);
            onLocationChanged(location);
            onLocationUpdated(location);
            onLocationUpdate(location);
            onStop();
        }

        void failed(BDLocation location) {
            onFailed(location);
            onLocateFailed(location);
            onFailed();
            onLocationFailed();
            onStop();
        }
    }
}
