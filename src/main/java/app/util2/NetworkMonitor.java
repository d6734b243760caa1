/*
 * Listens for connectivity broadcasts and turns each one into callbacks on two optional listeners.
 * One listener is told when the active network comes up or goes away, and the other is told
 * whether Wi‑Fi or mobile is connected. Callers construct the monitor, set listeners, call
 * register to start receiving and unregister to stop. On every broadcast the receiver reads the
 * current state from ConnectivityManager rather than from the intent. Two static helpers answer
 * one-off "is it connected" queries without registering anything.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 网络切换 和 网络连接断开监听
 */

public class NetworkMonitor {

    /**
     * Held as the application context, so registering the receiver does not keep an Activity
     * alive.
     */
    public Context context;
    public ConnectionListener connectionListener;
    public NetworkStateListener stateListener;
    public IntentFilter filter = new IntentFilter();
    public static final String TAG = "l0";
    /**
     * Whether the last broadcast saw no active network; it changes only while a connection
     * listener is set.
     */
    public boolean offline;

    public NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public void setStateListener(NetworkStateListener listener) {
        stateListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    /**
     * Exceptions are ignored here and in unregister, so unregistering a receiver that was never
     * registered, which Android rejects with an exception, has no effect.
     */
    public void register() {
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    public void unregister() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
            NetworkInfo dataNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

            NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
            NetworkInfo.State dataState = NetworkInfo.State.UNKNOWN;
            if (wifiNetworkInfo != null)
                wifiState = wifiNetworkInfo.getState();
            if (dataNetworkInfo != null)
                dataState = dataNetworkInfo.getState();


            // The listener receives the previous offline value before it is cleared, so a
            // reconnect after a disconnect reports true and a repeated connected broadcast reports
            // false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                if (connectionListener != null) {
                    connectionListener.onConnectionChanged(offline);
                    offline = false;
                }
            } else if (activeNetworkInfo == null) {
                if (connectionListener != null) {
                    offline = true;
                    connectionListener.onDisconnected();
                }
            }
            // The transport callbacks do not depend on the branch above. Wi‑Fi down with mobile up
            // reports a switch to 4G, the reverse reports a switch to Wi‑Fi, and both down reports
            // a loss. Both connected fires nothing.
            if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == dataState) {
                Log.d(TAG, "onWifiTo4G()");
                if (stateListener != null) {
                    stateListener.onSwitchTo4G();
                }
            } else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != dataState) {
                if (stateListener != null) {
                    stateListener.onSwitchToWifi();
                }
            } else if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != dataState) {
                if (stateListener != null) {
                    stateListener.onNetworkLost();
                }
            }
        }
    };

    public static boolean isNetworkConnected(Context context) {
        // Only the CONNECTED state counts, so a network that is still CONNECTING gives false; a
        // missing ConnectivityManager leaves both states UNKNOWN and also gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        NetworkInfo dataNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
        NetworkInfo.State dataState = NetworkInfo.State.UNKNOWN;
        if (wifiNetworkInfo != null)
            wifiState = wifiNetworkInfo.getState();
        if (dataNetworkInfo != null)
            dataState = dataNetworkInfo.getState();
         return NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == dataState;
    }

    /**
     * Same check as isNetworkConnected, limited to the mobile transport.
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo dataNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        NetworkInfo.State dataState = NetworkInfo.State.UNKNOWN;
        if (dataNetworkInfo != null)
            dataState = dataNetworkInfo.getState();
        return NetworkInfo.State.CONNECTED == dataState;
    }

    /**
     * Callbacks chosen from the Wi‑Fi and mobile states on each broadcast.
     */
    public interface NetworkStateListener {
        void onSwitchTo4G();

        void onSwitchToWifi();

        void onNetworkLost();
    }

    /**
     * Callbacks driven by the active network; the argument of onConnectionChanged is whether the
     * monitor had recorded being offline before this broadcast.
     */
    public interface ConnectionListener {

        void onConnectionChanged(boolean isOffline);

        void onDisconnected();
    }
}
