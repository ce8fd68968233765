/*
 * Sends a list of feed records to the collection service on a worker thread and reports back on
 * the main thread. saveFeedDetails stores the list and calls execute; run gets an access token,
 * performs the save synchronously and decides the outcome by status code. Status 200 passes the
 * map entry keyed "1" to OnSuccess. Any other code reads the error body as JSON and passes its
 * "error" field to OnFailure, falling back to the exception message when that fails. A thrown call
 * also ends in OnFailure with the exception's message.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveFeedDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SaveFeedDetailsInteractorImpl extends AbstractInteractor implements SaveFeedDetailsInteractor {
    private SaveFeedDetailsInteractor.Callback mCallback;
    private Context context;
    private List<SaveFeedDetailsDTO> saveFeedDetailsDTOList;
    private String successMessage;

    public SaveFeedDetailsInteractorImpl(Executor executor, MainThread mainThread,
                                         Callback callback, Context context) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken = "";
        try {
            // Waits for the token; on failure it is logged and the request goes out with the empty
            // token.
            accessToken = new AccessTokenTask(context,null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        Call<HashMap<String,String>> call= CollectionClient.createService(CollectionInterface.class,
                context,accessToken).saveFeedDetails(this.saveFeedDetailsDTOList);
        Response response =null;
        try {
            response= call.execute();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception's own message goes to OnFailure, and run stops before response is
            // touched.
            returnPondDetailsError(e.getMessage());
            return;
        }
        Log.d("Response",call.toString());
        // Starts at 0 but both branches below assign the reply status, so by the check it always
        // holds the real code.
        Integer code = 0;
        if(response.isSuccessful()){
            HashMap<String,String> resultMap = (HashMap<String,String>)response.body();
            // Takes the value stored under key "1" in the reply map; HashMap.get gives null when
            // that key is absent, and OnSuccess then receives null.
            successMessage = resultMap.get("1");
            code = response.code();
        }else{
            code = response.code();
            Log.d("status code",code.toString());
        }
        // Only status 200 counts as success; a 201 reply, for example, is successful above but
        // still takes the error branch here.
        if (code == 200)
            returnFarmDetails(this.successMessage);
        else {
            try {
                // Expects a JSON object with an "error" string; if the body cannot be read or
                // parsed that way, the catch passes the exception message to OnFailure instead.
                JSONObject errorObject = new JSONObject(response.errorBody().string());
                returnPondDetailsError(errorObject.getString("error"));
            } catch (Exception e) {
                System.out.println(e.getMessage());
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

    private void returnFarmDetails(final String resultMessage) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(resultMessage);
            }
        });
    }

    @Override
    public void saveFeedDetails(List<SaveFeedDetailsDTO> saveFeedDetailsDTOList) {
        // The list must be stored before execute, since run sends the field.
        this.saveFeedDetailsDTOList = saveFeedDetailsDTOList;
        execute();
    }
}
