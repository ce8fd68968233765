/*
 * saveFarmDetails stores the farm id and the edited data, then calls execute. run gets an access
 * token, sends both to the farm service synchronously and chooses the callback from the reply. A
 * thrown call and an error status both end in OnFailure with one fixed message. The callback is
 * posted to the main thread.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveFarmDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.network.services.FarmModuleServiceInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FarmServiceAPIClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Saves edited farm details for one farm and reports the server's string reply through Callback,
 * or OnFailure when no successful reply arrives.
 */
public class SaveFarmDetailsInteractorImpl extends AbstractInteractor implements SaveFarmDetailsInteractor {
    private SaveFarmDetailsInteractor.Callback mCallback;
    /**
     * Set by saveFarmDetails just before execute; run sends it together with farmId.
     */
    private EditFarmDTO saveFarmDTO;
    /**
     * Holds the reply body cast to a String and is passed to OnSuccess.
     */
    private String successMessage;
    private Context context;
    private Long farmId;

    public SaveFarmDetailsInteractorImpl(Executor executor, MainThread mainThread,
                                      Callback callback, Context context) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken = "";
        try {
            // Blocks on get() for the token; a failure is only logged and the save uses the empty
            // token.
            accessToken = new AccessTokenTask(context,null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        Call<String> call= FarmServiceAPIClient.createService(FarmModuleServiceInterface.class,
                context,accessToken).saveFarmDetails(farmId,saveFarmDTO);
        Response response =null;
        try {
            // Any exception here is only printed; response stays null, and the check below routes
            // that case to the error branch.
            response= call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Response",call.toString());
        // The null check makes a thrown call and an error status share one outcome, OnFailure with
        // the fixed message, and run returns before OnSuccess.
        if(response != null && response.isSuccessful()){
            this.successMessage = (String)response.body();
        }else{
            // The status is logged only when a reply exists; after a thrown call there is no code
            // to log.
            if(response != null) Log.d("status code",Integer.valueOf(response.code()).toString());
            returnFarmDetailsError("Farm details could not be saved");
            return;
        }
        returnFarmDetails(this.successMessage);

    }
    private void returnFarmDetailsError(final String errorMessage) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnFailure(errorMessage);
            }
        });
    }
    private void returnFarmDetails(final String resultMessage) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(resultMessage);
            }
        });
    }

    @Override
    public void saveFarmDetails(Long farmId, final EditFarmDTO saveFarmDTO) {
        // Both fields must be set before execute, because run reads them from the instance.
        this.saveFarmDTO = saveFarmDTO;
        this.farmId = farmId;
        execute();
    }
}
