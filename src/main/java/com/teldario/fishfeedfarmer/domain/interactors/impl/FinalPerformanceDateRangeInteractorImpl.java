/*
 * Requests the list of performance date ranges for a farm and year from the collection service and
 * passes it to the callback on the main thread. getDateRange stores farmId and year, then calls
 * the inherited execute(). run() gets an access token, builds CollectionInterface via
 * CollectionClient, runs performanceDateRange synchronously and posts dateRangeList to OnSuccess.
 * Failures are logged only.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FinalPerformanceDateRangeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FinalPerformanceDateRangeInteractorImpl extends AbstractInteractor implements FinalPerformanceDateRangeInteractor {


    private Context context;
    private FinalPerformanceDateRangeInteractor.Callback mCallback;
    /**
     * Replaced only by a successful response. After a failed run it still holds the previous run's
     * list, or null if no run has succeeded.
     */
    private List<String> dateRangeList;
    Long farmId;
    Integer year;

    public FinalPerformanceDateRangeInteractorImpl(Executor threadExecutor, MainThread mainThread,FinalPerformanceDateRangeInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // get() waits for the token task. A failure is logged and the request proceeds with
            // the token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<String>> call = CollectionClient.createService(CollectionInterface.class, context, accessToken).performanceDateRange(farmId,year);
        Response<List<String>> response = null;

        try {
            // Synchronous call; an IOException leaves response null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // String.valueOf keeps this log line from throwing when response is null.
        Log.d("Response", String.valueOf(response));

        if (response != null && response.isSuccessful()) {
            dateRangeList = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Called on every path, so a failed request still reaches OnSuccess with the previous list
        // or null.
        returnDateRange(dateRangeList);
    }


    private void returnDateRange(final List<String> dateRangeResponse) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(dateRangeResponse);
            }
        });
    }


    @Override
    public void getDateRange(Long farmId, Integer year) {

        // run() reads these two fields, so they are set before execute() is called.
        this.farmId = farmId;
        this.year = year;
        this.execute();

    }
}
