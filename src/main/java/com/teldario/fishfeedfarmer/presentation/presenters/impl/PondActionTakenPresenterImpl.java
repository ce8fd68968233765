/*
 * Fetches the actions taken for a pond and shows them. getActionTakenForPond runs an interactor
 * built in the constructor, and that interactor reports to this presenter as its callback. Results
 * go to the view's loadActionTakenForPond, and messages passed to onError go to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondActionTakenInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.PondActionTakenInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.PondActionTakenPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class PondActionTakenPresenterImpl extends AbstractPresenter implements PondActionTakenPresenter,
        PondActionTakenInteractor.Callback {

    private PondActionTakenPresenter.View mView;
    /**
     * Built once per presenter, so repeated calls to getActionTakenForPond reuse this same
     * instance.
     */
    private PondActionTakenInteractor pondActionTakenInteractor;

    public PondActionTakenPresenterImpl(Executor executor, MainThread mainThread, PondActionTakenPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.pondActionTakenInteractor = new PondActionTakenInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in PondActionTakenPresenter interface.
    */

    @Override
    public void getActionTakenForPond() {
        // Starts the interactor's work; the outcome comes back through the callback methods below
        // rather than as a return value.
        pondActionTakenInteractor.execute();
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    @Override
    public void OnSuccess(List<PondActionTakenDTO> pondActionTakenDTOs) {
        // The view receives the list as given, with no copying or filtering.
        mView.loadActionTakenForPond(pondActionTakenDTOs);
    }

    /*
    *Remaining callback and lifecycle methods, left empty.
    */

    @Override
    public void OnFailure(String errorMessage) {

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
