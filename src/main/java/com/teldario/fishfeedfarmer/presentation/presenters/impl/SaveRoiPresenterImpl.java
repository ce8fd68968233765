/*
 * Connects a screen that saves ROI details to a SaveRoiInteractor. The view calls saveRoiDetails,
 * and the presenter forwards the DTO to an interactor it built with itself as the callback. The
 * interactor's result comes back through onError, OnSuccess or OnFailure, and each one is relayed
 * to the same view. The view and interactor are fixed at construction, so a presenter serves one
 * view.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveRoiInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SaveRoiInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveRoiPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

public class SaveRoiPresenterImpl extends AbstractPresenter implements SaveRoiPresenter, SaveRoiInteractor.Callback {

    private SaveRoiPresenter.View mView;
    private SaveRoiInteractor saveRoiInteractor;

    public SaveRoiPresenterImpl(Executor executor, MainThread mainThread, View view, Context appContext) {
        super(executor, mainThread);
        this.mView = view;
        // Passing this as the callback routes the interactor's outcome back here, and the
        // interactor shares the executor and main thread handed to the base class.
        this.saveRoiInteractor = new SaveRoiInteractorImpl(executor, mainThread, this, appContext);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String s) {
        mView.showError(s);
    }

    @Override
    public void OnSuccess(String s) {
        // The response string reaches the view unchanged, while both error paths go through
        // showError instead.
        mView.getSaveResponseRoiDetails(s);
    }

    @Override
    public void OnFailure(String s) {
        mView.showError(s);
    }

    @Override
    public void saveRoiDetails(SaveRoiDTO saveRoiDTO) {
        saveRoiInteractor.saveRoiDetails(saveRoiDTO);
    }
}
