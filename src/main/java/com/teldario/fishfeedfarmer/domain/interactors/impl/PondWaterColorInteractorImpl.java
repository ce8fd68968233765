/*
 * Fetches the list of pond water colours from the master service on a worker thread and passes it
 * to the Callback's OnSuccess on the main thread. run gets an access token, calls the service
 * synchronously, and stores a successful body in pondWaterColorDTOList. Each path through run that
 * reaches the callback uses OnSuccess with whatever that field holds at that moment.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondWaterColorInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class PondWaterColorInteractorImpl extends AbstractInteractor implements PondWaterColorInteractor {
    private PondWaterColorInteractor.Callback mCallback;
    private Context context;
    /**
     * Kept across runs: it is null until a reply succeeds, and a later failed run hands on the
     * list an earlier run stored.
     */
    private List<PondWaterColorDTO> pondWaterColorDTOList;

    public PondWaterColorInteractorImpl(Executor executor, MainThread mainThread,
                                        Callback callback, Context context) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken = "";
        try {
            // Waits for the token; on failure the error is logged and the request is sent with the
            // empty token.
            accessToken = new AccessTokenTask(context,null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        Call<List<PondWaterColorDTO>> call= MasterAPIClient.createService(MasterInterface.class, context,accessToken).getWaterColorsForPond();
        Response response =null;
        try {
            response= call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the current field value, null on a first run, goes to OnSuccess
            // and run stops.
            returnFarmDetails(this.pondWaterColorDTOList);
            return;
        }
        Log.d("Response",call.toString());
        if(response.isSuccessful()){
            this.pondWaterColorDTOList = (List<PondWaterColorDTO>)response.body();
        }else{
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }
        returnFarmDetails(this.pondWaterColorDTOList);

    }
    private void returnFarmDetails(final List<PondWaterColorDTO> pondWaterColorDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(pondWaterColorDTOList);
            }
        });
    }
}
