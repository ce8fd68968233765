/*
 * Turns a farm id into a list of date-range strings for the view. getDateRange hands the id to the
 * DateRangeInteractorImpl built in the constructor. The interactor answers through OnSuccess,
 * OnFailure or onError, and each passes the list or message straight to the view. The view and the
 * interactor are set once and never replaced, and the lifecycle hooks do nothing.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DateRangerInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.DateRangeInteractorImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.DateRangePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads a farm's date ranges and hands them to the view.
 */
public class DateRangePresenterImpl extends AbstractPresenter implements DateRangePresenter, DateRangerInteractor.Callback {

    /**
     * Receives every outcome. OnFailure and onError both end in showError, so the view cannot tell
     * the two failure kinds apart through this presenter.
     */
    private DateRangePresenter.View mView;
    private DateRangerInteractor dateRangeInteractor;

    public DateRangePresenterImpl(Executor executor, MainThread mainThread, DateRangePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.dateRangeInteractor = new DateRangeInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getDateRange(Long farmId) {
        // Nothing is returned here. The list reaches the view only through the OnSuccess callback.
        dateRangeInteractor.getDateRange(farmId);
    }

    @Override
    public void OnSuccess(List<String> result) {
        // The list is handed over as received, with no copy or filtering.
        mView.loadDateRange(result);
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
