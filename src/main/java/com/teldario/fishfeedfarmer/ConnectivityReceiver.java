/*
 * On each connectivity broadcast, reads the active network and hands a single connected flag to
 * whichever listener FishFeedFarmerApplication holds at that moment; with no listener set, the
 * change is dropped. FishFeedFarmerApplication.onCreate assigns the instance before registering
 * this receiver, so getInstance() is already set when a broadcast arrives.
 */
package com.teldario.fishfeedfarmer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives connectivity changes and tells the listener kept by FishFeedFarmerApplication
 * whether the device is now connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, while a network that is still connecting
        // already counts as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        ConnectivityReceiverListener listener = FishFeedFarmerApplication.getInstance().getConnectivityListener();
        if (listener != null) {
            listener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
