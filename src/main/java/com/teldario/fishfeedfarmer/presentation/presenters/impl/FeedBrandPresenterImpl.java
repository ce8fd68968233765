package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FeedBrandInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FeedBrandInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedBrandPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the feed brand options and hands them to the view.
 */
public class FeedBrandPresenterImpl extends AbstractPresenter implements FeedBrandPresenter, FeedBrandInteractor.Callback {

    private FeedBrandPresenter.View mView;
    private FeedBrandInteractor feedBrandInteractor;

    public FeedBrandPresenterImpl(Executor executor, MainThread mainThread, FeedBrandPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.feedBrandInteractor = new FeedBrandInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getFeedBrand() {
        // The interactor declares no request method; the load starts through execute().
        feedBrandInteractor.execute();
    }

    @Override
    public void OnSuccess(List<FeedBrandDTO> result) {
        mView.loadFeedBrand(result);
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
