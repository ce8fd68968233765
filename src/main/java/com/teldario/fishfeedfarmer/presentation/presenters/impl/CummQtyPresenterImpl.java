/*
 * Forwards a view's request for one pond's cumulative quantity to a CummQtyInteractorImpl built
 * with the given executor and main thread, then routes the reply to loadCummQty on success or to
 * showError on failure. The lifecycle methods are empty, so nothing is cancelled or cleared when
 * the view goes away.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.CummQtyInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.CummQtyInteractorImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.CummQtyPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

/**
 * Presenter that loads the cumulative feed quantity of one pond and hands it to the view.
 */
public class CummQtyPresenterImpl extends AbstractPresenter implements CummQtyPresenter, CummQtyInteractor.Callback {

    private CummQtyPresenter.View mView;
    private CummQtyInteractor cummQtyInteractor;

    public CummQtyPresenterImpl(Executor executor, MainThread mainThread, CummQtyPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.cummQtyInteractor = new CummQtyInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getCummQty(Long pondId) {
        // pondId is passed on unchanged, null included; the value comes back later through
        // OnSuccess.
        cummQtyInteractor.getCummQty(pondId);
    }

    @Override
    public void OnSuccess(Double result) {
        // The boxed Double goes to the view as received, so a null result reaches loadCummQty as
        // null.
        mView.loadCummQty(result);
    }

    @Override
    public void OnFailure(String message) {
        mView.showError(message);
    }

    /**
     * Errors raised on the presenter side take the same showError path as interactor failures.
     */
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
