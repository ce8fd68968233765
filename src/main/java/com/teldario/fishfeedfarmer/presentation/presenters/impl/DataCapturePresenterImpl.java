/*
 * Forwards a view's request for one pond's details to a DataCaptureInteractorImpl built with the
 * given executor and main thread. It routes the single PondDetailsDTO reply to
 * onPondDetailsLoaded, or a failure or error message to showError. The presenter stores no result,
 * and its lifecycle methods are empty.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DataCaptureInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.DataCaptureInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.DataCapturePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

/**
 * Presenter that loads the details of one pond and hands them to the view.
 */
public class DataCapturePresenterImpl extends AbstractPresenter implements DataCapturePresenter, DataCaptureInteractor.Callback {

    private DataCapturePresenter.View mView;
    private DataCaptureInteractor dataCaptureInteractor;

    public DataCapturePresenterImpl(Executor executor, MainThread mainThread, DataCapturePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.dataCaptureInteractor = new DataCaptureInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getPondDetails(Long pondId) {
        // pondId is passed on unchanged, null included; the result arrives later through OnSuccess
        // or OnFailure.
        dataCaptureInteractor.getPondDetails(pondId);
    }

    @Override
    public void OnSuccess(PondDetailsDTO result) {
        // The DTO goes to the view as received, without a null check.
        mView.onPondDetailsLoaded(result);
    }

    @Override
    public void OnFailure(String message) {
        mView.showError(message);
    }

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    /**
     * No-op, as are pause, stop and destroy, so the view reference is never cleared.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
