/*
 * Loads feed records for one pond between two dates from the collection service and reports them
 * to the callback on the main thread. getGOFeedDetails stores the pond id and both date strings,
 * then calls the inherited execute(). run() reads those fields, gets an access token, builds
 * CollectionInterface through CollectionClient and runs getGOFeedDetails synchronously. Any
 * exception escaping the request steps ends in OnFailure with the network_issue string resource.
 * Otherwise OnSuccess receives the body, or null for a non-success status.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedViewInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FeedViewInteractorImpl extends AbstractInteractor implements FeedViewInteractor{


    FeedViewInteractor.Callback mCallback;
    Context mContext;
    Long pondId;
    String fromDateMiliSeconds;
    String toDateMiliSeconds;
    /**
     * Cleared to null before each response is read, so a run never reports a list left from an
     * earlier run.
     */
    List<FeedManagementViewDTO> pastFeedDataList = new ArrayList<>();

    public FeedViewInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                     Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mContext = context;
    }

    @Override
    public void run() {

        try {
            String accessToken = "";
            try {
                // A token failure is logged here and does not stop the request, which then carries
                // the token's initial value.
                accessToken = (String) new AccessTokenTask(mContext, null).execute(new Object()).get();
                Log.d("access Token", accessToken);
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }


            CollectionInterface ci = CollectionClient.createService(CollectionInterface.class, mContext, accessToken);
            Log.d("Interface Init","Interface Declared");

            Call<List<FeedManagementViewDTO>> call = ci.getGOFeedDetails(pondId,fromDateMiliSeconds,toDateMiliSeconds);
            Log.d("Service Method","Service Method Called");

            Response<List<FeedManagementViewDTO>> response = null;

            try {
                // Blocking call. Any exception here is only logged and leaves response null.
                response = call.execute();

            } catch (Exception e) {
                Log.d("Exception","exception while calling the service");
                Log.d("exce message",e.getMessage());
                e.printStackTrace();
            }
            // When response is null, as after an IOException from execute(), this throws a
            // NullPointerException. The outer catch turns it into OnFailure with the network_issue
            // message.
            Log.d("Response", response.toString());


            pastFeedDataList = null;
            if (response.isSuccessful()) {
                pastFeedDataList = response.body();
                // A successful response with a null body also throws here and is reported through
                // OnFailure.
                Log.d("photos List",pastFeedDataList.toString());
            } else {

                Log.d("status code", Integer.valueOf(response.code()).toString());


            }

            // Non-success status codes reach this line with the list still null.
            returnSamplingDataResult(pastFeedDataList);


        } catch (Exception e) {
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

    void returnSamplingDataResult(final List<FeedManagementViewDTO> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }

    /**
     * run() reads pondId and both dates, so they are assigned before execute() is called.
     */
    @Override
    public void getGOFeedDetails(Long pondId, String fromDate, String toDate) {
        this.pondId = pondId;
        this.fromDateMiliSeconds = fromDate;
        this.toDateMiliSeconds = toDate;
        this.execute();

    }
}
