/*
 * Fetches the farm type list from the master service and hands it to the callback on the main
 * thread. run() gets an access token, builds MasterInterface through MasterAPIClient with it, runs
 * getFarmType synchronously and posts the stored list to mCallback.OnSuccess through mMainThread.
 * Failures are only logged, and OnSuccess is still called.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FarmTypeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FarmTypeInteractorImpl extends AbstractInteractor implements FarmTypeInteractor {


    private Context context;
    private Callback mCallback;
    /**
     * Assigned only from a successful response. It stays null until one arrives and keeps its list
     * through later failed runs on the same instance.
     */
    private List<FarmTypeDTO> farmTypeDTO;

    public FarmTypeInteractorImpl(Executor threadExecutor, MainThread mainThread,FarmTypeInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // get() waits for the token task. Any exception is logged, and the request is still
            // sent with the token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<FarmTypeDTO>> call = MasterAPIClient.createService(MasterInterface.class, context, accessToken).getFarmType();
        Response<List<FarmTypeDTO>> response = null;

        try {
            // Blocking Retrofit call; an IOException leaves response null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("Response", call.toString());

        if (response != null && response.isSuccessful()) {
            farmTypeDTO = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Reached on every path. If a first run gets a 200 list and a second hits an IOException,
        // both post the first list; a run with no earlier success posts null.
        returnFarmDetails(farmTypeDTO);
    }


    private void returnFarmDetails(final List<FarmTypeDTO> farmTypeDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(farmTypeDTO);
            }
        });
    }
}
