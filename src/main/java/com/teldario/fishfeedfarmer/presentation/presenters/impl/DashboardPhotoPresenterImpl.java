/*
 * Forwards a view's request for one farm's farmer photos to a DashboardPhotoInteractorImpl built
 * with the given executor and main thread, and routes the reply back: the photo list to
 * loadDashboardPhoto, and any failure or error message to showError. Each request is independent;
 * the presenter keeps no result and its lifecycle methods do nothing.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DashboardPhotoInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.DashboardPhotoInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.DashboardPhotoPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the farmer photos of one farm and hands them to the view.
 */
public class DashboardPhotoPresenterImpl extends AbstractPresenter implements DashboardPhotoPresenter, DashboardPhotoInteractor.Callback {

    private DashboardPhotoPresenter.View mView;
    private DashboardPhotoInteractor dashboardPhotoInteractor;

    public DashboardPhotoPresenterImpl(Executor executor, MainThread mainThread, DashboardPhotoPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.dashboardPhotoInteractor = new DashboardPhotoInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getDashboardPhoto(Long farmId) {
        // farmId is passed on unchanged, null included; this method returns before the photos
        // arrive.
        dashboardPhotoInteractor.getDashboardPhoto(farmId);
    }

    @Override
    public void OnSuccess(List<FarmerPhotoDTO> result) {
        // The FarmerPhotoDTO list goes to the view as received, without a copy or null check.
        mView.loadDashboardPhoto(result);
    }

    @Override
    public void OnFailure(String message) {
        mView.showError(message);
    }

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    /**
     * No-op, as are pause, stop and destroy, so the view is never released.
     */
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
