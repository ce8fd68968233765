/*
 * Runs a data sync in the background and reports progress and the result through a
 * DataSyncCallback. onPreExecute takes the DaoSession from the application on the main thread;
 * doInBackground catches any exception into isSuccessful, which onPostExecute then reads to call
 * completed or failed.
 */
package com.teldario.fishfeedfarmer.sync;

import android.content.Context;
import android.os.AsyncTask;

import com.teldario.fishfeedfarmer.FishFeedFarmerApplication;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.presentation.helpers.SharedPreferencesHelper;

import timber.log.Timber;

public class DataSyncTask extends AsyncTask<Object, Object, Object> {

    Context context;
    DataSyncCallback dataSyncCallback;
    /**
     * Only an exception in doInBackground clears this, so a run without one reports completion.
     */
    private Boolean isSuccessful = true;
    private final String accessToken;
    private DaoSession daoSession;

    public DataSyncTask(Context context, DataSyncCallback dataSyncCallback, String accessToken) {
        this.context = context;
        this.dataSyncCallback = dataSyncCallback;
        this.accessToken = accessToken;
    }

    @Override
    protected void onPreExecute() {
        daoSession = ((FishFeedFarmerApplication) context.getApplicationContext()).getDaoSession();
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Runs on the worker thread, so the callback gets this update off the main thread.
            dataSyncCallback.onDataSyncUpdate("Fetching Master Data");
            long currentTime = System.currentTimeMillis();
            SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
            sharedPreferencesHelper.getLastFarmerSyncedTime();
        } catch (Exception e) {
            Timber.d(e.getMessage());
            isSuccessful = false;
        }
        return new Object();
    }

    @Override
    protected void onPostExecute(Object object) {
        if (isSuccessful) {
            dataSyncCallback.onDataSyncCompleted();
        } else {
            dataSyncCallback.onDataSyncFailed();
        }
    }
}
