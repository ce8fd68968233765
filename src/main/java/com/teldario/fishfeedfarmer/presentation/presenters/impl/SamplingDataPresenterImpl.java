/*
 * Loads past sampling data for a pond and hands it to the screen. getSamplingData forwards a pond
 * id, a pond number and a from value to the interactor's getPastSamplingData. The interactor
 * reports back to this presenter as its callback: OnSuccess passes the list to onSamplingDataLoad,
 * and OnFailure sends its message to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.SamplingViewInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.SamplingViewInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SamplingDataPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class SamplingDataPresenterImpl extends AbstractPresenter implements SamplingDataPresenter,
        SamplingViewInteractor.Callback{

    private SamplingDataPresenter.View mView;
    /**
     * Built in the constructor with this presenter as callback and the same executor and main
     * thread as the base class.
     */
    private SamplingViewInteractor samplingViewInteractor;

    public SamplingDataPresenterImpl(Executor executor, MainThread mainThread, SamplingDataPresenter.View mView,Context context) {
        super(executor, mainThread);
        this.mView = mView;
        this.samplingViewInteractor=new SamplingViewInteractorImpl(executor,mainThread,this,context);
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
    public void OnSuccess(List<SamplingViewDTO> samplingViewDTOs) {
        mView.onSamplingDataLoad(samplingViewDTOs);
    }

    @Override
    public void OnFailure(String msg) {
        mView.showError(msg);
    }

    @Override
    public void getSamplingData(Long pondId, String pondNo, String from) {
        // The presenter method and the interactor method have different names; the three arguments
        // pass through in the same order.
        samplingViewInteractor.getPastSamplingData(pondId, pondNo, from);
    }

    @Override
    public void stop() {

    }
}
