/*
 * Loads water-indicator entries for a status string from the master service and hands the list to
 * a callback. getWaterIndicators stores the status and calls execute(). run() gets a token, builds
 * the service with MasterAPIClient and makes one synchronous call. It then posts the list through
 * mMainThread to OnSuccess, the only callback used.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.WaterIndicatorInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class WaterIndicatorInteractorImpl extends AbstractInteractor implements WaterIndicatorInteractor {
    private WaterIndicatorInteractor.Callback mCallback;
    private Context context;
    private String indicatorStatus;
    /**
     * Holds the last successful list. It is posted on each path that reaches the callback, so a
     * failure delivers the previous list or null.
     */
    private List<WaterIndicatorDTO> waterIndicatorDTOList;
    public WaterIndicatorInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=callback;
        this.context=context;
    }

    @Override
    public void run() {
        String accessToken="";

        try{
            AccessTokenTask AccessTokenTask = new AccessTokenTask(context,null);
            // Token failures are only logged, and the call proceeds with the empty token.
            accessToken = AccessTokenTask.execute(new Object()).get();
        }catch (Exception e){
            Timber.d(e.getMessage());
        }

        MasterInterface mMasterInterface = MasterAPIClient.createService(MasterInterface.class, context,accessToken);
        Call<List<WaterIndicatorDTO>> call = mMasterInterface.getWaterIndicators(indicatorStatus);
        Response <List<WaterIndicatorDTO>> response=null;
        try {
            response=call.execute();
        } catch (IOException e) {
            // On an IOException the cached list, not a fresh one, is posted and run() returns
            // early.
            e.printStackTrace();
            returnFarmDetails(waterIndicatorDTOList);
            return;
        }
        Log.d("Response",call.toString());
        // isSuccessful() accepts any 2xx code. Other codes are logged and the cached list is kept.
        if(response.isSuccessful()) {
            waterIndicatorDTOList=response.body();

        } else {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }
        returnFarmDetails(waterIndicatorDTOList);


    }

    private void returnFarmDetails(final List<WaterIndicatorDTO> waterIndicatorDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(waterIndicatorDTOList);
            }
        });
    }
    @Override
    public void getWaterIndicators(String indicatorStatus) {
        // run() reads indicatorStatus from the field, so it is set before execute().
        this.indicatorStatus=indicatorStatus;
        this.execute();
    }
}
