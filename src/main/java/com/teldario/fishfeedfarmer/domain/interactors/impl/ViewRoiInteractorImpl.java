/*
 * Fetches ROI data for a farm and date range from the collection service and hands it to a
 * callback. getViewRoi stores farmId, startDate and endDate and calls execute(). run() gets a
 * token, makes one synchronous call with those values and posts the result through mMainThread.
 * Only OnSuccess is used, so a failure arrives as null or as the result of an earlier run.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.ViewRoiInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ViewRoiInteractorImpl extends AbstractInteractor  implements ViewRoiInteractor {
    private ViewRoiInteractor.Callback mCallback;
    private Context context;
    /**
     * This caches the last successful body. A non-2xx reply leaves it unchanged, so the callback
     * may receive the previous run's data, or null on a first run.
     */
    private ViewRoiDTO viewRoiDTO;
    private Long farmId;
    private String startDate,endDate;
    public ViewRoiInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=callback;
        this.context=context;
    }

    @Override
    public void run() {
        String accessToken="";

        try{
            AccessTokenTask AccessTokenTask = new AccessTokenTask(context,null);
            accessToken = AccessTokenTask.execute(new Object()).get();
        }catch (Exception e){
            Timber.d(e.getMessage());
        }

        CollectionInterface villageFarmerInterface = CollectionClient.createService(CollectionInterface.class, context,accessToken);
        Call<ViewRoiDTO> call = villageFarmerInterface.getViewRoi(farmId,startDate,endDate);
        Response <ViewRoiDTO> response=null;
        try {
            // An IOException posts null to OnSuccess and returns; other exceptions are not caught
            // here.
            response=call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            returnFarmDetails(null);
            return;
        }
        Log.d("Response",call.toString());
        // For example, a 404 only logs the code, and then the cached viewRoiDTO is posted as if
        // the call had succeeded.
        if(response.isSuccessful()) {
            viewRoiDTO=response.body();

        } else {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }
        returnFarmDetails(viewRoiDTO);

    }


    private void returnFarmDetails(final ViewRoiDTO viewRoiDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(viewRoiDTO);
            }
        });
    }

    @Override
    public void getViewRoi(Long farmId,String startDate,String endDate) {
        this.farmId=farmId;
        this.startDate=startDate;
        this.endDate=endDate;
        this.execute();

    }
}
