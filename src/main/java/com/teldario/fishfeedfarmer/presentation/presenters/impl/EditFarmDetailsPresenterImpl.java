/*
 * Fetches the editable details of one farm by id and hands the resulting EditFarmDTO to the view's
 * loadFarmDetails. getFarmDetails forwards the id to an EditFarmDetailsInteractorImpl that reports
 * back to this presenter. OnFailure and onError both end in the view's showError with the message
 * unchanged. Only loading happens here; nothing in this class saves edits.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.EditFarmDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.EditFarmDetailsInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.EditFarmDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

/**
 * Presenter that loads one farm's details for editing and hands them to the view.
 */
public class EditFarmDetailsPresenterImpl extends AbstractPresenter implements EditFarmDetailsPresenter, EditFarmDetailsInteractor.Callback {

    private EditFarmDetailsPresenter.View mView;
    private EditFarmDetailsInteractor editFarmDetailsInteractor;

    public EditFarmDetailsPresenterImpl(Executor executor, MainThread mainThread, EditFarmDetailsPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.editFarmDetailsInteractor = new EditFarmDetailsInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFarmDetails(Long farmId) {
        // The id goes on without a null check, so a null Long reaches the interactor unchanged.
        editFarmDetailsInteractor.getFarmDetails(farmId);
    }

    @Override
    public void OnSuccess(EditFarmDTO result) {
        // The DTO is handed over as received, with no copy or check, so the view works on the same
        // object the interactor produced.
        mView.loadFarmDetails(result);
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

    /**
     * Holds nothing to release. mView stays set after this call.
     */
    @Override
    public void destroy() {

    }
}
