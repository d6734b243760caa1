package app.util2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import reny.MyApp;

/**
 * Place names to coordinates and back, through the platform Geocoder.
 */
public class GeoCoder {

    /**
     * Receives the first address found for a place name.
     */
    public interface OnGeocodeListener {
        void onGeocoded(Address address);
    }

    /**
     * Looks the place name up on a worker thread and hands the first address found to the
     * listener on the main thread; nothing is called when none is found.
     */
    public static void geocode(Context context, String placeName, OnGeocodeListener listener) {
        // Only the application context is captured, so the worker thread never holds the caller's
        // activity.
        final Context appContext = context.getApplicationContext();
        ThreadManager.getInstance().execute(() -> {
            try {
                // The lookup blocks on the network, so it runs on a worker thread. It asks for at
                // most one result, in the Chinese locale.
                List<Address> list = new Geocoder(appContext, Locale.CHINA).getFromLocationName(placeName, 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    // The result is posted to the main thread so the listener can touch views.
                    new Handler(Looper.getMainLooper()).post(() -> listener.onGeocoded(address));
                }
            } catch (Exception e) {
                // Failures, such as no geocoder service or an I/O error, are only logged, and the
                // listener is never told of them.
                e.printStackTrace();
            }
        });
    }

    /**
     * The first address found at the point, or null when none is known.
     */
    public static Address reverseGeocode(double latitude, double longitude) {
        try {
            // This call blocks on the calling thread, so keep it off the main thread. Any
            // exception gives null.
            List<Address> list = new Geocoder(MyApp.getAppContext(), Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
