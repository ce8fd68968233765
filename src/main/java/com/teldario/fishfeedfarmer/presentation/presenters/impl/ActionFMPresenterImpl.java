package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.ActionFMInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.ActionFMInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.ActionFMPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

/**
 * Presenter that loads the action-taken options for feed entries and hands them to the view.
 */
public class ActionFMPresenterImpl extends AbstractPresenter implements ActionFMPresenter, ActionFMInteractor.Callback {

    private ActionFMPresenter.View mView;
    private ActionFMInteractor actionFMInteractor;

    public ActionFMPresenterImpl(Executor executor, MainThread mainThread, ActionFMPresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.actionFMInteractor = new ActionFMInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void getActionTakenForFeed() {
        // The interactor declares no request method; the load starts through execute().
        actionFMInteractor.execute();
    }

    @Override
    public void OnSuccess(List<ActionFMTakenDTO> result) {
        mView.loadActionTakenForFeed(result);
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
