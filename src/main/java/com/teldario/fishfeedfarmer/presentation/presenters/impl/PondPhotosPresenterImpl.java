/*
 * Loads the photos stored for one pond view and hands them to the screen. getPondPhotos passes the
 * id to an interactor that holds this presenter as its callback. OnSuccess sends the photo list to
 * onPhotosLoad, and OnFailure sends its message to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondPhotosInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.PondPhotosInteractorImpl;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.PondPhotosPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class PondPhotosPresenterImpl extends AbstractPresenter implements PondPhotosPresenter,
        PondPhotosInteractor.Callback {

    private PondPhotosPresenter.View mView;
    /**
     * Created in the constructor with the shared executor, main thread and context, and kept for
     * the presenter's life.
     */
    private PondPhotosInteractor pondPhotosInteractor;

    public PondPhotosPresenterImpl(Executor executor, MainThread mainThread, PondPhotosPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.pondPhotosInteractor = new PondPhotosInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in PondPhotosPresenter interface.
    */

    @Override
    public void getPondPhotos(Long pondViewId) {
        // The id is forwarded as is, including a null Long.
        pondPhotosInteractor.getPondPhotos(pondViewId);
    }

    /*
    *Implementation of methods in PondPhotosInteractor.Callback
    */

    @Override
    public void OnSuccess(List<PhotoRetriveDTO> pondPhotosDTOs) {

        mView.onPhotosLoad(pondPhotosDTOs);
    }


    @Override
    public void OnFailure(String msg) {
        // Failures from the interactor reach the view through this method; onError below is a
        // separate entry point.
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
