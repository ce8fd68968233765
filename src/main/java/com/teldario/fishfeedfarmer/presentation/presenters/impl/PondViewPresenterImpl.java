/*
 * Loads water-management data for a pond and hands it to the screen. getWaterManagementData passes
 * a pond id, a pond number and a from value to an interactor that reports back to this presenter
 * as its callback. The resulting list goes to onWaterManagementDataLoad, and a failure message
 * goes to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.PondViewInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.PondViewInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.PondViewPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class PondViewPresenterImpl extends AbstractPresenter implements PondViewPresenter,
        PondViewInteractor.Callback{

    private PondViewPresenter.View mView;
    /**
     * Owned by this presenter and built with it as callback, so each screen instance has its own
     * interactor.
     */
    private PondViewInteractor pondViewInteractor;

    public PondViewPresenterImpl(Executor executor, MainThread mainThread, PondViewPresenter.View mView,Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.pondViewInteractor=new PondViewInteractorImpl(executor,mainThread,this,context);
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
    public void onError(String message) {

    }

    @Override
    public void OnSuccess(List<PondViewDTO> pondViewDTOs) {
        // PondViewDTO items go to the view unchanged, in the order the interactor gave them.
        mView.onWaterManagementDataLoad(pondViewDTOs);
    }

    @Override
    public void OnFailure(String errorMessage) {
        mView.showError(errorMessage);
    }

    @Override
    public void getWaterManagementData(Long pondId,String pondNo,String from) {
        pondViewInteractor.getWaterManagementData(pondId,pondNo,from);
    }

    @Override
    public void stop() {

    }
}
