/*
 * Loads the feed records of one pond between a start and an end date, and routes each outcome to
 * its own view method. getFeedData forwards the pond id and both date strings to getGOFeedDetails
 * on a FeedViewInteractorImpl. A list of FeedManagementViewDTO goes to onFeedDataLoad, an
 * OnFailure message goes to onFailureDataLoad, and an onError message goes to showError. Unlike
 * the presenters that merge both failure paths, this one keeps them apart.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedViewInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FeedViewInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedViewPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the feed records of one pond between two dates and hands them to the view.
 */
public class FeedViewPresenterImpl extends AbstractPresenter implements FeedViewPresenter, FeedViewInteractor.Callback {

    private FeedViewPresenter.View mView;
    private FeedViewInteractor feedViewInteractor;

    public FeedViewPresenterImpl(Executor executor, MainThread mainThread, FeedViewPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.feedViewInteractor = new FeedViewInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFeedData(Long pondId, String startDate, String endDate) {
        // The dates stay strings in whatever format the caller uses. Nothing here parses or orders
        // them, so a start after the end reaches the interactor as it is.
        feedViewInteractor.getGOFeedDetails(pondId, startDate, endDate);
    }

    @Override
    public void OnSuccess(List<FeedManagementViewDTO> result) {
        mView.onFeedDataLoad(result);
    }

    @Override
    public void OnFailure(String message) {
        // Kept apart from onError so the view gets its own hook for this case. The message is
        // passed unchanged.
        mView.onFailureDataLoad(message);
    }

    @Override
    public void onError(String message) {
        // Only this path shows the generic error.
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
