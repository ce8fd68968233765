/*
 * Saves one ROI record to the collection service and reports a message or an error through a
 * callback. saveRoiDetails stores the DTO and calls execute(). run() gets a token, makes one
 * synchronous Retrofit call and chooses the callback by status code, posting through mMainThread.
 * If the call itself throws, the exception message is reported at once and run() returns.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveRoiInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveResponseRoiDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SaveRoiInteractorImpl extends AbstractInteractor implements SaveRoiInteractor{

    private SaveRoiInteractor.Callback mCallback;

    private Context context;
    private SaveRoiDTO saveRoiDTO;
    /**
     * This is filled from the reply body's getMessage() on success and kept between runs.
     */
    private String successMessage;


    public SaveRoiInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=callback;
        this.context=context;

    }
    @Override
    public void run() {
        String accessToken="";

        try{
            AccessTokenTask AccessTokenTask = new AccessTokenTask(context,null);
            // On failure the token stays empty and the failure is only logged; the request is
            // still made.
            accessToken = AccessTokenTask.execute(new Object()).get();
        }catch (Exception e){
            Timber.d(e.getMessage());
        }

        CollectionInterface villageFarmerInterface = CollectionClient.createService(CollectionInterface.class, context,accessToken);
        Call<SaveResponseRoiDTO> call = villageFarmerInterface.saveRoi(saveRoiDTO);
        Response <SaveResponseRoiDTO> response=null;
        Integer statusCode = 0;
        try {
            // If the call throws, the exception's message goes to OnFailure and run() returns, so
            // the null response is never read.
            response=call.execute();
        } catch (Exception e) {
            e.printStackTrace();
            returnPondDetailsError(e.getMessage());
            return;
        }
        Log.d("Response",call.toString());
        if(response.isSuccessful()) {
            successMessage=response.body().getMessage();
            statusCode=response.code();
        } else {
            statusCode=response.code();
            Log.d("status code",statusCode.toString());
        }
        // Only code 200 reaches OnSuccess; other 2xx codes go to the error branch.
        if(statusCode == 200) {
            returnFarmDetails(successMessage);
        } else {
            try {
                // If the error body is not JSON with an "error" string, the message is printed and
                // reported as the failure.
                String errorR = new JSONObject(response.errorBody().string()).getString("error");
                returnPondDetailsError(errorR);
            } catch (Exception e) {
                System.out.println(e.getMessage());
                // For example, a 500 reply whose body is plain text makes the JSONObject
                // constructor throw, and its parse message becomes the failure text.
                returnPondDetailsError(e.getMessage());
            }
        }
    }
    private void returnPondDetailsError(final String errror) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnFailure(errror);
            }
        });
    }
    /**
     * Posts the message to OnSuccess through mMainThread; it is null if getMessage() returned
     * null.
     */
    private void returnFarmDetails(final String resultMessage) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(resultMessage);
            }
        });
    }
    @Override
    public void saveRoiDetails(SaveRoiDTO saveRoiDTO) {
        this.saveRoiDTO=saveRoiDTO;
        this.execute();
    }
}
