/*
 * Loads the details of one pond from the collection service and returns them on the main thread.
 * getPondDetails stores pondId before execute so run can read it. run waits for an access token,
 * builds the collection service, executes getPondDetails(pondId) synchronously and posts the held
 * PondDetailsDTO to Callback.OnSuccess via mMainThread. Every outcome goes through OnSuccess; a
 * failure delivers null or the details from an earlier successful run.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DataCaptureInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DataCaptureInteractorImpl extends AbstractInteractor implements DataCaptureInteractor {
    private Callback mCallback;
    /**
     * Last details from a 2xx response; kept across runs of this instance and null before the
     * first success.
     */
    private PondDetailsDTO pondDetailsDTO;
    private Context context;
    private Long pondId;

    public DataCaptureInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        Callback callback,
                                        Context context){

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken="";

        try {
            accessToken = new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        CollectionInterface collectionInterface = CollectionClient.createService(CollectionInterface.class,context,accessToken);
        System.out.println("pond id sent ]]]]] " + pondId);
        Call<PondDetailsDTO> pondDetailsDTOCall = collectionInterface.getPondDetails(pondId);
        Response<PondDetailsDTO> response = null;
        try {
            // On any exception the current field is delivered and run returns at once, so response
            // is never null past this block.
            response = pondDetailsDTOCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
            returnFarmDetails(this.pondDetailsDTO);
            return;
        }

        Log.d("Response pond details",pondDetailsDTOCall.toString());
        // A non-2xx status only logs the code and leaves pondDetailsDTO unchanged.
        if (response.isSuccessful()){
            pondDetailsDTO = response.body();
            System.out.println("recieved pond [[[[[[[ " + pondDetailsDTO);
        } else {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        returnFarmDetails(this.pondDetailsDTO);
    }

    private void returnFarmDetails(final PondDetailsDTO pondDetailsDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(pondDetailsDTO);
            }
        });
    }

    @Override
    public void getPondDetails(Long pondId) {
        // Assigned before execute so the worker sees the id when run builds the request.
        this.pondId = pondId;
        execute();
    }
}
