/*
 * Forwards a view's request for the brand SKU list to a BrandSkuInteractorImpl built with the
 * given executor and main thread, and routes the reply back: OnSuccess goes to loadBrandSku, while
 * OnFailure and onError both go to showError. The lifecycle methods are empty, so the view
 * reference stays set for the presenter's whole life.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.BrandSkuInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.BrandSkuInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.BrandSkuPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the brand SKU list and hands it to the view.
 */
public class BrandSkuPresenterImpl extends AbstractPresenter implements BrandSkuPresenter, BrandSkuInteractor.Callback {

    private BrandSkuPresenter.View mView;
    private BrandSkuInteractor brandSkuInteractor;

    public BrandSkuPresenterImpl(Executor executor, MainThread mainThread, BrandSkuPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.brandSkuInteractor = new BrandSkuInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getBrandSku() {
        // Only starts the load; the list arrives later through OnSuccess or OnFailure, not as a
        // return value.
        brandSkuInteractor.getBrandSku();
    }

    @Override
    public void OnSuccess(List<BrandSkuDTO> result) {
        // The list is handed on as received, with no copy or null check.
        mView.loadBrandSku(result);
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
     * No-op, like pause, stop and destroy.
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
