/*
 * Loads the brand and SKU list from the master service and returns it to the caller on the main
 * thread. getBrandSku starts the work through execute. run then blocks for an access token, runs
 * the getBrandSku request synchronously, keeps the body only on a 2xx response, and posts the held
 * list to Callback.OnSuccess via mMainThread. Errors never reach OnFailure: the callback gets
 * null, or the list from an earlier successful run of this instance.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.BrandSkuInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class BrandSkuInteractorImpl extends AbstractInteractor implements BrandSkuInteractor {
    private Callback mCallback;
    private List<BrandSkuDTO> brandSkuDTOList;
    private Context context;
    private Long farmId;

    public BrandSkuInteractorImpl(Executor threadExecutor,
                                  MainThread mainThread,
                                  BrandSkuInteractor.Callback callback,
                                  Context context){

        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        String accessToken="";
        try {
            // get() waits for the token; any exception is only logged and the call proceeds with
            // an empty token string.
            accessToken = new AccessTokenTask(context, null).execute(new Object()).get();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }

        Call<List<BrandSkuDTO>> listCall = MasterAPIClient.createService(MasterInterface.class,context,accessToken).getBrandSku();
        Response<List<BrandSkuDTO>> response = null;
        try {
            // Catches every Exception, not just IOException, so a failure here leaves response
            // null instead of ending run.
            response = listCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("Response",listCall.toString());
        if (response != null && response.isSuccessful()){
            brandSkuDTOList = response.body();
        } else if (response != null) {
            Log.d("status code",Integer.valueOf(response.code()).toString());
        }

        // Reached on success and on failure alike, which is why the callback can receive null.
        returnFarmDetails(this.brandSkuDTOList);
    }

    private void returnFarmDetails(final List<BrandSkuDTO> brandSkuDTOList) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(brandSkuDTOList);
            }
        });
    }

    @Override
    public void getBrandSku() {
        this.farmId = farmId;

        execute();
    }
}
