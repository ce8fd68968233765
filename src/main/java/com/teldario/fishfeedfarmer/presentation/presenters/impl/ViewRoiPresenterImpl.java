/*
 * Loads one ROI record for display. getViewRoi passes the ROI id, farm id and crop id to a
 * ViewRoiInteractor built with this presenter as its callback. A successful result arrives as a
 * ViewRoiDTO and is handed straight to the view's loadRoiData. An onError message is shown through
 * showError, while OnFailure leaves the view untouched.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.ViewRoiInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.ViewRoiInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.ViewRoiPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

public class ViewRoiPresenterImpl extends AbstractPresenter implements ViewRoiPresenter, ViewRoiInteractor.Callback {

    private ViewRoiPresenter.View mView;
    private ViewRoiInteractor viewRoiInteractor;

    public ViewRoiPresenterImpl(Executor executor, MainThread mainThread, View view, Context appContext) {
        super(executor, mainThread);
        this.mView = view;
        // The interactor reuses the executor and main thread held by the base class and reports
        // its results back to this object.
        this.viewRoiInteractor = new ViewRoiInteractorImpl(executor, mainThread, this, appContext);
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
    public void OnSuccess(ViewRoiDTO viewRoiDTO) {
        mView.loadRoiData(viewRoiDTO);
    }

    @Override
    public void OnFailure(String s) {

    }

    @Override
    public void getViewRoi(Long roiId, String farmId, String cropId) {
        viewRoiInteractor.getViewRoi(roiId, farmId, cropId);
    }
}
