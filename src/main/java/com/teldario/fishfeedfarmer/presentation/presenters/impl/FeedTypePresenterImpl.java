package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedTypeInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FeedTypeInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedTypePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the feed type options and hands them to the view.
 */
public class FeedTypePresenterImpl extends AbstractPresenter implements FeedTypePresenter, FeedTypeInteractor.Callback {

    private FeedTypePresenter.View mView;
    private FeedTypeInteractor feedTypeInteractor;

    public FeedTypePresenterImpl(Executor executor, MainThread mainThread, FeedTypePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.feedTypeInteractor = new FeedTypeInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFeedType() {
        // The interactor declares no request method; the load starts through execute().
        feedTypeInteractor.execute();
    }

    @Override
    public void OnSuccess(List<FeedTypeDTO> result) {
        mView.loadFeedType(result);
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
