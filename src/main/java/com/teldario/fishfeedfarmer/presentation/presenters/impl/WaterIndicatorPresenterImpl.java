/*
 * Fetches the water indicators for one farm. getWaterIndicators forwards the farm id to a
 * WaterIndicatorInteractor constructed with this presenter as its callback. The returned list of
 * WaterIndicatorDTO is passed as-is to the view's loadWaterIndicators. Messages from onError go to
 * showError, while OnFailure does nothing, so that path leaves the screen as it was.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.WaterIndicatorInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.WaterIndicatorInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.WaterIndicatorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class WaterIndicatorPresenterImpl extends AbstractPresenter implements WaterIndicatorPresenter , WaterIndicatorInteractor.Callback {

    private WaterIndicatorPresenter.View mView;
    private WaterIndicatorInteractor waterIndicatorInteractor;

    public WaterIndicatorPresenterImpl(Executor executor, MainThread mainThread, View view, Context appContext) {
        super(executor, mainThread);
        this.mView = view;
        // Because the interactor is created here with this as its callback, each presenter drives
        // exactly one interactor, and its results land on the view given in this same constructor.
        this.waterIndicatorInteractor = new WaterIndicatorInteractorImpl(executor, mainThread, this, appContext);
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
    public void OnSuccess(List<WaterIndicatorDTO> waterIndicatorDTOList) {
        mView.loadWaterIndicators(waterIndicatorDTOList);
    }

    @Override
    public void OnFailure(String s) {

    }

    @Override
    public void getWaterIndicators(String farmId) {
        waterIndicatorInteractor.getWaterIndicators(farmId);
    }
}
