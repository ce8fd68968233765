/*
 * Saves edited farm details and reports the result to the screen. saveFarmDetails passes a farm id
 * and an EditFarmDTO to an interactor that holds this presenter as its callback. A success string
 * goes to getSaveResponseFarmDetails. Both onError and OnFailure send their message to showError,
 * so the view shows either kind the same way.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveFarmDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SaveFarmDetailsInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveFarmDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

public class SaveFarmDetailsPresenterImpl extends AbstractPresenter implements SaveFarmDetailsPresenter,
        SaveFarmDetailsInteractor.Callback {

    private SaveFarmDetailsPresenter.View mView;
    /**
     * Made in the constructor and kept, so repeated saves use the same interactor.
     */
    private SaveFarmDetailsInteractor saveFarmDetailsInteractor;

    public SaveFarmDetailsPresenterImpl(Executor executor, MainThread mainThread, SaveFarmDetailsPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.saveFarmDetailsInteractor = new SaveFarmDetailsInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in SaveFarmDetailsPresenter interface.
    */
    @Override
    public void saveFarmDetails(Long farmId, EditFarmDTO editFarmDTO) {
        // Both values pass through as given; the farm id is a Long, so it can be null.
        saveFarmDetailsInteractor.saveFarmDetails(farmId, editFarmDTO);
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    @Override
    public void OnSuccess(String response) {
        // Despite the get prefix, this call pushes the result string into the view.
        mView.getSaveResponseFarmDetails(response);
    }

    @Override
    public void OnFailure(String errorMessage) {
        mView.showError(errorMessage);
    }

    /*
    *Remaining lifecycle methods, left empty.
    */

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
