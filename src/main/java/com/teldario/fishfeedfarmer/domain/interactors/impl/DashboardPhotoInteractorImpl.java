/*
 * Retrieves the farmer photos for one farm id from the farm service and returns them on the main
 * thread. getDashboardPhoto saves fID and calls execute. run waits for an access token, executes
 * getDashboardPhoto(fID) synchronously, closes any loading dialog, and posts the held list to
 * Callback.OnSuccess through mMainThread. A failed request still ends in OnSuccess, with null or
 * the list from an earlier successful run.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DashboardPhotoInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.network.services.FarmModuleServiceInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FarmServiceAPIClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DashboardPhotoInteractorImpl extends AbstractInteractor implements DashboardPhotoInteractor {
    private DashboardPhotoInteractor.Callback mCallback;
    private List<FarmerPhotoDTO> farmerPhotoDTO;
    /**
     * Loading dialog managed by showProgress; non-null only while a dialog created there is open.
     */
    ProgressDialog mDialogLoading;
    private Context context;
    /**
     * Farm id set by getDashboardPhoto and read by run on the worker thread.
     */
    private Long fID;
    private Context mContext;

    public DashboardPhotoInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        DashboardPhotoInteractor.Callback callback,
                                        Context context) {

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

        Call<List<FarmerPhotoDTO>> listCall = FarmServiceAPIClient.createService(FarmModuleServiceInterface.class,context,accessToken).getDashboardPhoto(fID);
        Response<List<FarmerPhotoDTO>> response = null;
        try {
            response = listCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("code failed for photo" + e.getMessage());
            if (response != null) System.out.println("code failed for photo" + response.code());
        }

        Log.d("Response photo",listCall.toString());
        if (response != null && response.isSuccessful()){
            // Both branches call showProgress(false, ...), which only dismisses an existing
            // dialog; the text argument has no effect when show is false.
            showProgress(false, "Getting Farmer Photo");
            farmerPhotoDTO = response.body();
        } else {
            showProgress(false, "Getting Farmer Photo");
            if (response != null) Log.d("status code",Integer.valueOf(response.code()).toString());
        }
        // Runs after both branches; the list is only replaced on a 2xx response, otherwise its
        // earlier value is delivered.
        returnFarmDetails(this.farmerPhotoDTO);
    }

    /**
     * Shows a non-cancelable indeterminate dialog only when show is true and none exists. In every
     * other case it dismisses and clears the current dialog if there is one, so calling with show
     * true while a dialog is open dismisses it rather than stacking a second one.
     */
    public void showProgress(boolean show, String text) {
        if (show && mDialogLoading == null) {
            mDialogLoading =
                    ProgressDialog.show(mContext, "", text, true);
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();
        } else if (mDialogLoading != null){
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    private void returnFarmDetails(final List<FarmerPhotoDTO> farmerPhotoDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(farmerPhotoDTOList);
            }
        });
    }

    @Override
    public void getDashboardPhoto(Long fID) {
        this.fID = fID;
        execute();
    }
}
