/*
 * Loads notifications for a screen by running a notification interactor and handing its outcome to
 * the view. getNotification starts the interactor with no arguments. A success list goes to
 * loadNotifications, and a message passed to onError goes to showError.
 */
package com.teldario.fishfeedfarmer.presentation.presenters.impl;

import android.content.Context;

import com.teldario.fishfeedfarmer.domain.executor.Executor;
import com.teldario.fishfeedfarmer.domain.executor.MainThread;
import com.teldario.fishfeedfarmer.domain.interactors.NotificationInteractor;
import com.teldario.fishfeedfarmer.domain.interactors.impl.NotificationInteractorImpl;
import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.NotificationPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.base.AbstractPresenter;

import java.util.List;

public class NotificationPresenterImpl extends AbstractPresenter implements NotificationPresenter,
        NotificationInteractor.Callback {

    /**
     * Target for results; it must be non-null before any callback fires, because the callbacks
     * call it without a check.
     */
    private NotificationPresenter.View mView;
    private NotificationInteractor notificationInteractor;

    public NotificationPresenterImpl(Executor executor, MainThread mainThread, NotificationPresenter.View mView, Context context) {
        super(executor, mainThread);
        this.mView = mView;
        // The interactor gets this presenter as its callback, plus the same executor and main
        // thread as the base class.
        this.notificationInteractor = new NotificationInteractorImpl(executor, mainThread, this,context);
    }


    /*
    *Implementation of methods in NotificationPresenter interface.
    */

    @Override
    public void getNotification() {
        notificationInteractor.execute();
    }

    /*
    *Callback methods that pass results to the view.
    */

    @Override
    public void onError(String message) {
        mView.showError(message);
    }


    @Override
    public void OnSuccess(List<NotificationDTO> notificationDTOs) {
        // Passes the list through unchanged, so an empty list reaches the view as an empty list.
        mView.loadNotifications(notificationDTOs);
    }

    /*
    *Remaining callback and lifecycle methods, left empty.
    */

    @Override
    public void OnFailure(String errorMessage) {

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
