/*
 * Loads the feed brand list from the master service and delivers it to the callback on the main
 * thread. run() obtains an access token, creates MasterInterface through MasterAPIClient, executes
 * getFeedBrand on the current thread and posts the stored list to OnSuccess via mMainThread. An
 * unsuccessful or failed request is logged and never reaches a failure callback.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedBrandInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FeedBrandInteractorImpl extends AbstractInteractor implements FeedBrandInteractor {


    private Context context;
    private Callback mCallback;
    /**
     * Only a successful response replaces this list, so it is null before the first success and
     * holds the last good list afterwards.
     */
    private List<FeedBrandDTO> feedBrandDTOList;

    public FeedBrandInteractorImpl(Executor threadExecutor, MainThread mainThread,FeedBrandInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // Blocks on get() for the token. If the task throws, the message is logged and the
            // call proceeds with the token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<FeedBrandDTO>> call = MasterAPIClient.createService(MasterInterface.class, context, accessToken).getFeedBrand();
        Response<List<FeedBrandDTO>> response = null;

        try {
            // Synchronous execution; on IOException the stack trace is printed and response stays
            // null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("Response", call.toString());

        if (response != null && response.isSuccessful()) {
            feedBrandDTOList = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Always runs. For example, a run that receives a non-2xx status after an earlier 200
        // posts the earlier list, and with no earlier success it posts null.
        returnFarmDetails(feedBrandDTOList);
    }


    private void returnFarmDetails(final List<FeedBrandDTO> feedBrandDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(feedBrandDTOList);
            }
        });
    }
}
