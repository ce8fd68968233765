/*
 * Supplies the list of water sources to a view. getWaterSource takes no arguments and simply runs
 * a WaterSourceInteractor that was built with this presenter as its callback. The resulting list
 * of WaterSourceDTO is passed unchanged to loadWaterSource. onError messages reach the view
 * through showError, and OnFailure makes no change to it.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.WaterSourceInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.WaterSourceInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.WaterSourcePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class WaterSourcePresenterImpl extends AbstractPresenter implements WaterSourcePresenter, WaterSourceInteractor.Callback {

    private View mView;
    private WaterSourceInteractor waterSourceInteractor;

    public WaterSourcePresenterImpl(Executor executor, MainThread mainThread, View view, Context appContext) {
        super(executor, mainThread);
        this.mView = view;
        this.waterSourceInteractor = new WaterSourceInteractorImpl(executor, mainThread, this, appContext);
    }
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

    @Override
    public void onError(String s) {
        mView.showError(s);
    }

    @Override
    public void OnSuccess(List<WaterSourceDTO> waterSourceDTOList ) {
        mView.loadWaterSource(waterSourceDTOList);
    }

    @Override
    public void OnFailure(String s) {

    }

    @Override
    public void getWaterSource() {
        // No argument is passed, so every call starts the same request through the interactor's
        // execute.
        waterSourceInteractor.execute();
    }
}
