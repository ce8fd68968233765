/*
 * Retrieves the active notifications from the notification service and delivers them to the
 * callback on the main thread. run() obtains an access token, creates NotificationInterface
 * through NotificationAPIClient, executes getActiveNotifications on the current thread and posts
 * the stored list to OnSuccess via mMainThread. Request failures are logged, and the success
 * callback is still invoked.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.NotificationInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;
import com.teldario.fishfeedfarmer.network.services.NotificationInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.NotificationAPIClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationInteractorImpl extends AbstractInteractor implements NotificationInteractor {


    private Context context;
    private Callback mCallback;
    /**
     * Replaced only by a successful response, so it is null until then and keeps the last good
     * list after a failed run.
     */
    private List<NotificationDTO> notificationDTOList;

    public NotificationInteractorImpl(Executor threadExecutor, MainThread mainThread,NotificationInteractor.Callback callback,Context context) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        String accessToken = "";
        try {
            // Waits on get() for the token. Any exception is logged, and the request still goes
            // out with the token's initial value.
            accessToken = (String) new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<NotificationDTO>> call = NotificationAPIClient.createService(NotificationInterface.class, context, accessToken).getActiveNotifications();
        Response<List<NotificationDTO>> response = null;

        try {
            // Blocking Retrofit call; on IOException response remains null.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logs the Call object, not the response, so this line is reached even when response is
        // null.
        Log.d("Response", call.toString());

        if (response != null && response.isSuccessful()) {
            notificationDTOList = response.body();
        } else if (response != null) {
            Log.d("status code", Integer.valueOf(response.code()).toString());
        }
        // Runs on every path. For example, a first run that receives notifications and a second
        // that gets an error status both post the first run's list.
        returnFarmDetails(notificationDTOList);
    }


    private void returnFarmDetails(final List<NotificationDTO> notificationDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(notificationDTOList);
            }
        });
    }
}
