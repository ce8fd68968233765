/*
 * Fetches the list of date strings available for a farm from the collection service and delivers
 * it on the main thread. getDateRange sets farmId and calls execute. run waits for an access
 * token, executes getDateRange(farmId) synchronously, and posts the held list to
 * Callback.OnSuccess through mMainThread. Failures are reported as OnSuccess with null or an
 * earlier list, not through OnFailure.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DateRangerInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DateRangeInteractorImpl extends AbstractInteractor implements DateRangerInteractor {
    private Callback mCallback;
    /**
     * Replaced only on a 2xx response; otherwise keeps its earlier value, which starts as null.
     */
    private List<String> dates;
    private Context context;
    private Long farmId;

    public DateRangeInteractorImpl(Executor threadExecutor,
                                  MainThread mainThread,
                                  Callback callback,
                                  Context context){

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken="";
        try {
            accessToken = new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<String>> call = CollectionClient.createService(CollectionInterface.class,context,accessToken).getDateRange(farmId);
        Response<List<String>> response = null;
        try {
            // Only IOException is caught here; it delivers the current dates and returns early, so
            // response is non-null below. Other exceptions from execute are not caught by run.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            returnFarmDetails(this.dates);
            return;
        }

        Log.d("Response",call.toString());
        if (response.isSuccessful()) {
            this.dates = response.body();
        } else {
            // An error status logs the code and leaves dates as it was.
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        returnFarmDetails(this.dates);
    }

    private void returnFarmDetails(final List<String> dates) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(dates);
            }
        });
    }

    @Override
    public void getDateRange(Long farmId) {
        this.farmId = farmId;
        execute();
    }
}
