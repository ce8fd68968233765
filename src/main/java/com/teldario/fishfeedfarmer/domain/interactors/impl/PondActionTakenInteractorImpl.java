/*
 * Loads the list of pond actions from the master service and hands it to the callback on the main
 * thread. run() gets an access token, builds MasterInterface via MasterAPIClient, calls
 * getActionTakenForPond synchronously and posts the pondActionTakenDTOList field through
 * mMainThread to OnSuccess. Failed requests are logged and do not trigger any failure callback.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondActionTakenInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class PondActionTakenInteractorImpl extends AbstractInteractor implements PondActionTakenInteractor {


    private Context context;
    private Callback mCallback;
    /**
     * Written only from a successful response. It stays null before the first success and keeps
     * that list through later failures on the same instance.
     */
    private List<PondActionTakenDTO> pondActionTakenDTOList;

    public PondActionTakenInteractorImpl(Executor threadExecutor, MainThread mainThread,PondActionTakenInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // get() blocks until the token task returns. If it throws, the message is logged and
            // the call continues with the token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<PondActionTakenDTO>> call = MasterAPIClient.createService(MasterInterface.class, context, accessToken).getActionTakenForPond();
        Response<List<PondActionTakenDTO>> response = null;

        try {
            // Executes on the calling thread; an IOException prints its stack trace and leaves
            // response null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("Response", call.toString());

        // Neither a null response nor an error status clears the field, so stale data can be
        // posted below.
        if (response != null && response.isSuccessful()) {
            pondActionTakenDTOList = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Always called. A run with no successful response so far posts null, while one after an
        // earlier success posts that earlier list.
        returnFarmDetails(pondActionTakenDTOList);
    }


    private void returnFarmDetails(final List<PondActionTakenDTO> pondActionTakenDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(pondActionTakenDTOList);
            }
        });
    }
}
