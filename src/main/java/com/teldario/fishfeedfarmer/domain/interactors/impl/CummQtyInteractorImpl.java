/*
 * Fetches a pond's cumulative quantity as a Double from the collection service and delivers it on
 * the main thread. getCummQty stores the pond id and then calls execute, so pondId is set before
 * run reads it. run waits for an access token, executes getCummQty(pondId) synchronously, and
 * posts the held value to Callback.OnSuccess through mMainThread.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.CummQtyInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class CummQtyInteractorImpl extends AbstractInteractor implements CummQtyInteractor {
    private Callback mCallback;
    /**
     * Null until a 2xx response arrives, then keeps that value across later runs of this instance,
     * so a failed later request repeats the earlier quantity.
     */
    private Double cummQty;
    private Context context;
    private Long pondId;

    public CummQtyInteractorImpl(Executor threadExecutor,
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

        // pondId is a boxed Long and is passed as it stands; if getCummQty was never called it is
        // null.
        Call<Double> doubleCall = CollectionClient.createService(CollectionInterface.class,context,accessToken).getCummQty(pondId);
        Response<Double> response = null;
        try {
             response = doubleCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Response",doubleCall.toString());
        if (response != null && response.isSuccessful()) {
            cummQty = response.body();
        } else if (response != null) {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        // Called whether or not the request worked; failures show up as a null or stale quantity,
        // never as OnFailure.
        returnFarmDetails(this.cummQty);
    }

    private void returnFarmDetails(final Double cummQty) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(cummQty);
            }
        });
    }

    @Override
    public void getCummQty(Long pondId) {
        this.pondId = pondId;
        execute();
    }
}
