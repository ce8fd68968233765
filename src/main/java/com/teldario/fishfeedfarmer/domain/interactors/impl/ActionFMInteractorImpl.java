/*
 * Fetches a list of ActionFMTakenDTO items from the master service's getWaterColorsForFeed
 * endpoint on a worker thread and hands it back on the main thread. run obtains an access token,
 * builds the service with it, executes the call synchronously, and then passes whatever list is
 * held to returnFarmDetails. returnFarmDetails posts Callback.OnSuccess through mMainThread.
 * Failures are never reported through OnFailure; they surface as a null list or a list from an
 * earlier run.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.ActionFMInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ActionFMInteractorImpl extends AbstractInteractor implements ActionFMInteractor {
    private ActionFMInteractor.Callback mCallback;
    /**
     * Holds the last successfully parsed list. It is only overwritten on a 2xx response, so a
     * later failed run on the same instance delivers the earlier list.
     */
    private List<ActionFMTakenDTO> actionFMTakenDTOList;
    private Context context;

    public ActionFMInteractorImpl(Executor threadExecutor,
                                  MainThread mainThread,
                                  ActionFMInteractor.Callback callback,
                                  Context context) {

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken="";
        try {
            // Blocks this thread until the token task finishes; if it throws, the token stays
            // empty and the request is still sent.
            accessToken = new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<ActionFMTakenDTO>> listCall = MasterAPIClient.createService(MasterInterface.class,context,accessToken).getWaterColorsForFeed();
        Response<List<ActionFMTakenDTO>> response = null;
        try {
            // Synchronous Retrofit call; an IOException leaves response null, which the checks
            // below treat as no data.
            response = listCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("Response",listCall.toString());
        if (response != null && response.isSuccessful()) {
            actionFMTakenDTOList = response.body();
        } else if (response != null) {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        returnFarmDetails(this.actionFMTakenDTOList);
    }

    private void returnFarmDetails(final List<ActionFMTakenDTO> actionFMTakenDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(actionFMTakenDTOList);
            }
        });
    }
}
