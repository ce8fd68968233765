/*
 * Sends a list of sampling records to the collection service for saving on a worker thread, and
 * returns the server's map of Long keys to strings to the Callback on the main thread.
 * samplingEditDetails stores the list and calls execute; run then gets an access token, builds the
 * service and performs the save synchronously. A successful reply's map goes to OnSuccess, and an
 * error status gives OnSuccess null. An exception caught by the outer handler gives OnFailure with
 * the network_issue string.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SamplingEditDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SamplingEditDetailsInteractorImpl extends AbstractInteractor implements SamplingEditDetailsInteractor {
    SamplingEditDetailsInteractor.Callback mCallback;
    Context mContext;
    /**
     * Starts as an empty list from the constructor; a run without a prior samplingEditDetails call
     * would send that empty list.
     */
    List<SamplingDTO> samplingDTOList;
    /**
     * Set to null in run before the reply is read, so OnSuccess never receives this initial empty
     * map.
     */
    HashMap<Long,String> responseList = new HashMap();

    public SamplingEditDetailsInteractorImpl(Executor executor, MainThread mainThread,
                                   Callback callback, Context mContext) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.mContext = mContext;
        this.samplingDTOList = new ArrayList<>();
    }

    @Override
    public void run() {

        try{
            String accessToken="";
            try {
                // Blocks on get() for the token; a failure is logged and the save goes ahead with
                // the empty token.
                accessToken = new AccessTokenTask(mContext,null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            CollectionInterface loginService = CollectionClient.createService(CollectionInterface.class,
                    mContext,accessToken);
            Log.d("Interface Init","Interface Declared");
            Call<HashMap<Long,String>> userCall = loginService.saveSamplingDetails(this.samplingDTOList);
            Log.d("Service Method","Service Method Called");
            Response<HashMap<Long,String>> response =null;
            try {
                // The IOException is only logged; response stays null, and the toString below
                // throws into the outer catch.
                response= userCall.execute();
            }catch (IOException e){
                Log.d("Exception","exception while calling the service");
                Log.d("exce message",e.getMessage());
                e.printStackTrace();
            }
            Log.d("Response",response.toString());
            // Cleared so that an error status reaches OnSuccess as null and not as the map from an
            // earlier save.
            this.responseList=null;
            if (response.isSuccessful()) {
                this.responseList = response.body();
            }
            else {
                Log.d("status code",Integer.valueOf(response.code()).toString());
            }
            returnSamplingDetails(this.responseList);
        }catch (Exception e) {
            Log.d("Exception","Exception Occured");
            Log.d("error Message",e.getMessage());
            showError(mContext.getString(R.string.network_issue));
        }

    }

    void showError(final String error) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnFailure(error);
            }
        });
    }
    void returnSamplingDetails(final HashMap<Long,String> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }

    @Override
    public void samplingEditDetails(List<SamplingDTO> samplingDTOS) {
        // The list must be stored before execute, because run sends the field.
        this.samplingDTOList = samplingDTOS;
        execute();
    }
}
