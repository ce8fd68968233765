/*
 * Loads the final-performance date ranges for one farm and one year and delivers them to the view.
 * getFinalPerformanceDateRange forwards both values to the interactor's getDateRange. OnSuccess
 * calls onDateRangeLoad, OnFailure calls the view's onFailure, and onError calls showError, so the
 * two failure kinds stay distinct. The interactor is created once in the constructor with this
 * presenter as its callback and is never replaced.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FinalPerformanceDateRangeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FinalPerformanceDateRangeInteractorImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.FinalPerformanceDateRangePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the final-performance date ranges of a farm for one year and hands them to the view.
 */
public class FinalPerformanceDateRangePresenterImpl extends AbstractPresenter implements FinalPerformanceDateRangePresenter, FinalPerformanceDateRangeInteractor.Callback {

    private FinalPerformanceDateRangePresenter.View mView;
    private FinalPerformanceDateRangeInteractor finalPerformanceDateRangeInteractor;

    public FinalPerformanceDateRangePresenterImpl(Executor executor, MainThread mainThread, FinalPerformanceDateRangePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.finalPerformanceDateRangeInteractor = new FinalPerformanceDateRangeInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFinalPerformanceDateRange(Long farmId, Integer year) {
        // Year is a boxed Integer and is not checked, so a null or out-of-range year reaches the
        // interactor unchanged.
        finalPerformanceDateRangeInteractor.getDateRange(farmId, year);
    }

    @Override
    public void OnSuccess(List<String> result) {
        // The strings go to the view as delivered, and their format is whatever the interactor
        // produces.
        mView.onDateRangeLoad(result);
    }

    @Override
    public void OnFailure(String message) {
        // Not merged with onError: a failure the interactor reports reaches a different view
        // method than an error does.
        mView.onFailure(message);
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
