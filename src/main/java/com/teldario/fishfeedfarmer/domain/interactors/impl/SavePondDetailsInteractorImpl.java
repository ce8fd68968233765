/*
 * Sends a list of pond-detail records to the collection service and reports the outcome through a
 * callback. savePondDetails stores the list and calls execute(). run() fetches a token, makes one
 * synchronous Retrofit call and picks the result by status code. A 200 reply posts the body's
 * value under key "1" to OnSuccess. Any other outcome posts a server error text or a fixed failure
 * message to OnFailure, each through mMainThread.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SavePondDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SavePondDetailsInteractorImpl  extends AbstractInteractor implements SavePondDetailsInteractor {

    private SavePondDetailsInteractor.Callback mCallback;

    private Context context;
    private List<SavePondDetailsDTO> savePondDetailsDTOList;
    /**
     * This is set only from a successful reply and keeps its previous value between runs.
     */
    private String successMessage;

    public SavePondDetailsInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=callback;
        this.context=context;
    }

    @Override
    public void run() {

        String accessToken="";

        try{
            AccessTokenTask AccessTokenTask = new AccessTokenTask(context,null);

            // A failed token fetch is only logged, and the call goes ahead with the empty token.
            accessToken = AccessTokenTask.execute(new Object()).get();
        }catch (Exception e){
            Timber.d(e.getMessage());
        }
        CollectionInterface villageFarmerInterface = CollectionClient.createService(CollectionInterface.class, context,accessToken);
        Call<HashMap<String,String>> call = villageFarmerInterface.savePondDetails(savePondDetailsDTOList);
        Response <HashMap<String,String>> response=null;
        // This stays 0 when execute throws, because the null response makes the next try block
        // throw before any code is read. The value 0 then leads to the error branch.
        Integer statusCode = 0;
        try {
            response=call.execute();
        } catch (Exception e) {
            Log.d("Failure","failure while saving pond details");
            e.printStackTrace();
        }
        Log.d("Response",call.toString());
        try {
            if (response.isSuccessful()) {
                // For example, a body of {"1": "Saved"} gives the message Saved. If key "1" is
                // missing, null is passed to OnSuccess.
                successMessage=response.body().get("1");
                statusCode = response.code();

            } else {
                statusCode = response.code();
                Log.d("status code",statusCode.toString());
            }
        } catch (Exception e) {
            System.out.println("Exception occured while calling the service");
            Log.d("Exception in service","Exception occured");
            e.printStackTrace();
        }
        // Only 200 counts as success here; another 2xx code such as 201 takes the error branch.
        if (statusCode == 200) {
            returnFarmDetails(successMessage);
        } else {

            try {
                // Expects a JSON error body with an "error" string. If reading or parsing fails,
                // the message is printed and a general failure message is reported.
                String errorR = new JSONObject(response.errorBody().string()).getString("error");
                returnPondDetailsError(errorR);
            } catch (Exception e) {
                System.out.println(e.getMessage());
                // When execute threw, response is null and this fixed message is what OnFailure
                // receives.
                returnPondDetailsError("failure while saving pond details");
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
    private void returnFarmDetails(final String resultMessage) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(resultMessage);
            }
        });
    }

    /**
     * The list reference is stored before execute() because run() reads the field rather than a
     * parameter.
     */
    @Override
    public void savePondDetails(List<SavePondDetailsDTO> savePondDetailsDTOList) {

        this.savePondDetailsDTOList=savePondDetailsDTOList;
        this.execute();

    }
}
