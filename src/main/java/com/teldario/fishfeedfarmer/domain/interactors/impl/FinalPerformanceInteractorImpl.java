/*
 * Fetches final performance records for a farm between a start and an end date and reports them to
 * the callback on the main thread. getFinalPerformanceData stores the three parameters and calls
 * the inherited execute(). run() gets an access token, builds CollectionInterface through
 * FinalPerformanceAPIClient, runs finalPerformanceReport synchronously and posts the result
 * through returnPondPhotos. An outer catch sends any exception from these steps to showError with
 * the network_issue string resource.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FinalPerformanceInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FinalPerformanceAPIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FinalPerformanceInteractorImpl extends AbstractInteractor implements FinalPerformanceInteractor {


    FinalPerformanceInteractor.Callback mCallback;
    Long farmId;
    String startDate,endDate;
    private Context context;
    /**
     * Set to null before each response is read, so only the current run's body, or null, is
     * posted.
     */
    List<FinalPerformanceDTO> finalPerformanceDTOList = new ArrayList<>();

    public FinalPerformanceInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                FinalPerformanceInteractor.Callback callback, Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void getFinalPerformanceData(Long farmId,String startDate, String endDate) {
        // run() reads farmId and both dates, so they are stored before execute().
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.execute();
    }

    @Override
    public void run() {
        try {
            String accessToken = "";
            try {
                // Token failures are logged here and do not stop the request, which is then sent
                // with the token's initial value.
                accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
                Log.d("access Token", accessToken);
            } catch (Exception e) {
                Log.d("exception message",e.getMessage());
                e.printStackTrace();
                Timber.d(e.getMessage());
            }


            Call<List<FinalPerformanceDTO>> call = FinalPerformanceAPIClient.createService(CollectionInterface.class, context, accessToken).finalPerformanceReport(farmId,startDate,endDate);

            Response<List<FinalPerformanceDTO>> response = null;

            try {
                // Only IOException is caught here, and it leaves response null. Other exceptions
                // from execute() go straight to the outer catch.
                response = call.execute();

            } catch (IOException e) {
                Log.d("Exception","exception while calling the service");
                Log.d("exce message",e.getMessage());
                e.printStackTrace();
            }
            // A null response makes this throw, so an IOException above ends in OnFailure rather
            // than OnSuccess.
            Log.d("Response", response.toString());


            finalPerformanceDTOList = null;
            if (response.isSuccessful()) {
                finalPerformanceDTOList = response.body();
                // A successful response with a null body throws here and is likewise reported as a
                // failure.
                Log.d("PerformanceList List",finalPerformanceDTOList.toString());
            } else {
                // Non-success statuses fall through to OnSuccess with a null list.
                Log.d("status code", Integer.valueOf(response.code()).toString());
            }

            returnPondPhotos(finalPerformanceDTOList);


        } catch (Exception e) {
            Log.d("Exception","Exception Occured");
            Log.d("error Message",e.getMessage());
            showError(context.getString(R.string.network_issue));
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

    void returnPondPhotos(final List<FinalPerformanceDTO> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }
}
