/*
 * Loads past sampling records for one pond between two dates from the collection service on a
 * worker thread and delivers them to the Callback on the main thread. getPastSamplingData stores
 * the pond id and the two bounds and calls execute. run uses those fields to make the request
 * synchronously after getting an access token. A successful body goes to OnSuccess, an error
 * status sends OnSuccess a null list, and an exception in the outer try leads to OnFailure with
 * the network_issue string.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SamplingViewInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SamplingViewInteractorImpl extends AbstractInteractor implements SamplingViewInteractor {
    SamplingViewInteractor.Callback mCallback;
    Context mContext;

    Long pondId;
    /**
     * The date bounds stay strings and reach the service exactly as given; no parsing or ordering
     * check happens here.
     */
    String fromDateMiliSeconds;
    String toDateMiliSeconds;

    List<SamplingViewDTO> pastSamplingDataList= new ArrayList<>();

    public SamplingViewInteractorImpl(Executor executor, MainThread mainThread,
                                    Callback callback, Context mContext) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.mContext = mContext;
    }

    @Override
    public void run() {

        try{
            String accessToken="";
            try {
                // Waits on get() for the token; if the task fails, only the message is logged and
                // the empty token is used.
                accessToken = new AccessTokenTask(mContext,null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            CollectionInterface loginService = CollectionClient.createService(CollectionInterface.class,
                    mContext,accessToken);
            Log.d("Interface Init","Interface Declared");
            Call<List<SamplingViewDTO>> userCall = loginService.getPastSamplingData(pondId,fromDateMiliSeconds,toDateMiliSeconds);
            Log.d("Service Method","Service Method Called");
            Response<List<SamplingViewDTO>> response =null;
            try {
                // Any exception here is only logged; with response still null, the toString below
                // throws and the outer catch reports network_issue.
                response= userCall.execute();
            }catch (Exception e){
                Log.d("Exception","exception while calling the service");
                Log.d("exce message",e.getMessage());
                e.printStackTrace();
            }
            Log.d("Response",response.toString());
            // Set to null first so an error status passes null to OnSuccess instead of the list
            // from a previous request.
            pastSamplingDataList=null;
            if (response.isSuccessful()) {
                pastSamplingDataList = response.body();
                Log.d("photos List",pastSamplingDataList.toString());
            }
            else {
                Log.d("status code",Integer.valueOf(response.code()).toString());
            }
            returnSamplingDataResult(pastSamplingDataList);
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
    void returnSamplingDataResult(final List<SamplingViewDTO> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }

    @Override
    public void getPastSamplingData(Long pondId, String fromDateMiliSeconds, String toDateMiliSeconds) {
        // These fields must be filled before execute, since run takes its inputs from them.
        this.pondId = pondId;
        this.fromDateMiliSeconds = fromDateMiliSeconds;
        this.toDateMiliSeconds = toDateMiliSeconds;
        execute();
    }
}
