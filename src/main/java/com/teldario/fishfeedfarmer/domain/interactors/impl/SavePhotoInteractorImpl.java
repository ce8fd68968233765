/*
 * Uploads a list of photo records to the collection service and reports the reply through a
 * callback. savePondPhotos stores the list and calls execute(), and run() reads that field, so the
 * list must be set first. run() gets an access token, builds the service with it, logs each
 * record, waits, and sends the whole list in one synchronous Retrofit call. It then posts either
 * the returned strings or a network-issue message through mMainThread.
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
import com.teldario.fishfeedfarmer.domain.interactors.SavePhotoInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.base.AbstractInteractor;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class SavePhotoInteractorImpl extends AbstractInteractor implements SavePhotoInteractor {
    SavePhotoInteractor.Callback mCallback;
    Context mContext;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * run() sets this to null before each report, so the initial empty list is never what gets
     * delivered.
     */
    List<String> responseList=new  ArrayList<>();
    /**
     * savePondPhotos replaces this by reference; an empty list is still sent as one request.
     */
    List<SavePhotoDTO> uploadModelList= new ArrayList<>();
    Long pondId;

    public SavePhotoInteractorImpl(Executor threadExecutor,
                                   MainThread mainThread,
                                   SavePhotoInteractor.Callback mCallback,
                                   Context context) {
        super(threadExecutor, mainThread);
        this.mCallback=mCallback;
        this.mContext=context;
    }

    @Override
    public void run() {
        {
            try{
                String accessToken = "";
                // A failed token fetch is only logged, and the upload goes ahead with the empty
                // token.
                try{
                    AccessTokenTask AccessTokenTask = new AccessTokenTask(mContext,null);
                    accessToken = AccessTokenTask.execute(new Object()).get();
                }
                catch (Exception e){
                    Timber.d(e.getMessage());
                }

                CollectionInterface mVillageFarmerInterface = CollectionClient.createService(CollectionInterface.class, mContext,accessToken);
                Log.d("Interface Init///","Interface Declared");
                int i=0;
                // This loop only logs. i counts from 0, so three records log counts 0, 1 and 2. A
                // null pond id throws here and ends the run in the outer catch.
                for(SavePhotoDTO photoDTO:uploadModelList) {
                    Log.d("pond ID ..", photoDTO.getPondId().toString()+"count -- "+i);
                    Log.d("sequence ID ..", photoDTO.getSequenceId()+"count -- "+i);
                    Log.d("photo list ..",photoDTO.getPhoto()+"count -- "+i);
                    i+=1;
                }

                // Pause five seconds before the upload
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Call<List<String>> call = mVillageFarmerInterface.uploadPhoto(uploadModelList);
                Log.d("Service Method///","Service Method Called");
                Response<List<String>> response = null;
                try {
                    // Retrofit's execute() is synchronous. If it throws, response stays null, the
                    // next line throws, and the outer catch reports network_issue.
                    response = call.execute();
                    Log.d("success///??","photo uploaded??");
                } catch (IOException e) {
                    Log.d("Exception","exception while calling the service");
                    Log.d("exce message",e.getMessage());
                    e.printStackTrace();
                }
                Log.d("Response///",response.toString());
                responseList=null;
                // For a non-2xx code responseList stays null, and that null still goes to
                // OnSuccess, not OnFailure.
                if (response.isSuccessful()) {
                    responseList = response.body();
                    Log.d("success?????","photo uploaded???????????????????????????????????????");
                } else {
                    Log.d("status code",Integer.valueOf(response.code()).toString());
                }

                returnPondPhotos(responseList);
            }catch (Exception e){
                Log.d("Exception","Exception Occured");
                Log.d("error Message",e.getMessage());
                showError(mContext.getString(R.string.network_issue));
            }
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

    void returnPondPhotos(final List<String> mResponseDTO) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.OnSuccess(mResponseDTO);
            }
        });
    }

    @Override
    public void savePondPhotos(List<SavePhotoDTO> uploadModel) {
        this.uploadModelList = uploadModel;
        this.execute();
    }

}
