package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FarmTypeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FarmTypeInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.FarmTypePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the farm type options and hands them to the view.
 */
public class FarmTypePresenterImpl extends AbstractPresenter implements FarmTypePresenter, FarmTypeInteractor.Callback {

    private FarmTypePresenter.View mView;
    private FarmTypeInteractor farmTypeInteractor;

    public FarmTypePresenterImpl(Executor executor, MainThread mainThread, FarmTypePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.farmTypeInteractor = new FarmTypeInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFarmTypes() {
        // The interactor declares no request method; the load starts through execute().
        farmTypeInteractor.execute();
    }

    @Override
    public void OnSuccess(List<FarmTypeDTO> result) {
        mView.loadFarmTypes(result);
    }

    @Override
    public void OnFailure(String message) {
        mView.showError(message);
    }

    @Override
    public void onError(String message) {
        mView.showError(message);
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
}
