/*
 * Retrieves the feed type list from the master service and passes it to the callback on the main
 * thread. run() gets an access token, builds MasterInterface via MasterAPIClient, calls
 * getFeedType synchronously and posts the feedTypeDTOList field through mMainThread to OnSuccess.
 * Request failures are only logged; the success callback runs regardless.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedTypeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FeedTypeInteractorImpl extends AbstractInteractor implements FeedTypeInteractor {


    private Context context;
    private Callback mCallback;
    /**
     * Written only when a response is successful. A failed run therefore leaves the previous run's
     * list, or null if none succeeded.
     */
    private List<FeedTypeDTO> feedTypeDTOList;

    public FeedTypeInteractorImpl(Executor threadExecutor, MainThread mainThread,FeedTypeInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // get() waits for the token. Exceptions are logged and the request goes ahead with the
            // token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<FeedTypeDTO>> call = MasterAPIClient.createService(MasterInterface.class, context, accessToken).getFeedType();
        Response<List<FeedTypeDTO>> response = null;

        try {
            // Runs the request on the calling thread; an IOException is swallowed and leaves
            // response null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("Response", call.toString());

        if (response != null && response.isSuccessful()) {
            feedTypeDTOList = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Called on every path. A second run that fails after a successful first run posts the
        // first run's list again.
        returnFarmDetails(feedTypeDTOList);
    }


    private void returnFarmDetails(final List<FeedTypeDTO> feedTypeDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(feedTypeDTOList);
            }
        });
    }
}
