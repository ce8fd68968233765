/*
 * Loads the editable details of one farm from the farm service and returns them on the main
 * thread. getFarmDetails stores fID and then calls execute. run waits for an access token,
 * executes getFarmDetails(fID) synchronously, and posts the held EditFarmDTO to Callback.OnSuccess
 * via mMainThread. Errors never use OnFailure: the callback gets null, or the details from an
 * earlier successful run of this instance.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.EditFarmDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.network.services.FarmModuleServiceInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FarmServiceAPIClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class EditFarmDetailsInteractorImpl extends AbstractInteractor implements EditFarmDetailsInteractor {
    private Callback mCallback;
    /**
     * Set only from a 2xx body; starts as null and survives later failed runs.
     */
    private EditFarmDTO editFarmDTO;
    private Context context;
    private Long fID;

    public EditFarmDetailsInteractorImpl(Executor threadExecutor,
                                  MainThread mainThread,
                                  Callback callback,
                                  Context context) {

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken="";

        try {
            // get() blocks until the token task completes; on failure the empty token is used
            // anyway.
            accessToken = new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<EditFarmDTO> listCall = FarmServiceAPIClient.createService(FarmModuleServiceInterface.class,context,accessToken).getFarmDetails(fID);
        Response<EditFarmDTO> response = null;
        try {
            // An IOException delivers the current field and returns, so response is non-null after
            // this block; other exceptions are not caught here.
            response = listCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
            returnFarmDetails(this.editFarmDTO);
            return;
        }

        Log.d("Response",listCall.toString());
        if (response.isSuccessful()){
            editFarmDTO = response.body();
        } else {
            // Non-2xx statuses are only logged; editFarmDTO keeps its prior value.
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        returnFarmDetails(this.editFarmDTO);
    }

    private void returnFarmDetails(final EditFarmDTO editFarmDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(editFarmDTO);
            }
        });
    }

    @Override
    public void getFarmDetails(Long fID) {
        this.fID = fID;
        execute();
    }
}
