/*
 * Saves a list of pond detail records and reports the result to the screen. savePondDetails hands
 * the list to an interactor that holds this presenter as its callback. A success string goes to
 * getSaveResponsePondDetails. Messages from onError and OnFailure both go to showError, so the
 * view cannot tell the two apart.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SavePondDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SavePondDetailsInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePondDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class SavePondDetailsPresenterImpl extends AbstractPresenter implements SavePondDetailsPresenter,
        SavePondDetailsInteractor.Callback {

    private SavePondDetailsPresenter.View mView;
    /**
     * One interactor per presenter, made in the constructor with the shared executor and main
     * thread.
     */
    private SavePondDetailsInteractor savePondDetailsInteractor;

    public SavePondDetailsPresenterImpl(Executor executor, MainThread mainThread, SavePondDetailsPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.savePondDetailsInteractor = new SavePondDetailsInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in SavePondDetailsPresenter interface.
    */

    @Override
    public void savePondDetails(List<SavePondDetailsDTO> savePondDetailsDTOs) {
        // Forwards the list as given, with no check for null or empty input.
        savePondDetailsInteractor.savePondDetails(savePondDetailsDTOs);
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        mView.showError(message);
    }


    @Override
    public void OnSuccess(String success) {
        // The response text reaches the view unchanged.
        mView.getSaveResponsePondDetails(success);
    }

    /*
    *Failure callback and lifecycle methods.
    */

    @Override
    public void OnFailure(String errorMessage) {
        // Handled the same way as onError above.
        mView.showError(errorMessage);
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
