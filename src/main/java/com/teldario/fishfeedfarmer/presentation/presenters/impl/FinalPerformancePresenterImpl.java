/*
 * Connects a final-performance screen to its interactor: the view asks for data by crop id, crop
 * number and a from value, and the presenter forwards that request unchanged. The interactor
 * reports back to this presenter, which it holds as its callback. A success list goes to the
 * view's ondataLoad and a failure message goes to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.FinalPerformanceInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.FinalPerformanceInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.FinalPerformancePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class FinalPerformancePresenterImpl extends AbstractPresenter implements FinalPerformancePresenter,
        FinalPerformanceInteractor.Callback{

    /**
     * The screen that receives results; it is set once in the constructor and used only by the
     * callbacks.
     */
    private FinalPerformancePresenter.View mView;
    private FinalPerformanceInteractor finalPerformanceInteractor;

    public FinalPerformancePresenterImpl(Executor executor, MainThread mainThread, FinalPerformancePresenter.View mView,Context context) {
        super(executor, mainThread);
        this.mView = mView;
        // Created here with this presenter as callback, so each presenter owns one interactor; the
        // context is handed on and not kept.
        this.finalPerformanceInteractor=new FinalPerformanceInteractorImpl(executor,mainThread,this,context);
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
    public void OnSuccess(List<FinalPerformanceDTO> finalPerformanceDTOs) {
        // The list goes to the view as received, so an empty or null list is the view's to handle.
        mView.ondataLoad(finalPerformanceDTOs);
    }

    @Override
    public void OnFailure(String errorMessage) {
        mView.showError(errorMessage);
    }

    @Override
    public void getFinalPerformanceData(Long cropid,String cropNo,String from) {
        finalPerformanceInteractor.getFinalPerformanceData(cropid,cropNo,from);
    }

    @Override
    public void stop() {

    }
}
