/*
 * Sends a login name and a device id to be stored and relays the reply to the view. saveDeviceId
 * forwards both values to a DeviceStorageInteractorImpl that reports back to this presenter.
 * OnSuccess passes the reply string to onDeviceIdStorageResponse, while OnFailure and onError both
 * go to showError with the message unchanged. The presenter holds no state beyond the view and the
 * interactor.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.DeviceStorageInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.DeviceStorageInteractorImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.DeviceStoragePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

/**
 * Presenter that sends the login id and device id to the server and hands the reply to the view.
 */
public class DeviceStoragePresenterImpl extends AbstractPresenter implements DeviceStoragePresenter, DeviceStorageInteractor.Callback {

    private DeviceStoragePresenter.View mView;
    private DeviceStorageInteractor deviceStorageInteractor;

    public DeviceStoragePresenterImpl(Executor executor, MainThread mainThread, DeviceStoragePresenter.View view, Context context) {
        super(executor, mainThread);
        this.mView = view;
        // The presenter is the interactor's callback, so the results come back to this instance.
        this.deviceStorageInteractor = new DeviceStorageInteractorImpl(executor, mainThread, this, context);
    }

    @Override
    public void saveDeviceId(String userName, String deviceId) {
        // Both values are forwarded unchecked, so a null or blank name or id reaches the
        // interactor as it is.
        deviceStorageInteractor.saveDeviceId(userName, deviceId);
    }

    @Override
    public void OnSuccess(String result) {
        // The reply string is passed on uninterpreted. Deciding what it means is left to the view.
        mView.onDeviceIdStorageResponse(result);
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
