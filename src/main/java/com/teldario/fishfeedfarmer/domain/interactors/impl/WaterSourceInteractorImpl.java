/*
 * Loads the list of water sources from the master service and hands it to a callback. run() gets a
 * token, builds the service with MasterAPIClient and makes one parameterless synchronous call. It
 * then posts the list through mMainThread to OnSuccess, the only callback used. No field beyond
 * those set by the constructor has to be set before it runs.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.WaterSourceInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class WaterSourceInteractorImpl extends AbstractInteractor implements WaterSourceInteractor {
    private WaterSourceInteractor.Callback mCallback;
    private Context context;
    /**
     * Caches the last successful list. Failures post it unchanged, so the callback may get an
     * earlier list or null.
     */
    private List<WaterSourceDTO> waterSourceDTOList;
    public WaterSourceInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=callback;
        this.context=context;
    }

    @Override
    public void run() {
        String accessToken="";

        try{
            AccessTokenTask AccessTokenTask = new AccessTokenTask(context,null);
            // Token failures are only logged, and the request goes ahead with the empty token.
            accessToken = AccessTokenTask.execute(new Object()).get();
        }catch (Exception e){
            Timber.d(e.getMessage());
        }

        MasterInterface mMasterInterface = MasterAPIClient.createService(MasterInterface.class, context,accessToken);
        Call<List<WaterSourceDTO>> call = mMasterInterface.getWaterSource();
        Response <List<WaterSourceDTO>> response=null;
        try {
            // An IOException posts the cached list and returns. A non-2xx reply is logged and also
            // posts the cached list.
            response=call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            returnFarmDetails(waterSourceDTOList);
            return;
        }
        Log.d("Response",call.toString());
        if(response.isSuccessful()) {
            waterSourceDTOList=response.body();
        } else {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }
        returnFarmDetails(waterSourceDTOList);
    }
    /**
     * The parameter is final so the posted Runnable can capture it. It shadows the field, so the
     * value posted is the one passed in at call time.
     */
    private void returnFarmDetails(final List<WaterSourceDTO> waterSourceDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(waterSourceDTOList);
            }
        });
    }
}
