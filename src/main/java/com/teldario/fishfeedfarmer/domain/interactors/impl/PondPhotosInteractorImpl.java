/*
 * Fetches the photo list of one pond from the collection service on a worker thread and hands the
 * result to the Callback on the main thread. getPondPhotos stores the pond id and calls execute,
 * after which run gets an access token, builds the service with it and makes the call
 * synchronously. A successful reply passes its body to OnSuccess. A reply with an error status
 * passes null to OnSuccess. Any exception that reaches the outer catch ends in OnFailure with the
 * network_issue string.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondPhotosInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class PondPhotosInteractorImpl extends AbstractInteractor implements PondPhotosInteractor {
    PondPhotosInteractor.Callback mCallback;
    Context mContext;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set by getPondPhotos just before execute, so run reads the id of the latest request.
     */
    Long pondId;

    List<PhotoRetriveDTO> photosList = new ArrayList<>();

    public PondPhotosInteractorImpl(Executor executor, MainThread mainThread,
                                   Callback callback, Context mContext) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.mContext = mContext;
    }

    @Override
    public void getPondPhotos(Long pondId) {
        // The id must be stored before execute, because run reads it from the field rather than
        // taking an argument.
        this.pondId=pondId;
        execute();
    }

    @Override
    public void run() {

        try{
            String accessToken="";
            try {
                // Waits on get() for the token; if that fails the error is only logged and the
                // request goes ahead with the empty token.
                accessToken = new AccessTokenTask(mContext,null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            CollectionInterface loginService = CollectionClient.createService(CollectionInterface.class,
                    mContext,accessToken);
            Log.d("Interface Init","Interface Declared");
            Call<List<PhotoRetriveDTO>> userCall = loginService.getPondPhotos(pondId);
            Log.d("Service Method","Service Method Called");
            Response<List<PhotoRetriveDTO>> response =null;
            try {
               // After an IOException response stays null, so the toString below throws into the
               // outer catch, which reports network_issue through OnFailure.
               response= userCall.execute();
            }catch (IOException e){
                Log.d("Exception","exception while calling the service");
                Log.d("exce message",e.getMessage());
                e.printStackTrace();
            }
            Log.d("Response",response.toString());
            // Cleared first so an error status hands null to OnSuccess instead of a list left from
            // an earlier run.
            photosList=null;
            if (response.isSuccessful()) {
                photosList = response.body();
                Log.d("photos List",photosList.toString());
            }
            else {
                Log.d("status code",Integer.valueOf(response.code()).toString());
            }
            returnPondPhotos(photosList);
        }catch (Exception e) {
            Log.d("Exception","Exception Occured");
            Log.d("error Message",e.getMessage());
            showError(mContext.getString(R.string.network_issue));
        }

    }

    void showError(final String error) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnFailure(error);
            }
        });
    }
    void returnPondPhotos(final List<PhotoRetriveDTO> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }
}
