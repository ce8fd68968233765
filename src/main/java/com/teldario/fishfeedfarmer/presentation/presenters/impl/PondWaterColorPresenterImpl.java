/*
 * Fetches the water colours for a pond and shows them. getWaterColorsForPond runs an interactor
 * built with this presenter as its callback. The list from OnSuccess goes to
 * loadWaterColorsForPond, and a message passed to onError goes to showError. Besides the view and
 * the interactor, the presenter keeps no state of its own.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondWaterColorInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.PondWaterColorInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.PondWaterColorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class PondWaterColorPresenterImpl extends AbstractPresenter implements PondWaterColorPresenter,
        PondWaterColorInteractor.Callback {

    private PondWaterColorPresenter.View mView;
    /**
     * Created once in the constructor; the Context is passed to it and not stored in the
     * presenter.
     */
    private PondWaterColorInteractor pondWaterColorInteractor;

    public PondWaterColorPresenterImpl(Executor executor, MainThread mainThread, PondWaterColorPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.pondWaterColorInteractor = new PondWaterColorInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in PondWaterColorPresenter interface.
    */

    @Override
    public void getWaterColorsForPond() {
        // Starts the interactor; results are not returned here but arrive through the callback
        // methods.
        pondWaterColorInteractor.execute();
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        // Messages are shown as they are, with no mapping and no default text for null.
        mView.showError(message);
    }

    @Override
    public void OnSuccess(List<PondWaterColorDTO> pondWaterColorDTOs) {
        mView.loadWaterColorsForPond(pondWaterColorDTOs);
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
