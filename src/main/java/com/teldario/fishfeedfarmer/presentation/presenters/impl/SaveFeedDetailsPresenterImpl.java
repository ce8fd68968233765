/*
 * Saves a list of feed detail records and reports the result to the screen. saveFeedDetails
 * forwards the list to an interactor that holds this presenter as its callback. The success string
 * goes to getSaveResponseFeedDetails, and messages arriving at either onError or OnFailure are
 * shown through showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SaveFeedDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SaveFeedDetailsInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveFeedDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class SaveFeedDetailsPresenterImpl extends AbstractPresenter implements SaveFeedDetailsPresenter,
        SaveFeedDetailsInteractor.Callback {

    private SaveFeedDetailsPresenter.View mView;
    /**
     * Created once with the shared executor, main thread and context; the presenter does not keep
     * the context itself.
     */
    private SaveFeedDetailsInteractor saveFeedDetailsInteractor;

    public SaveFeedDetailsPresenterImpl(Executor executor, MainThread mainThread, SaveFeedDetailsPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.saveFeedDetailsInteractor = new SaveFeedDetailsInteractorImpl(executor, mainThread, this, context);
    }

    /*
    *Implementation of methods in SaveFeedDetailsPresenter interface.
    */

    @Override
    public void saveFeedDetails(List<SaveFeedDetailsDTO> saveFeedDetailsDTOs) {
        // The whole list goes in one call; the presenter does not split, check or copy it, so an
        // empty list is forwarded too.
        saveFeedDetailsInteractor.saveFeedDetails(saveFeedDetailsDTOs);
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        mView.showError(message);
    }


    @Override
    public void OnSuccess(String success) {
        // The success text is passed on unchanged.
        mView.getSaveResponseFeedDetails(success);
    }

    /*
    *Failure callback and lifecycle methods.
    */

    @Override
    public void OnFailure(String errorMessage) {
        mView.showError(errorMessage);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    @Override
    public void stop() {

    }
}
