/*
 * Sends a user name and device id to the user service's saveDeviceDetails endpoint and returns the
 * server's reply string on the main thread. saveDeviceId stores both values before execute so run
 * can read them. run waits for an access token, executes the call synchronously and posts the held
 * message to Callback.OnSuccess through mMainThread. A failed call still reaches OnSuccess,
 * carrying null or the message from an earlier successful run.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DeviceStorageInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.UserModuleInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.UserModuleAPIClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DeviceStorageInteractorImpl extends AbstractInteractor implements DeviceStorageInteractor {
    private Callback mCallback;
    /**
     * Body of the last 2xx reply; failed runs leave it unchanged.
     */
    private String responseMessage;
    private Context context;
    private String userName;
    private String deviceId;

    public DeviceStorageInteractorImpl(Executor threadExecutor,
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
        Call<String> call = UserModuleAPIClient.createService(UserModuleInterface.class,context,accessToken).saveDeviceDetails(userName, deviceId);
        Response<String> response = null;
        try {
            // Any exception is logged and leaves response null; the later checks then skip both
            // branches.
            response = call.execute();
        } catch (Exception e) {
            Log.d("error", e.getMessage());
            e.printStackTrace();
        }

        // String.valueOf prints "null" rather than throwing when no response arrived.
        Log.d("Response pond details",String.valueOf(response));
        if (response != null && response.isSuccessful()){
            responseMessage = response.body();
        } else if (response != null) {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        returnFarmDetails(this.responseMessage);
    }

    private void returnFarmDetails(final String response) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(response);
            }
        });
    }

    @Override
    public void saveDeviceId(String userName, String deviceId) {
        // Both fields are set before execute; run reads them on the worker thread.
        this.userName = userName;
        this.deviceId = deviceId;
        execute();
    }
}
