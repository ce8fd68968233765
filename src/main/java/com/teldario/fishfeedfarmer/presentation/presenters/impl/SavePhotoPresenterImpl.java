/*
 * Saves a list of pond photos and reports the outcome to the screen. savePondPhotos forwards the
 * list to an interactor that holds this presenter as its callback. OnSuccess passes a list of
 * strings to the view's savePondPhotos, and OnFailure passes its message to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SavePhotoInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SavePhotoInteractorImpl;
import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePhotoPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class SavePhotoPresenterImpl extends AbstractPresenter implements SavePhotoPresenter,
        SavePhotoInteractor.Callback {

    private SavePhotoPresenter.View mView;
    /**
     * Built in the constructor with this presenter as callback, so results return to OnSuccess and
     * OnFailure here.
     */
    private SavePhotoInteractor savePhotoInteractor;

    public SavePhotoPresenterImpl(Executor executor, MainThread mainThread, SavePhotoPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.savePhotoInteractor = new SavePhotoInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void savePondPhotos(List<SavePhotoDTO> savePhotoDTOs) {
        savePhotoInteractor.savePondPhotos(savePhotoDTOs);
    }

    /*
    *Implementation of methods in SavePhotoInteractor.Callback
    */

    @Override
    public void OnSuccess(List<String> success) {
        // This view method has the same name as the request method but receives the string list
        // produced by the interactor.
        mView.savePondPhotos(success);

    }

    @Override
    public void OnFailure(String msg) {
        mView.showError(msg);
    }

    /*
    *Remaining presenter methods, left empty.
    */

    @Override
    public void onError(String message) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    @Override
    public void stop() {

    }
}
