/*
 * Sends edited sampling records and shows the outcome. samplingEditDetails forwards a list of
 * SamplingDTO to the interactor, which reports to this presenter as its callback. On success the
 * view gets a map with Long keys and String values through its own samplingEditDetails method; on
 * failure the message goes to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SamplingEditDetailsInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SamplingEditDetailsInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SamplingEditDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.HashMap;
import java.util.List;

public class SamplingEditDetailsPresenterImpl extends AbstractPresenter implements SamplingEditDetailsPresenter,
        SamplingEditDetailsInteractor.Callback{

    private SamplingEditDetailsPresenter.View mView;
    /**
     * One interactor per presenter, made in the constructor and reused for each submission.
     */
    private SamplingEditDetailsInteractor samplingEditDetailsInteractor;

    public SamplingEditDetailsPresenterImpl(Executor executor, MainThread mainThread,SamplingEditDetailsPresenter.View mView,Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.samplingEditDetailsInteractor=new SamplingEditDetailsInteractorImpl(executor,mainThread,this,context);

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
    public void onError(String message) {

    }

    @Override
    public void OnSuccess(HashMap<Long, String> stringStringHashMap) {
        // The map goes to the view as received; this view method shares its name with the
        // presenter's request method but takes the result map.
        mView.samplingEditDetails(stringStringHashMap);
    }

    @Override
    public void OnFailure(String errorMessage) {
        mView.showError(errorMessage);
    }

    @Override
    public void samplingEditDetails(List<SamplingDTO> SamplingDTOList) {
        samplingEditDetailsInteractor.samplingEditDetails(SamplingDTOList);
    }

    @Override
    public void stop() {

    }
}
