/*
 * The location client is created on the first start and reused by later starts. Each start
 * launches it only if it is not already running. The listener ends both the client and the service
 * after the first fix, and onDestroy unregisters the listener and stops the client.
 */
package com.ralvavo.tdw.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralvavo.tdw.event.LocationInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Location of the older screens: each start asks the Baidu location client for one fix (bd09ll,
 * with address), keeps it in LocationInfo, posts LocationInfo on the EventBus, then stops.
 */
public class LocationService extends Service {
    /**
     * Stays null until the first onStartCommand.
     */
    public LocationClient client;

    public final BDLocationListener listener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LocationInfo.getInstance().setLocation(location);
            EventBus.getDefault().post(LocationInfo.getInstance());
            // Stopping after one fix keeps further updates from arriving; stopSelf ends the
            // service, and the next start runs the same client again.
            client.stop();
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Built only once, so repeated starts do not register the listener twice.
        if (client == null) {
            client = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            client.setLocOption(option);
            client.registerLocationListener(listener);
        }
        // Skips the call while a request is already running.
        if (!client.isStarted()) {
            client.start();
        }
        // If the system kills the service, it is not recreated until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means components cannot bind to the service.
        return null;
    }
}
