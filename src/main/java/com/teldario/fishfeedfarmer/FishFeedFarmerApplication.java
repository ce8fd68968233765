package com.teldario.fishfeedfarmer;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;

/**
 * Application class of the app. Keeps the single instance, the listener that
 * ConnectivityReceiver notifies, and a DaoSession on the local "fishfeed.db" database.
 */
public class FishFeedFarmerApplication extends Application {

    private static FishFeedFarmerApplication mInstance;
    private ConnectivityReceiver.ConnectivityReceiverListener connectivityListener;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Registered here: since API 24 a manifest receiver gets no connectivity broadcasts.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized FishFeedFarmerApplication getInstance() {
        return mInstance;
    }

    // Only one listener is kept; the last one set replaces the earlier one.
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        connectivityListener = listener;
    }

    public ConnectivityReceiver.ConnectivityReceiverListener getConnectivityListener() {
        return connectivityListener;
    }

    // The session is opened on first use and then shared.
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "fishfeed.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
