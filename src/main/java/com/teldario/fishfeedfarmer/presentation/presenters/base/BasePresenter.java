package com.teldario.fishfeedfarmer.presentation.presenters.base;

/**
 * Lifecycle and error methods shared by every presenter.
 */
public interface BasePresenter {

    void resume();

    void pause();

    void stop();

    void destroy();

    void onError(String message);
}
